/*
 * Turns a tap on an event item into the next action, as a function of the clicked bean that can be
 * passed as a click callback. The argument order of the secondary constructors picks the mode:
 * context first gives 0, scope first gives 1.
 */
package com.garnozo.mobile.ui.live_events.my_events

import android.content.Context
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.showDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyEventsItemClickHandler private constructor(private val mode: Int,
                                                   private val context: Context,
                                                   private val scope: CoroutineScope,
                                                   private val activity: MyEventsActivity)
    : (LiveEventsBean?) -> Unit {

    constructor(context: Context, scope: CoroutineScope, activity: MyEventsActivity)
            : this(0, context, scope, activity)

    override fun invoke(it: LiveEventsBean?) {
        when (mode) {
            0 -> {
                // A null bean falls back to amount 0 and not participated, so it skips the dialog
                // and goes straight to collectParticipationAction.
                val entryAmount = it?.entryAmount ?: 0
                val liveActivityId = it?.liveActivityId.toString()
                val participated = it?.participated ?: false
                //付费且未参加的活动先弹出支付弹窗
                if (entryAmount > 0 && !participated) {
                    // The launcher gets the same scope, activity, id and bean that the direct path
                    // passes to collectParticipationAction.
                    context.showDialogFragment(
                        LiveEventsPaymentDialog(it,
                            onPositive = PaymentDialogLauncher(scope, activity,liveActivityId,participated,it))
                    )
                } else {
                    scope.launch {
                        collectParticipationAction(activity,liveActivityId,participated,it)
                    }
                }
            }

            else -> {
                // Mode 1 runs loadLiveOpenAction through launchIo whatever the entry amount or
                // participation state.
                scope.launchIo {
                    loadLiveOpenAction(activity, it, context)
                }
            }
        }
    }

    constructor(scope: CoroutineScope, activity: MyEventsActivity, context: Context)
            : this(1, context, scope, activity)
}
