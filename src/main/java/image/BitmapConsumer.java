/*
 * Hands a loaded object, cast to Bitmap, to the stored callback and ignores the transition. Every
 * type value takes the same path, so type never changes the result.
 */
package image;

import android.graphics.Bitmap;

public final class BitmapConsumer extends l7.h_2 {

    public final int type;

    public final kotlin.jvm.functions.Function1 callback;

    public BitmapConsumer(kotlin.jvm.functions.Function1 callback, int type) {
        super();
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void a(Object obj, m7.c_2 transition) {
        switch (type) {
            case 0: {
                // A non-Bitmap object fails this cast before the callback runs.
                Bitmap bitmap = (Bitmap) obj;
                callback.invoke(bitmap);
                break;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) obj;
                callback.invoke(bitmap);
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) obj;
                callback.invoke(bitmap);
            }
        }
    }
}
