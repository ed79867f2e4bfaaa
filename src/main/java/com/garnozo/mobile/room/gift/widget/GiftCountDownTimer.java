/*
 * Countdown timer that serves two owners, chosen by constructor. For a GiftPagerSelector it runs 5
 * s, ticks every 20 ms to drive a progress bar, and resets the gift timer at the end. For an
 * SmsDownTimeView it runs the given time, ticks each second to show the seconds left, and clears
 * the view's timer reference when done.
 */
package com.garnozo.mobile.room.gift.widget;

import android.os.CountDownTimer;
import android.view.View;

import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;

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
            default:
                SmsDownTimeView smsDownTimeView = (SmsDownTimeView) target;
                SmsDownTimeView.updateTimeText(smsDownTimeView, 0L);
                // Set only after the final zero is shown, so the view holds no finished timer.
                smsDownTimeView.timerRef = null;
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
            default:
                // Integer division floors, so 4999 ms left shows as 4.
                long j2 = j / 1000;
                SmsDownTimeView.updateTimeText((SmsDownTimeView) target, j2);
                return;
        }
    }

    public GiftCountDownTimer(SmsDownTimeView view, long j) {
        super(j, 1000L);
        this.actionId = 1;
        target = view;
    }
}
