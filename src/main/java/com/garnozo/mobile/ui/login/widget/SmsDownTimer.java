/*
 * Countdown of an SmsDownTimeView: it runs the given time, ticks each second to show the seconds
 * left, and clears the view's timer reference when done.
 */
package com.garnozo.mobile.ui.login.widget;

import android.os.CountDownTimer;

public final class SmsDownTimer extends CountDownTimer {
    public final SmsDownTimeView target;

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        SmsDownTimeView smsDownTimeView = target;
        SmsDownTimeView.updateTimeText(smsDownTimeView, 0L);
        // Set only after the final zero is shown, so the view holds no finished timer.
        smsDownTimeView.timerRef = null;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division floors, so 4999 ms left shows as 4.
        long secondsLeft = millisUntilFinished / 1000;
        SmsDownTimeView.updateTimeText(target, secondsLeft);
    }

    public SmsDownTimer(SmsDownTimeView view, long millisInFuture) {
        super(millisInFuture, 1000L);
        target = view;
    }
}
