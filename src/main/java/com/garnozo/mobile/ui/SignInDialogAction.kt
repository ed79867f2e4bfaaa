/*
 * Shows one of two main-screen popups when invoked with a dismiss listener. The constructor taking
 * the activity first selects index 0, which opens SignInMissionDialog with the events as its
 * KEY_LIST argument and the activity's sessionCallback. The constructor taking events first
 * selects index 1, which shows a FullNoticeLiveEventPanel built from the events. When there is
 * nothing to show, index 1 clears the FullNoticePopupController queue instead. invoke always
 * returns Unit.
 */
package com.garnozo.mobile.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import com.garnozo.mobile.ui.full_notice.FullNoticePopupController
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventPanel
import com.garnozo.mobile.ui.home.dialog.SignInMissionDialog
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.mvi.viewmodels.ActionDispatcher
import kotlin.collections.y_2

class SignInDialogAction private constructor(
    val index: Int,
    val events: List<*>?,
    val activity: MainActivity
) : Function1<Any?, Any?> {
    /** @param events 签到任务列表*/
    constructor(activity: MainActivity, events: List<*>?) : this(0, events, activity)
    constructor(events: List<*>?, activity: MainActivity) : this(1, events, activity)

    override fun invoke(value: Any?): Any {
        // A null or non-listener value makes this cast throw, whichever index is set.
        val listener = value as DialogInterface.OnDismissListener
        when (index) {
            0 -> {
                // 显示签到弹窗
                val dialog = SignInMissionDialog()
                val bundle = Bundle()
                // A non-null events list that is not an ArrayList throws here; null passes through
                // as a null list.
                bundle.putParcelableArrayList("KEY_LIST", events as ArrayList<out Parcelable>?)
                dialog.arguments = bundle
                dialog.missionCallback = activity.sessionCallback
                dialog.dismissListener = listener
                activity.showDialogFragment(dialog)
            }
            else -> {
                // 显示活动弹窗
                if (events != null) {
                    val handler = MainActivityHandler(activity, 0)
                    // A null result here ends this path by clearing the popup queue, the same as a
                    // null events list.
                    val titles: LiveEventsBean? = y_2.Q(events) as LiveEventsBean?
                    if (titles != null) {
                        val panel = FullNoticeLiveEventPanel(1)
                        panel.onClose = ActionDispatcher(8)
                        val eventState = androidx.compose.runtime.b_2.x<LiveEventsBean?>(null)
                        panel.eventState = eventState
                        panel.onClose = handler
                        eventState.setValue(titles)
                        panel.onAction = LiveEventsPanelAction(activity, 0, events, handler)
                        panel.show(activity)
                    } else {
                        FullNoticePopupController.clearPopupQueue()
                    }
                } else {
                    FullNoticePopupController.clearPopupQueue()
                }
            }
        }
        return Unit
    }

}
