/*
 * Receives a loaded image and puts it into a UrlImageSpan. It sizes a new BitmapDrawable from the
 * span's default width and height, swaps it into the span's private drawable fields by reflection,
 * and then resets the span's TextView text so the image shows.
 */
package app.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageSpanTarget extends SimpleTarget<Drawable> {
    public final Context context;
    public final UrlImageSpan spanHolder;

    public ImageSpanTarget(Context context, UrlImageSpan urlImageSpan) {
        this.context = context;
        this.spanHolder = urlImageSpan;
    }

    /**
     * Only BitmapDrawable results with a non-null bitmap are used; any other drawable type, or a
     * null bitmap, leaves the span unchanged.
     */
    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        BitmapDrawable bitmapDrawable;
        Resources resources = this.context.getResources();
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                // The bitmap is wrapped in a new drawable built with this context's Resources, so
                // its intrinsic size follows the screen density and not the loader's drawable.
                BitmapDrawable bitmapDrawable2 = new BitmapDrawable(resources, bitmap);
                int width = this.spanHolder.getDefaultWidth();
                // A default of -1 means the bitmap's own size is used; for example, a defaultWidth
                // of -1 with an intrinsic width of 96 gives bounds 96 wide.
                if (width == -1) {
                    width = bitmapDrawable2.getIntrinsicWidth();
                }
                int height = this.spanHolder.getDefaultHeight();
                if (height == -1) {
                    height = bitmapDrawable2.getIntrinsicHeight();
                }
                // Bounds must be set before the drawable is installed, because the span measures
                // and draws with them.
                bitmapDrawable2.setBounds(0, 0, width, height);
                Log.i("onResourceReady", "onResourceReady: ");
                try {
                    // Replace the span's drawable and drop its cached reference so the loaded bitmap is drawn.
                    Field declaredField = ImageSpan.class.getDeclaredField("mDrawable");
                    declaredField.setAccessible(true);
                    declaredField.set(this.spanHolder, bitmapDrawable2);
                    Field declaredField2 = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                    declaredField2.setAccessible(true);
                    declaredField2.set(this.spanHolder, null);
                    // requested is set only after both reflective writes succeed; if either
                    // throws, the flag stays unchanged.
                    this.spanHolder.setRequested(true);
                    TextView textView = this.spanHolder.getTextViewWeakReference() != null ? this.spanHolder.getTextViewWeakReference().get() : null;
                    if (textView != null) {
                        // Setting the same text again makes the TextView lay out and draw its
                        // spans again, so the new drawable appears. Nothing is redrawn if the
                        // reference is null or already cleared.
                        textView.setText(textView.getText());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
