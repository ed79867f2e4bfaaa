/*
 * Shows a centered warning with a live countdown. When the countdown runs out, it puts a system
 * notice into the local P2P chat with the robot account, asks the room fragment's presenter to
 * re-check the warning state, closes the room view and dismisses itself. newInstance stores the
 * duration in the arguments, onCreateView copies it into timeMillis, and initiate starts a
 * CountdownTimer that calls back through onTick and onFinish. Both the countdown tap and
 * onDestroyView stop the timer and detach this dialog as its listener.
 */
package com.garnozo.mobile.room.avroom.dialog.check

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomDetailFragment
import com.netease.nim.uikit.robot.model.RobotChecker
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_framework.util.util.TimeUtils
import countdown.CountdownCallback
import countdown.CountdownTimer
import java.util.Locale
import kotlin.math.max

class LiveCheckWarnDialog : BaseCustomDialogFragment(), CountdownCallback {

    companion object {
        private const val VAL_TIME = "time"

        fun newInstance(time: Long) = LiveCheckWarnDialog().apply {
            val extras = Bundle()
            extras.putLong(VAL_TIME, time)
            arguments = extras
        }
    }

    private var countdownView: AppCompatTextView? = null
    private var contentView: AppCompatTextView? = null
    /**
     * Total countdown length in milliseconds. It seeds the timer and also sets the fixed minute
     * count shown in the text.
     */
    private var timeMillis = 0L

    var timer: CountdownTimer? = null

    // Weakly held so the dialog does not keep the room fragment alive
    var listener: VideoRoomDetailFragment? by WeakReferenceDelegate()

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_live_check_warn
    }

    override fun isMicroApplyDialog(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun applyWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initViews(view: View?) {
        countdownView = view?.findViewById(R.id.tv_countdown)
        contentView = view?.findViewById(R.id.tv_content)
    }

    override fun afterViewCreated() {
        countdownView?.setOnClickListener {
            timer?.finish(true)
            // Clearing the listener stops the finished timer from calling back into a dialog that
            // is being dismissed.
            timer?.listener = null
            timer = null
            dismiss()
        }
    }

    override fun onTick(millis: Long) {
        // Remaining time is truncated to whole seconds before formatting, so 125999 ms becomes 125
        // s.
        val countdown = TimeUtils.secToTime((millis / 1000).toInt())
        // Whole minutes of the full duration, never below 1: 300000 ms gives 5, and 45000 ms gives
        // 0, which is raised to 1.
        val minutes = max(timeMillis / 60000, 1)
        contentView?.text = Html.fromHtml(
                String.format(
                        Locale.US,
                        getString(R.string.live_check_notice_tips),
                        minutes,
                        countdown
                )
        )
    }

    override fun onFinish() {
        val message = MessageBuilder.createTextMessage(
                RobotChecker.getRobotUid(),
                SessionTypeEnum.P2P,
                getString(R.string.live_check_system_notice_msg)
        )
        // The message is only inserted locally, into the session keyed by the robot uid, so it
        // shows up in that conversation.
        NIMClient.getService(MsgService::class.java).insertLocalMessage(message, RobotChecker.getRobotUid())
        listener?.apply {
            // The non-null assertion throws if the fragment's presenter is missing.
            val presenter = mvpPresenter!!
            presenter.checkLiveWarnState()
            finishRoomView()
        }
        dismiss()

    }

    override fun onCancel() {
    }

    override fun initiate() {
        timer = CountdownTimer(timeMillis).also {
            it.listener = this
            it.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The 300000 ms fallback applies both when there are no arguments and when the time key is
        // absent.
        timeMillis = arguments?.getLong(VAL_TIME, 300000) ?: 300000
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        timer?.apply {
            finish(true)
            listener = null
        }
        listener?.apply {
            // Clears the room fragment's warnDialog reference so it no longer points at this
            // destroyed dialog.
            warnDialog = null
        }
        super.onDestroyView()
    }
}
