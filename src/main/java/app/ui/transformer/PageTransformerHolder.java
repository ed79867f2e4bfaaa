/*
 * Bundles a ViewPager2 CompositePageTransformer with a config and the page transformer currently
 * placed in it, so that transformer can be swapped in place.
 */
package app.ui.transformer;

import app.effects.AudioRenderListener;
import app.ui.pager.ModePageTransformer;
import app.ui.pager.ZoomPageTransformer;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager 相关转换实体类
 */
public final class PageTransformerHolder {
    public PageTransformConfig      config = new PageTransformConfig();
    public final AudioRenderListener  autoScroller = new AudioRenderListener(config, 2);
    public final CompositePageTransformer     compositeTransformer = new CompositePageTransformer();
    public ViewPager2.PageTransformer  pageTransformer;
    public MarginPageTransformer marginTransformer;

    /**
     * Recreates the config lazily if it was set to null. autoScroller keeps the instance it was
     * built with.
     */
    public final PageTransformConfig getConfig() {
        if (config == null) {
            config = new PageTransformConfig();
        }
        return config;
    }

    /**
     * Removes the previous transformer before adding the new one, so this method keeps at most one
     * of its transformers in the composite. true builds a ModePageTransformer from
     * config.transformMode, and false builds a ZoomPageTransformer.
     */
    public final void updateTransformer(boolean flag) {
        if (pageTransformer != null) {
            compositeTransformer.removeTransformer(pageTransformer);
        }
        if (flag) {
            pageTransformer = new ModePageTransformer(config.transformMode);
        } else {
            pageTransformer = new ZoomPageTransformer();
        }
        compositeTransformer.addTransformer(pageTransformer);
    }

}
