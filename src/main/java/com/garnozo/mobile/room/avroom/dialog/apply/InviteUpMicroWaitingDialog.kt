/*
 * Shows a centered, full-width invitation dialog read from a NotifyInfo argument, with reject and
 * confirm buttons whose clicks go to WaitingDialogClickListener with codes 0 and 1. Opening it
 * resets a countdown to 20, writes that number into the reject label and schedules message 0 one
 * second later on countdownHandler, which runs on the main looper. Tearing down the view drops
 * every pending message.
 */
package com.garnozo.mobile.room.avroom.dialog.apply

import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveMultiScreenListener
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.im.bean.NotifyInfo
import app.room.dialog.WaitingDialogClickListener
import java.util.Locale

class InviteUpMicroWaitingDialog : BaseCustomDialogFragment() {

    var notifyInfo: NotifyInfo? = null

    var rejectView: DrawableTextView? = null
    var confirmView: DrawableTextView? = null
    /**
     * Seconds left; initiate always resets it to 20 before the label is first formatted.
     */
    var countdownSeconds = 20
    var roomFragment: VideoRoomSlaveMultiScreenListener? = null

    var countdownHandler: InviteUpCountdownHandler? = InviteUpCountdownHandler(this, Looper.getMainLooper(), 8)

    override fun handleArguments(args: Bundle?) {
        notifyInfo = args?.getParcelable("NOTIFY_INFO")
    }

    override fun initViews(view: View?) {
        rejectView = view?.findViewById(R.id.tv_reject)
        confirmView = view?.findViewById(R.id.tv_confirm)
    }

    override fun getLayoutResId() = R.layout.layout_dialog_invite_up_micro_waiting

    override fun getGravity() = Gravity.CENTER

    override fun afterViewCreated() {
        rejectView?.setOnClickListener(WaitingDialogClickListener(this, 0))
        confirmView?.setOnClickListener(WaitingDialogClickListener(this, 1))
    }

    override fun applyWindowSize(window: Window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initiate() {
        countdownSeconds = 20
        // Locale.US keeps the number in ASCII digits whatever the device locale, so 20 is written
        // as 20; the formatted string is then parsed as HTML.
        rejectView?.text = Html.fromHtml(String.format(Locale.US, getString(R.string.invite_up_micro_reject), countdownSeconds))
        // Clearing first means a second initiate call does not leave two delayed messages queued.
        countdownHandler?.removeCallbacksAndMessages(null)
        countdownHandler?.sendEmptyMessageDelayed(0, 1000L)
    }

    override fun onDestroyView() {
        roomFragment = null
        countdownHandler?.removeCallbacksAndMessages(null)
        // With the handler set to null, later calls made through ?. on it do nothing, so no
        // message is scheduled after the view is gone.
        countdownHandler = null
        super.onDestroyView()
    }


}
