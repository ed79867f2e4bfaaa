/*
 * Decodes a bitmap from an Android resource id through the held Context's resources, as a
 * BitmapDecoder implementation.
 */
package app.bitmap2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Result;
import kotlin.ResultKt;

import app.device.BitmapDecoder;

public final class ResourceBitmapLoader extends BitmapDecoder {

    public final Context context;

    public ResourceBitmapLoader(Context context2) {
        this.context = context2;
    }

    // Decodes a drawable resource id; returns null when decoding throws
    @Override
    public final Bitmap decode(Object source, BitmapFactory.Options options) {
        Object result;
        // The source must be a Number holding the resource id; any other type throws
        // ClassCastException here, outside the try, so that case does not become null.
        int resId = ((Number) source).intValue();
        try {
            // The options are passed through to BitmapFactory, so any sampling or size settings on
            // them apply; BitmapFactory can also return null on its own for data it cannot decode.
            result = Result.constructor_impl(BitmapFactory.decodeResource(this.context.getResources(), resId, options));
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Object decoded;
        // On success the Result value is the bitmap itself, so the success branch can be cast
        // straight to Bitmap.
        if (Result.isFailure_impl(result)) {
            decoded = null;
        } else {
            decoded = result;
        }
        return (Bitmap) decoded;
    }
}
