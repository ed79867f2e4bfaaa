/*
 * Smooth scroller for RecyclerView with a fixed speed.
 */
package app.room.events;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    /**
     * A fixed 0.2 ms per pixel ignores screen density, so a 1000 px scroll takes about 200 ms.
     */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        return 0.2F;
    }

    public SlowSmoothScroller(Context context) {
        super(context);
    }
}
