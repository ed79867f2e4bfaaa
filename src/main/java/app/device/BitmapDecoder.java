/*
 * Decodes a bitmap from one kind of source (a file path, a stream, a URL, bytes, a resource id):
 * each subclass reads its source in decode(data, options), and decode(reqWidth, reqHeight, data)
 * first reads only the bounds, then decodes at the power-of-two sample size that still covers the
 * requested size. Also the small static helpers the app's composables call by this name: a
 * painter for a drawable resource (with the caller's composer, which only Java can pass on), and
 * a permission check. Java, so the composer can be handed to painterResource directly.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.core.content.ContextCompat;

import bitmap.SampleSizeCalculator;

public abstract class BitmapDecoder {

    /** Reads data with options; null when the source cannot be read. */
    public abstract Bitmap decode(Object data, BitmapFactory.Options options);

    /** The bitmap of data scaled down to about reqWidth x reqHeight (RGB_565), or null. */
    public final Bitmap decode(int reqWidth, int reqHeight, Object data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        decode(data, options);
        options.inSampleSize = SampleSizeCalculator.INSTANCE.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return decode(data, options);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painterOf(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter loadPainter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
