/*
 * Throttles taps on an SVGA animation view that open the game action of the audio bottom view.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelridor.xchat_core.R;

public final class AudioShowGameClickListener implements View.OnClickListener {
    public final SVGAImageView view;
    public final AudioBottomView owner;

    public AudioShowGameClickListener(SVGAImageView view, AudioBottomView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int viewClickLimit = R.id.view_click_limit;
        Object tag = view.getTag(viewClickLimit);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // The tag key is the same one used by the other bottom bar listeners, so the
        // one-tap-per-500 ms rule is kept per view.
        long lastClickTimestamp = (lastClickTime != null) ? lastClickTime : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - lastClickTimestamp < 500L) {
            return;
        }
        owner.showGame();
        // Recorded only when showGame ran; taps at 1000 and 1300 ms run it once, and a third tap
        // at 1520 ms runs it again.
        view.setTag(viewClickLimit, System.currentTimeMillis());
    }
}
