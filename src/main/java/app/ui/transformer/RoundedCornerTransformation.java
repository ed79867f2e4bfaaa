/*
 * Draws the given rectangle onto the supplied canvas with the supplied paint, using radius for
 * both corner axes. The no-argument constructor leaves radius at 0, which gives square corners.
 */
package app.ui.transformer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.resource.bitmap.z_2;

/**
 * 圆角图片 Transformer
 */
public final class RoundedCornerTransformation implements z_2 {

    public int radius;

    public RoundedCornerTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public void a(Canvas finalCanvas, Paint finalPaint, RectF finalRect) {
        finalCanvas.drawRoundRect(finalRect, radius, radius, finalPaint);
    }

    public RoundedCornerTransformation() {
    }
}
