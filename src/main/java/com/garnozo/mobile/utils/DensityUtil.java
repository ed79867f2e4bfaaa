/*
 * Converts dp to pixels with the system display density: 10 dp at density 2.75 gives 27.5 as a
 * float, and 27 from dpToPxInt, which truncates.
 */
package com.garnozo.mobile.utils;

import android.content.res.Resources;

public final class DensityUtil {
    public static final DensityUtil INSTANCE = new DensityUtil();

    private DensityUtil() {
    }

    public final float dpToPx(float dpI) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return density * dpI;
    }

    public final int dpToPxInt(int dpI) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (density * dpI);
    }
}
