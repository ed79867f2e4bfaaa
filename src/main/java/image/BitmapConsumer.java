/*
 * Hands a loaded object, cast to Bitmap, to the stored callback and ignores the transition. Every
 * type value takes the same path, so type never changes the result.
 */
package image;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapConsumer extends SimpleTarget<Bitmap> {

    public final int type;

    public final kotlin.jvm.functions.Function1 callback;

    public BitmapConsumer(kotlin.jvm.functions.Function1 callback, int type) {
        super();
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        switch (type) {
            case 0: {
                // Glide hands a Bitmap here, as the target type says.
                Bitmap bitmap = resource;
                callback.invoke(bitmap);
                break;
            }
            case 1: {
                Bitmap bitmap = resource;
                callback.invoke(bitmap);
                break;
            }
            default: {
                Bitmap bitmap = resource;
                callback.invoke(bitmap);
            }
        }
    }
}
