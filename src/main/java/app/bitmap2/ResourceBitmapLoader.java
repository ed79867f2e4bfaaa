/*
 * Decodes a bitmap from an Android resource id through the held Context's resources, as a
 * BitmapDecoder implementation.
 */
package app.bitmap2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.device.BitmapDecoder;

public final class ResourceBitmapLoader extends BitmapDecoder {

    public final Context context;

    public ResourceBitmapLoader(Context context2) {
        this.context = context2;
    }

    // Decodes a drawable resource id; returns null when decoding throws
    @Override
    public final Bitmap decode(Object source, BitmapFactory.Options options) {
        // The source must be a Number holding the resource id; any other type throws
        // ClassCastException here, outside the try, so that case does not become null.
        int resId = ((Number) source).intValue();
        try {
            // The options are passed through to BitmapFactory, so any sampling or size settings on
            // them apply; BitmapFactory can also return null on its own for data it cannot decode.
            return BitmapFactory.decodeResource(this.context.getResources(), resId, options);
        } catch (Throwable th) {
            return null;
        }
    }
}
