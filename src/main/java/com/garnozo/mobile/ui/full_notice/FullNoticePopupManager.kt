/*
 * Routes full-notice IM payloads from the bus into a named queue, then shows each queued payload
 * in its own FullNoticeFragment popup. Bus registration comes first because collecting the queue
 * suspends this coroutine.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.runtime.mutableStateOf
import com.pelridor.xchat_core.bean.FullNoticeIMInfo
import com.pelridor.xchat_core.manager.QueueManager
import com.pelridor.xchat_core.utils.FlowBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal fun onInfoReceived(data: FullNoticeIMInfo) {
    QueueManager.push("FullNoticePopupManager", data)
}

internal suspend fun CoroutineScope.collectFullNoticePops() {
    // Bus events are queued; each queued notice is then shown as a popup
    FlowBus
        .with<FullNoticeIMInfo>("BUS_KEY_FULL_NOTICE_POP")
        .register(this) { onInfoReceived(it) }
    // If observe returns null, nothing is collected and no popup appears.
    QueueManager.observe<FullNoticeIMInfo>("FullNoticePopupManager")?.collectLatest { info ->
        val fragment = FullNoticeFragment()
        fragment.imInfoState = mutableStateOf(null)
        fragment.imInfoState.value = info
        fragment.dismissAction = FullNoticePopupDismissAction()
        fragment.show()
    }
}
