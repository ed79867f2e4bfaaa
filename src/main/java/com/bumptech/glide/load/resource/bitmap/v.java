/*
 * A Glide bitmap transformation under the short name the image loaders use: it scales the decoded
 * bitmap by a horizontal and a vertical factor (a factor of 0 or less leaves that side as it is),
 * for image settings whose scaleX or scaleY is above zero.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class v extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.v";

    private final float scaleX;
    private final float scaleY;

    public v(float scaleX, float scaleY) {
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
        return o instanceof v && ((v) o).scaleX == scaleX && ((v) o).scaleY == scaleY;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(scaleX) * 17 + Float.floatToIntBits(scaleY);
    }
}
