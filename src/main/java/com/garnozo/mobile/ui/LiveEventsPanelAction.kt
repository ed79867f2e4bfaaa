/*
 * Shows the full-notice live-event panel for the leading event of a list on an activity, closing
 * through the main-screen handler; an empty list clears the popup queue. Moved unchanged (kind 0)
 * from manager/ManagerActionLambda.kt, same (first, kind, second, third) constructor, for
 * SignInDialogAction's event popup.
 */
package com.garnozo.mobile.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.garnozo.mobile.ui.full_notice.FullNoticePopupController
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventPanel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.mvi.viewmodels.ActionDispatcher

// Runs the live-event panel action on the captured activity, event list and handler.
class LiveEventsPanelAction(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = first as Activity
                @Suppress("UNCHECKED_CAST")
                val events = second as List<LiveEventsBean>
                val handler = third as MainActivityHandler
                // This local shadows the first property, so from here on first is the leading
                // event and not the activity; an empty list shows no panel.
                val first = events.firstOrNull()
                if (first != null) {
                    val panel = FullNoticeLiveEventPanel(1)
                    panel.onClose = ActionDispatcher(8)
                    // The state starts at null and gets the leading event only after it is
                    // attached to the panel.
                    val eventState: MutableState<LiveEventsBean?> = androidx.compose.runtime.b_2.x(null)
                    panel.eventState = eventState
                    panel.onClose = handler
                    eventState.value = first
                    // The panel's action reruns this same kind-0 action with the same activity,
                    // list and handler, so it shows the list's first event again.
                    panel.onAction = LiveEventsPanelAction(activity, 0, events, handler)
                    panel.show(activity)
                } else {
                    FullNoticePopupController.clearPopupQueue()
                }
            }
        }
    }
}
