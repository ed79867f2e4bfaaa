/*
 * Shows the countdown for resending an SMS code on a text view. The end time is stored in
 * preferences, so a countdown survives the view being recreated. While time remains the view is
 * unclickable and shows the seconds left; otherwise it shows the prompt text again. Attaching
 * resumes a stored countdown, and detaching stops the timer but keeps the stored end time.
 */
package com.garnozo.mobile.ui.login.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import prefs.SpUtils
import java.lang.ref.WeakReference

class SmsDownTimeView(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * Once the timer is garbage-collected, startCountDown treats it as not running.
     */
    @JvmField
    var timerRef: WeakReference<CountDownTimer>? = null

    private fun getRemainder(): Long {
        val time = SpUtils.get(0L,"sms_down_end_time")
        // With an end time 90,500 ms ahead this gives 90, because integer division drops the
        // fraction; a stored 0 gives a negative value.
        return (time - System.currentTimeMillis()) / 1000
    }

    private fun setTimeText(time: Long) {
        if (time > 0) {
            this.isClickable = false
            this.text = "${time}s"
        } else {
            this.isClickable = true
            this.text = context.getString(R.string.get_sms)
        }
    }

    fun startDefaultCountDown() {
        startCountDown(120L)
    }


    private fun startTimer(time: Long) {
        Log.e(
            "SMS[DownTimeView]",
            "down time = $time"
        )
        timerRef = WeakReference(SmsDownTimer(this, time * 1000L).start())
    }

    private fun startCountDown(time: Long) {
        val timer = timerRef?.get()
        if (timer != null) {
            Log.e(
                "SMS[DownTimeView]",
                "down time is run[$timerRef]"
            )
            return
        }
        val remainder = getRemainder()
        // A stored countdown takes priority over the requested time. If 40 s remain,
        // startDefaultCountDown runs 40 s instead of 120 s.
        if (remainder > 0) {
            Log.e(
                "SMS[DownTimeView]",
                "last down time have time[$remainder]"
            )
            startTimer(remainder)
        } else {
            // Attaching passes 0, so it can only resume a countdown and never starts a new one.
            if (time <= 0) {
                Log.e(
                    "SMS[DownTimeView]",
                    " down time is[$time]"
                )
                return
            }
            val currentTimeMillis = System.currentTimeMillis()
            SpUtils.put("sms_down_end_time", currentTimeMillis + time * 1000)
            Log.e(
                "SMS[DownTimeView]",
                "start down time"
            )
            startTimer(time)
        }
    }

    fun reset() {
        SpUtils.put("sms_down_end_time", 0)
        timerRef?.get()?.cancel()
        // onFinish is called by hand because cancelling the timer does not invoke it.
        timerRef?.get()?.onFinish()
        timerRef = null
        setTimeText(0L)
    }


    companion object {
        @JvmStatic
        fun updateTimeText(view: SmsDownTimeView, seconds: Long) {
            view.setTimeText(seconds)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipping this in edit mode keeps the layout preview away from preferences.
        if (isInEditMode.not()) {
            startCountDown(0)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The stored end time is kept, so attaching again resumes with the time that is left.
        timerRef?.get()?.cancel()
        timerRef?.get()?.onFinish()
        timerRef = null
    }

}
