/*
 * Warns that a live event is starting. The body text depends on seconds and inRoom, and the
 * confirm label shows the shared countdown from LiveEventCountdownManager. When the countdown
 * reads 0 for a free event, onCountdownEnd runs and the dialog closes. Any dismissal calls onExit
 * and stops the shared countdown.
 */
package com.garnozo.mobile.ui.live_events.dialog

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.BaseComposeDialog
import com.garnozo.mobile.room.avroom.fragment.base.FragmentAction
import com.garnozo.mobile.room.avroom.fragment.base.RoomDetailLongAction
import com.pelridor.xchat_core.manager.events.LiveEventCountdownManager
import compose.dialog.TipsDialogContent

class RoomLiveEventsStartTipsDialog(
    val seconds: Int,
    val inRoom: Boolean,
    val onExit: FragmentAction,
    val onConfirm: FragmentAction,
    val onCountdownEnd: RoomDetailLongAction,
) : BaseComposeDialog() {

    @Composable
    override fun Content() {
        // seconds above 0 picks the paid or normal text by inRoom, so 30 with inRoom true gives
        // the guest_pay text with "30". Zero or below picks the free text.
        val content = if (seconds > 0) {
            if (inRoom)
                stringResource(R.string.events_live_starts_tips_guest_pay, "$seconds")
            else
                stringResource(R.string.events_live_starts_tips_guest_normal, "$seconds")

        } else
            stringResource(R.string.events_live_starts_tips_guest_free)
        val countDownSeconds by LiveEventCountdownManager.countDownLiveData.collectAsState(null as Int?)
        // Checked each time the collected value changes. The collected value is null until the manager emits.
        LaunchedEffect(countDownSeconds) {
            if (countDownSeconds == 0 && seconds == 0) {
                onCountdownEnd()
                dismiss()
            }
        }
        // Uses countDownSeconds rather than seconds, so the label follows each tick.
        val confirmText = if (seconds > 0)
            stringResource(R.string.events_live_start_btn_schedule_pay, "${countDownSeconds ?: 0}")
        else
            stringResource(R.string.events_live_start_btn_schedule, "${countDownSeconds ?: 0}")
        val cancelText = if (inRoom)
            stringResource(R.string.exit_the_room)
        else
            stringResource(R.string.cancel)
        val title = stringResource(R.string.tip_tips)

        TipsDialogContent(
            title = title,
            message = content,
            negativeText = cancelText,
            positiveText = confirmText,
            onNegative = remember(this) { { onExit() } },
            onPositive = remember(this) { { onConfirm() } }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after the countdown-end path, so onExit follows onCountdownEnd there.
        onExit()
        LiveEventCountdownManager.stopCountdown()
    }
}
