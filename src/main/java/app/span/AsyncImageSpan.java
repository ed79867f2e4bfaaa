/*
 * Shows a remote image inline in text: a placeholder is drawn first, and the real image is swapped
 * in once Glide delivers it. getDrawable starts the load lazily while loaded is false. The load
 * callback writes the new bitmap into the span's private drawable fields by reflection, then
 * re-sets the TextView's text so that getSize and draw run again. getSize and draw size and
 * vertically center whatever drawable is current. setWidth and setHeight only take effect if
 * called before the load completes.
 */
package app.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnozo.mobile.R;
import com.pelridor.xchat_framework.util.util.UIUtils;

import app.image.GlideProvider;

import h2.ImageTarget;

import i2.ImageTransition;

import java.lang.reflect.Field;

public class AsyncImageSpan extends ImageSpan {

    private String url;
    private Context context;
    private TextView textView;
    private boolean loaded;
    /**
     * -1 means the bitmap's intrinsic size is used; getSize also returns width when there is no
     * drawable.
     */
    private int width = -1;
    private int height = -1;

    public AsyncImageSpan(Context context, String url, TextView textView) {
        super(context, R.mipmap.ic_message_placeholder);
        this.url = url;
        this.context = context;
        this.textView = textView;
    }

    private void loadImage() {
        // With an invalid context nothing loads, the placeholder stays, and the next getDrawable
        // call tries again.
        if (!UIUtils.isValidContext(context))
            return;

        GlideProvider.with(context).load(url)
                .into(new ImageTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> glideAnimation) {
                        applyLoadedDrawable(resource, glideAnimation);
                    }


                    public void applyLoadedDrawable(Drawable myDrawable, ImageTransition<? super Drawable> myGlide) {

                        Resources res = context.getResources();
                        // Sizing example: after setWidth(48) with height left at -1, a 100x80
                        // bitmap gets bounds 0,0,48,80.
                        BitmapDrawable bmpDrawable = new BitmapDrawable(res, ((BitmapDrawable) myDrawable).getBitmap());
                        bmpDrawable.setBounds(0, 0,
                                width == -1 ? bmpDrawable.getIntrinsicWidth() : AsyncImageSpan.this.getWidth(),
                                height == -1 ? bmpDrawable.getIntrinsicHeight() : AsyncImageSpan.this.getHeight());
                        Field field;
                        try {
                            // swap the placeholder for the loaded drawable and drop the cached reference
                            field = ImageSpan.class.getDeclaredField("mDrawable");
                            field.setAccessible(true);
                            field.set(AsyncImageSpan.this, bmpDrawable);

                            // Clearing the cached weak reference makes DynamicDrawableSpan fetch
                            // the drawable again through getDrawable instead of reusing the
                            // placeholder.
                            field = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                            field.setAccessible(true);
                            field.set(AsyncImageSpan.this, null);

                            // loaded is set only after both fields are written. If a field is
                            // missing, the exception is printed, loaded stays false and later
                            // getDrawable calls start new loads.
                            loaded = true;

                            // Setting the same text again makes the TextView lay out and redraw,
                            // which recomputes the span's size with the new bounds.
                            textView.setText(textView.getText());

                        } catch (IllegalAccessException | NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 居中
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY;
        int drawableHeight = height;

        if (drawable != null && drawable.getBounds() != null) {
            drawableHeight = drawable.getBounds().bottom;
        }

        // Centers the drawable on the text's middle. For example, y=50, ascent=-20, descent=6
        // gives (30+56)/2=43, and a 30-pixel drawable is shifted to 43-15=28, so it spans 28 to
        // 58.
        transY = (y + fm.ascent + y + fm.descent) / 2 - drawableHeight / 2;
        canvas.translate(x, transY);
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public Drawable getDrawable() {
        // Until loaded is true, every call starts a new load, including the calls made from draw
        // and getSize.
        if (!loaded &&
                !TextUtils.isEmpty(url)) {
            loadImage();
        }

        return super.getDrawable();
    }

    /**
     * 大小
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d == null)
            return width;

        Rect rect = d.getBounds();
        if (rect == null)
            rect = new Rect();

        d.setBounds(rect);
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            //Drawable rect
            int drHeight = rect.bottom - rect.top;
            // Centers the line metrics on the drawable. For example, a 30-pixel drawable and a
            // 24-pixel font give top 15-6=9 and bottom 15+6=21, so ascent becomes -21 and descent
            // becomes 9.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // The right edge of the bounds is used as the advance width.
        return rect.right;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
