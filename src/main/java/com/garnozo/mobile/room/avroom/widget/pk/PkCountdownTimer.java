/*
 * Countdown timer that also stores an int seconds value given at construction; the field is final,
 * so getSecondsLeft always returns that starting number, never the time the countdown has left.
 */
package com.garnozo.mobile.room.avroom.widget.pk;

import timer.CountDownTimer2;

public final class PkCountdownTimer extends CountDownTimer2 {
    private final int secondsLeft;

    public PkCountdownTimer(long millisInFuture, long countDownInterval, int secondsLeft) {
        super(millisInFuture, countDownInterval);
        this.secondsLeft = secondsLeft;
    }

    public final int getSecondsLeft() {
        return secondsLeft;
    }
}
