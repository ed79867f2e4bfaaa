/*
 * Callback installed by BaseGiftNoticeView on itself. i() resets the view's playing flag, then
 * plays the next queued notice or, if the queue is empty, hides and dismisses the view. The other
 * two callbacks do nothing.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import android.view.View;
import com.opensource.svgaplayer.c_2;

public final class GiftNoticeCallback implements c_2 {
    public final BaseGiftNoticeView noticeView;

    public GiftNoticeCallback(BaseGiftNoticeView noticeView) {
        this.noticeView = noticeView;
    }

    @Override
    public final void i() {
        BaseGiftNoticeView noticeView = this.noticeView;
        // The flag must be cleared first, because showNext returns at once while playing is true.
        noticeView.playing = false;
        // Play the next queued notice, or hide when the queue is empty
        if (!noticeView.getGiftVoInfo().isEmpty()) {
            noticeView.showNext();
            return;
        }
        noticeView.setVisibility(View.GONE);
        noticeView.playing = false;
        noticeView.dismiss();
    }

    @Override
    public final void u(double percentage, int frameIndex) {
    }

    @Override
    public final void onStart() {
    }
}
