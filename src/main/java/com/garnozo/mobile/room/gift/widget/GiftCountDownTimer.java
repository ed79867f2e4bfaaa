/*
 * Countdown timer of a GiftPagerSelector: it runs 5 s, ticks every 20 ms to drive a progress bar,
 * and resets the gift timer at the end. (The SMS countdown of SmsDownTimeView, once merged in here,
 * is ui.login.widget.SmsDownTimer.)
 */
package com.garnozo.mobile.room.gift.widget;

import android.os.CountDownTimer;
import android.view.View;


public final class GiftCountDownTimer extends CountDownTimer {
    public final int actionId;
    public final View target;

    public GiftCountDownTimer(GiftPagerSelector giftPagerSelector) {
        super(5000L, 20L);
        this.actionId = 0;
        target = giftPagerSelector;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (actionId) {
            case 0:
                ((GiftPagerSelector) target).resetGiftTimer();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        switch (actionId) {
            case 0:
                GiftPagerSelector giftPagerSelector = (GiftPagerSelector) target;
                // j is the milliseconds left. The float cast avoids integer division, so with
                // countDownDuration 5000 and 2500 ms left the progress is 50.
                GiftPagerSelector.getProgressView(giftPagerSelector).setProgress((((float) j) / giftPagerSelector.countDownDuration) * 100);
                return;
        }
    }
}
