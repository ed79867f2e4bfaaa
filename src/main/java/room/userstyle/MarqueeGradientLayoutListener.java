/*
 * Reacts once to a layout pass of a GradientMarqueeTextView, then removes itself and paints the
 * gold gradient (the Integer[] payload) on it horizontally. setMarqueeGradient uses it when the
 * view is not laid out yet. Kind 1 of the merged LayoutChangeListener, moved here unchanged with
 * the same constructor.
 */
package room.userstyle;

import android.view.View;

import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class MarqueeGradientLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View target;
    /** The colors, an Integer[]. */
    public final Object payload;

    public MarqueeGradientLayoutListener(View view, int kind, Object payload) {
        this.kind = kind;
        this.target = view;
        this.payload = payload;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        GradientMarqueeTextView gradientMarqueeTextView = (GradientMarqueeTextView) this.target;
        // The color orientation is set before the colors are applied.
        gradientMarqueeTextView.setColorOrientation(true);
        Integer[] colorValues = (Integer[]) this.payload;
        // Each Integer is unboxed, so a null element throws NullPointerException.
        int[] colorArray = ArraysKt.toIntArray(colorValues);
        // A new array of the same length is passed, so the view never holds the payload
        // array itself.
        gradientMarqueeTextView.setGradientColor(Arrays.copyOf(colorArray, colorArray.length));
    }
}
