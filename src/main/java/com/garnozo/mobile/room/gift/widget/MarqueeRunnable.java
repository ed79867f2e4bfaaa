/*
 * Runnable that changes a MarqueeTextView according to actionId. Ids 0 and 1 both hide it; any
 * other id turns it into a single-line, endlessly scrolling marquee.
 */
package com.garnozo.mobile.room.gift.widget;

import android.text.TextUtils;
import android.view.View;

import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;

public final class MarqueeRunnable implements Runnable {
    public final int actionId;
    public final MarqueeTextView view;

    public MarqueeRunnable(MarqueeTextView marqueeTextView, int i) {
        this.actionId = i;
        view = marqueeTextView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (actionId) {
            case 0:
                // GONE hides the view and also stops it taking layout space.
                view.setVisibility(View.GONE);
                return;
            case 1:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setSingleLine(true);
                view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // -1 makes the marquee repeat without end.
                view.setMarqueeRepeatLimit(-1);
                // TextView runs a marquee only while the view is selected, so selection is set
                // here along with focusability.
                view.setSelected(true);
                view.setHorizontallyScrolling(true);
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                return;
        }
    }
}
