/*
 * Reacts once to a layout pass of a FixedGradientMarqueeTextView, then removes itself and paints
 * the colours of its Integer[] payload on it as a gradient. HomeItemView uses it for the nick when
 * the view is not laid out yet. Kind 2 of the merged LayoutChangeListener, moved here unchanged
 * with the same constructors.
 */
package com.garnozo.mobile.ui.widget;

import android.view.View;

import com.garnozo.mobile.room.avroom.widget.rank.FixedGradientMarqueeTextView;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class FixedGradientLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View target;
    /** The colors, an Integer[]. */
    public final Object payload;

    public FixedGradientLayoutListener(View view, int kind, Object payload) {
        this.kind = kind;
        this.target = view;
        this.payload = payload;
    }

    /**
     * Builds the listener directly for a fixed-gradient text view, with the colors as payload.
     */
    public FixedGradientLayoutListener(FixedGradientMarqueeTextView fixedGradientMarqueeTextView, Integer[] colors, Integer integer) {
        this.kind = 2;
        this.target = fixedGradientMarqueeTextView;
        this.payload = colors;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        Integer[] colorValues = (Integer[]) this.payload;
        int[] colorArray = ArraysKt.toIntArray(colorValues);
        int[] colors = Arrays.copyOf(colorArray, colorArray.length);
        FixedGradientMarqueeTextView fixedGradientMarqueeTextView = (FixedGradientMarqueeTextView) this.target;
        fixedGradientMarqueeTextView.setGradientColor(colors);
    }
}
