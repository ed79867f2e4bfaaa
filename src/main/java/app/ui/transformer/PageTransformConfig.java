/*
 * Mutable settings for pager transformation and looping, created with default values.
 */
package app.ui.transformer;

import android.content.res.Resources;

import app.ui.options.IndicatorOptions;

public final class PageTransformConfig {
    public boolean isLoopEnabled   = false;
    public boolean hasBorder;
    public int     borderWidth;
    public int     scrollOffset    = 0;
    public int     pageOffset      = 0;
    public int     transformMode   = 0;
    public int     lastTouchX      = -1000;
    public int     lastTouchY      = -1000;
    public int     selectedIndex;
    public int     startPosition;
    public int     stepCount;
    public int     pageMargin;
    public final IndicatorOptions pool;
    public RoundedCornerTransformation roundedTransformer;

    public PageTransformConfig() {
        // Converts 20 dp to pixels with the system display density and rounds to nearest. At
        // density 2.625 this gives 52.5 + 0.5, truncated to 53.
        pageMargin  = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        pool        = new IndicatorOptions();
    }

}
