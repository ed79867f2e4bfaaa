/*
 * A Glide bitmap transformation the image loaders use: it scales the decoded bitmap by a horizontal
 * and a vertical factor (a factor of 0 or less leaves that side as it is), for image settings whose
 * scaleX or scaleY is above zero. The fixed text in ID goes into the disk cache key of every scaled
 * image, so images already cached keep their keys.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ScaleTransformation extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.v";

    private final float scaleX;
    private final float scaleY;

    public ScaleTransformation(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, Math.round(toTransform.getWidth() * (scaleX > 0 ? scaleX : 1f)));
        int height = Math.max(1, Math.round(toTransform.getHeight() * (scaleY > 0 ? scaleY : 1f)));
        if (width == toTransform.getWidth() && height == toTransform.getHeight()) return toTransform;
        return Bitmap.createScaledBitmap(toTransform, width, height, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(8).putFloat(scaleX).putFloat(scaleY).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScaleTransformation && ((ScaleTransformation) o).scaleX == scaleX
                && ((ScaleTransformation) o).scaleY == scaleY;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(scaleX) * 17 + Float.floatToIntBits(scaleY);
    }
}
