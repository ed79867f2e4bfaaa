/*
 * Countdown widget for a PK round with two display modes: mode 1 shows the regular timer text, and
 * mode 2 shows the penalty label and penalty timer. Every start path cancels the current
 * PkCountDownConfig first, so at most one countdown runs. updateFromPkInfo picks a regular or
 * penalty countdown from the reported durationSecond. The audio subclass swaps the layout and
 * background and never looks up the penalty views, so those stay null and every call on them does
 * nothing.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.pk.PkValueInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import java.util.Locale
import app.room.pk.PkCountDownConfig
import app.room.pk.PkCountDownSideListener
import app.room.pk.PkCountDownTickListener

open class PkCountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {


    /**
     * Assigned once in init from the inflated layout.
     */
    val timerText: AppCompatTextView?
    var penaltyText: AppCompatTextView? = null
    var penaltyTimerText: AppCompatTextView? = null
    var onTickFinishListener: PkCountDownSideListener? = null

    var timer: PkCountDownConfig? = null

    /**
     * Whole seconds kept by updateCountdown; for example, 65999 ms gives 65.
     */
    var countdownTimeSec = 0

    // Stores the remaining seconds and shows the remaining time as mm:ss
    fun updateCountdown(timerText: AppCompatTextView?, millis: Long) {
        countdownTimeSec = (millis / 1000L).toInt()
        timerText?.text = TimeUtils.getDateTimeString(millis, "mm:ss")
    }

    protected fun setModeVisibility(mode: Int) {
        penaltyText?.visibility = if (mode == 1) GONE else VISIBLE
        timerText?.visibility = if (mode == 1) VISIBLE else GONE
        penaltyTimerText?.visibility = if (mode == 1) GONE else VISIBLE
    }

    fun cancelTimer() {
        // Finishes the countdown with true, then drops the reference so a second cancel does
        // nothing.
        timer?.finish(true)
        timer = null
    }

    fun showDefaultTimer() {
        setModeVisibility(1)
        cancelTimer()
        isVisible = true
        applyBackground()
        timerText?.text = String.format(Locale.US, "%s", TimeUtils.secToTime(PK_DURATION_SEC))
    }

    fun startTimer(sec: Int, isShowingMiniPlay: Boolean) {
        setModeVisibility(1)
        cancelTimer()
        applyBackground()
        // When the view is hidden, no countdown is created and only the text is set.
        isVisible = isShowingMiniPlay
        if (isShowingMiniPlay) {
            timer = PkCountDownConfig(sec * 1000L, 1).apply {
                listener = PkCountDownTickListener(1, this, this@PkCountDownTimerView)
                start()
            }
        }
        timerText?.text = String.format(Locale.US, "%s", TimeUtils.secToTime(sec))
    }

    // durationSecond up to 360 is the regular round, 361..480 the penalty round
    fun updateFromPkInfo(isShowingMiniPlay: Boolean, info: PkValueInfo?) {
        if (info == null) {
            startTimer(PK_DURATION_SEC, isShowingMiniPlay)
            return
        }
        val second = info.durationSecond
        when {
            // A value of 0 keeps the full 360 seconds.
            second == 0 -> startTimer(PK_DURATION_SEC - info.durationSecond, isShowingMiniPlay)
            // Values from 1 to 360 are subtracted from 362, so 100 starts a 262-second timer.
            second in 1..PK_DURATION_SEC -> startTimer(
                PK_DURATION_SEC + 2 - info.durationSecond, isShowingMiniPlay
            )
            // Penalty seconds are 482 minus the value, so 400 gives 82. Any value outside these
            // ranges hides the view without starting a countdown.
            second in 361..480 -> setupPenaltyTimer(
                482 - info.durationSecond
            )
            else -> startTimer(-1, false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onTickFinishListener = null
        cancelTimer()
    }

    fun setupPenaltyTimer(sec: Int) {
        cancelTimer()
        isVisible = true
        setModeVisibility(2)
        timer = PkCountDownConfig(sec * 1000L, 2).apply {
            listener = PkCountDownTickListener(2, this, this@PkCountDownTimerView)
            start()
        }
        // Penalty mode always sets its own background, even in the audio subclass, whose
        // applyBackground does nothing.
        setBackgroundResource(R.drawable.shape_penalty_timer_black_30)
        penaltyTimerText?.text = String.format(Locale.US, "%s", TimeUtils.secToTime(sec))
    }

    open fun applyBackground() {
        setBackgroundResource(R.drawable.shape_pk_timer_black_30)
    }

    companion object {
        const val PK_DURATION_SEC = 360
    }

    open fun getLayout(): Int {
        return R.layout.layout_widget_pk_timer
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // init runs during construction, and applyBackground and getLayout are open, so the
        // subclass overrides already apply here.
        val isAudioCountDown = this is PkAudioCountDownTimerView
        if (!isAudioCountDown) {
            val paddingX = ScreenUtils.dpToPx(context, 2F)
            val paddingY = ScreenUtils.dpToPx(context, 2F)
            setPadding(paddingX, paddingY, paddingX, paddingY)
        }
        applyBackground()
        LayoutInflater.from(context).inflate(getLayout(), this, true)
        timerText = findViewById(R.id.tv_pk_timer)
        if (!isAudioCountDown) {
            penaltyText = findViewById(R.id.tv_penalty)
            penaltyTimerText = findViewById(R.id.tv_penalty_timer)
        }
    }
}
