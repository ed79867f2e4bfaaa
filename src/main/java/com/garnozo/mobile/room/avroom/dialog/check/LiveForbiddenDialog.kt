/*
 * Shows a centered notice that counts down a remaining period, reusing the live-check warning
 * layout with its countdown view relabelled as a close button. onCreate reads the remaining time
 * from the "millisInFuture" argument, and initiate starts a CountdownTimer with it. Each onTick
 * rewrites the text with day, hour and minute values plus a combined time string; when the count
 * ends the dialog closes. Tapping close, or destroying the view, stops the timer and detaches the
 * listener.
 */
package com.garnozo.mobile.room.avroom.dialog.check

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.pelridor.xchat_framework.util.util.DayHoursMinutes
import countdown.CountdownCallback
import countdown.CountdownTimer
import java.util.Locale

class LiveForbiddenDialog : BaseCustomDialogFragment(), CountdownCallback {

    private var countdownView: AppCompatTextView? = null
    private var contentView: AppCompatTextView? = null
    private var remainingMillis: Long = 0

    var timer: CountdownTimer? = null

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
        // The countdown view acts as the close button here instead of showing time.
        countdownView?.text = resources.getString(R.string.close)
    }

    override fun afterViewCreated() {
        countdownView?.setOnClickListener {
            timer?.finish(true)
            timer?.listener = null
            timer = null
            dismiss()
        }
    }

    override fun onTick(millis: Long) {
        // Remaining milliseconds are truncated to seconds first, so 90061500 ms becomes 90061 s
        // before DayHoursMinutes splits it into the fields used below.
        val countdown = DayHoursMinutes((millis / 1000).toInt())
        contentView?.text = Html.fromHtml(
                String.format(
                        Locale.US,
                        getString(R.string.live_forbidden_notice_tips),
                        countdown.day,
                        countdown.hours,
                        countdown.minutes,
                        countdown.timeWithDay
                )
        )
    }

    // The period is over, so the notice closes, as the live-check warning does when its count ends.
    override fun onFinish() {
        dismiss()
    }

    override fun onCancel() {
    }

    override fun initiate() {
        timer = CountdownTimer(remainingMillis).also {
            it.listener = this
            it.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is missing, so the 10000 ms fallback applies only
        // when arguments itself is null.
        remainingMillis = arguments?.getLong("millisInFuture") ?: 10000
    }

    override fun onDestroyView() {
        timer?.apply {
            finish(true)
            listener = null
        }
        super.onDestroyView()
    }
}
