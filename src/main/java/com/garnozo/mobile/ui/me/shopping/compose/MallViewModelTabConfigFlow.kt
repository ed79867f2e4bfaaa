/*
 * Sends one result into a producer scope: an IO job fetches the mall tab config with type 0 and
 * sends it, and the call then suspends until the channel closes.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.user.bean.DressTabBean
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun MallViewModel.tabConfigFlow(
    scope: ProducerScope<ServiceResult<List<DressTabBean>>>,
    isBackpack: Boolean,
) {
    scope.launchIo { scope.trySend(tryCall { repository.service.getMallTabConfig(repository.getDefaultParams().apply { put("type", "0") }) }) }
    scope.awaitClose { scope.close() }
}
