/*
 * Time curve for banner animations. Mode 0 defers to LuckyPoundBannerView's own interpolation for
 * the given direction. Any other mode uses a three-segment curve whose first breakpoint depends on
 * direction: 0.08 when direction is true and 0.1 otherwise, with 0.8 as the second breakpoint in
 * both cases.
 */
package com.garnozo.mobile.room.avroom.widget.lucky;

import android.view.ViewGroup;
import android.view.animation.Interpolator;

public final class BannerInterpolator implements Interpolator {
    public final boolean direction;
    public final ViewGroup target;
    public final int mode;

    public BannerInterpolator(ViewGroup target, boolean direction, int mode) {
        this.mode = mode;
        this.target = target;
        this.direction = direction;
    }

    @Override
    public final float getInterpolation(float progress) {
        boolean direction = this.direction;
        ViewGroup target = this.target;
        switch (mode) {
            case 0:
                return new LuckyPoundBannerView.BannerInterpolator((LuckyPoundBannerView) target, direction).getInterpolation(progress);
            default:
                {
                    // Piecewise curve: fast rise, slow hold, fast finish
                    if (direction) {
                        // Before the first breakpoint the curve is linear, and at the breakpoint
                        // it reaches 0.08 * 4.71 = 0.3768, the last value passed to a_2.a for the
                        // middle segment. The false direction works the same way: 0.1 * 4.71 =
                        // 0.471.
                        if (!(progress < 0.08F)) {
                            return progress < 0.8F ? com.alibaba.fastjson2.a_2.linearSegment(progress, 0.08F, 0.1F, 0.3768F)
                                    : com.alibaba.fastjson2.a_2.linearSegment(progress, 0.8F, 3.65F, 0.4488F);
                        }
                    } else if (!(progress < 0.1F)) {
                        return progress < 0.8F ? com.alibaba.fastjson2.a_2.linearSegment(progress, 0.1F, 0.1F, 0.47100002F)
                                : com.alibaba.fastjson2.a_2.linearSegment(progress, 0.8F, 3.65F, 0.541F);
                    }
                    // First segment in both directions: linear with slope 4.71, so a progress of
                    // 0.05 gives 0.2355.
                    return progress * 4.71F;
                }
        }
    }
}
