/*
 * Wraps one notice-list request as a flow: each collection runs the request in launchIo and sends
 * its ServiceResult, with exceptions turned into an error result, while awaitClose keeps the flow
 * open.
 */
package com.garnozo.mobile.ui.full_notice

import android.util.Log
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal fun FullNoticeViewModel.specialFlow() = callbackFlow {
    launchIo {
        val result = try {
            repository.api.getFullNoticeList(repository.getDefaultParams())
        } catch (e: Exception) {
            Log.e("ViewModelExt", "tryCall have error: $e")
            ServiceResult.error(e)
        }
        trySend(result)
    }
    awaitClose { close() }
}
