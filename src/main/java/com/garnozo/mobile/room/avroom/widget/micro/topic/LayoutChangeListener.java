/*
 * Reacts once to a layout pass of a view, then removes itself. The fixed kind decides how target
 * and payload are cast. Kind 0 is a MicTopicLayout (kind 1, a GradientMarqueeTextView, moved to
 * room.userstyle.MarqueeGradientLayoutListener; kind 2, a FixedGradientMarqueeTextView, moved to
 * ui.widget.FixedGradientLayoutListener), kind 3 a MicSeatLayout, kind 4 a DatingMicLayout and any other
 * kind the disco app.room.micro.MicSeatLayout; each expects a MicPointUpdateTask as payload. A mismatch throws ClassCastException when the layout fires.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic;

import com.garnozo.mobile.room.avroom.widget.micro.MicPointUpdateTask;

import android.view.View;

import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView;

import app.room.dating.DatingMicLayout;
import app.room.micseat.MicSeatLayout;



public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View target;
    /**
     * Its type depends on kind: an Integer[] of colors for kinds 1 and 2, and a MicPointUpdateTask for
     * every other kind.
     */
    public final Object payload;

    public LayoutChangeListener(View view, int kind, Object payload) {
        this.kind = kind;
        this.target = view;
        this.payload = payload;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                // The listener is removed first, even when nothing else in the branch runs. One
                // registration therefore handles exactly one layout pass, and a later size change
                // needs a new registration.
                view.removeOnLayoutChangeListener(this);
                // Width and height must both differ from the stored size. With a stored size of
                // 1080x600, a new size of 1080x720 is skipped because the width matches.
                if (view.getWidth() != ((MicTopicLayout) this.target).viewWidth && view.getHeight() != ((MicTopicLayout) this.target).viewHeight) {
                    MicTopicLayout micTopicLayout = (MicTopicLayout) this.target;
                    // The new size is stored before the callback runs, so the callback sees the
                    // current dimensions.
                    micTopicLayout.viewWidth = view.getWidth();
                    micTopicLayout.viewHeight = view.getHeight();
                    ((MicPointUpdateTask) this.payload).invoke();
                    return;
                }
                return;
            }
            case 3: {
                view.removeOnLayoutChangeListener(this);
                if (view.getWidth() != ((MicSeatLayout) this.target).lastWidth && view.getHeight() != ((MicSeatLayout) this.target).lastHeight) {
                    MicSeatLayout micSeatLayout = (MicSeatLayout) this.target;
                    micSeatLayout.lastWidth = view.getWidth();
                    micSeatLayout.lastHeight = view.getHeight();
                    // Every seat index is walked through. Seats whose view lookup returns null are
                    // skipped, and each other seat gets the layout's current click listener.
                    int length = micSeatLayout.seatIds.length;
                    for (int index = 0; index < length; index++) {
                        AudioMicItemView seatView = micSeatLayout.getSeatView(index);
                        if (seatView != null) {
                            seatView.setOnMicroItemClickListener(micSeatLayout.getMicroItemClickListener());
                        }
                    }
                    ((MicPointUpdateTask) this.payload).invoke();
                    // onDataChanged goes to View.post, so it runs after the current layout pass
                    // rather than inside it (as the layouts' own onMicroUpdate posts it).
                    micSeatLayout.post(micSeatLayout::onDataChanged);
                    return;
                }
                return;
            }
            case 4: {
                view.removeOnLayoutChangeListener(this);
                // Same flow as the MicSeatLayout branch. It updates the stored size, rebinds the
                // seat clicks, runs the callback and then posts onDataChanged.
                if (view.getWidth() != ((DatingMicLayout) this.target).lastWidth && view.getHeight() != ((DatingMicLayout) this.target).lastHeight) {
                    DatingMicLayout datingMicLayout = (DatingMicLayout) this.target;
                    datingMicLayout.lastWidth = view.getWidth();
                    datingMicLayout.lastHeight = view.getHeight();
                    int length = datingMicLayout.seatIds.length;
                    for (int index = 0; index < length; index++) {
                        AudioMicItemView seatView = datingMicLayout.getSeatView(index);
                        if (seatView != null) {
                            seatView.setOnMicroItemClickListener(datingMicLayout.getMicroItemClickListener());
                        }
                    }
                    ((MicPointUpdateTask) this.payload).invoke();
                    datingMicLayout.post(datingMicLayout::onDataChanged);
                    return;
                }
                return;
            }
            default: {
                view.removeOnLayoutChangeListener(this);
                // Same flow again for the disco MicSeatLayout.
                if (view.getWidth() != ((app.room.micro.MicSeatLayout) this.target).lastWidth && view.getHeight() != ((app.room.micro.MicSeatLayout) this.target).lastHeight) {
                    app.room.micro.MicSeatLayout multiMicLayout = (app.room.micro.MicSeatLayout) this.target;
                    multiMicLayout.lastWidth = view.getWidth();
                    multiMicLayout.lastHeight = view.getHeight();
                    int length = multiMicLayout.seatIds.length;
                    for (int index = 0; index < length; index++) {
                        AudioMicItemView seatView = multiMicLayout.getSeatView(index);
                        if (seatView != null) {
                            seatView.setOnMicroItemClickListener(multiMicLayout.getMicroItemClickListener());
                        }
                    }
                    ((MicPointUpdateTask) this.payload).invoke();
                    multiMicLayout.post(multiMicLayout::onDataChanged);
                    return;
                }
                return;
            }
        }
    }
}
