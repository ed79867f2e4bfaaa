/*
 * Shrinks ViewPager2 pages as they move away from the centre. The page at position 0 stays full
 * size, and pages one or more positions away are drawn at 85 percent. The scale pivot shifts
 * toward the edge facing the neighbouring page.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomPageTransformer implements ViewPager2.PageTransformer {
    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        int width = view.getWidth();
        view.setPivotY(((float) view.getHeight()) / 2.0f);
        float pageWidth = (float) width;
        view.setPivotX(pageWidth / 2.0f);
        if (position < -1.0f) {
            view.setScaleX(0.85f);
            view.setScaleY(0.85f);
            view.setPivotX(pageWidth);
        } else if (position <= 1.0f) {
            // Linear between the two extremes: position 0.5 or -0.5 gives 0.85 + 0.5 * 0.15 =
            // 0.925.
            float scale = 0.85f + ((1.0f - Math.abs(position)) * 0.14999998f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (position < 0.0f) {
                // For position -0.5 the pivot sits at 0.75 of the width and reaches the right edge
                // at -1; the branch below mirrors this, so 0.5 gives 0.25 and 1 gives 0.
                view.setPivotX((0.5f - (position * 0.5f)) * pageWidth);
            } else {
                view.setPivotX((1.0f - position) * 0.5f * pageWidth);
            }
        } else {
            view.setPivotX(0.0f);
            view.setScaleX(0.85f);
            view.setScaleY(0.85f);
        }
    }
}
