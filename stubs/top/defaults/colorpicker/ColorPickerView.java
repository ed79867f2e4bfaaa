/*
 * Stands in for ColorPickerView of the top.defaults colour picker, which no registry here serves. A
 * hue/saturation wheel: the angle of a touch picks the hue and its distance from the centre the
 * saturation (brightness and alpha stay full when their sliders are off); the picked colour goes to
 * the subscribed observers, on every move or only when the finger lifts.
 */
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private int color = Color.WHITE;
    private boolean enabledBrightness = true;
    private boolean enabledAlpha = true;
    private boolean onlyUpdateOnTouchEventUp;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3f);
    }

    public void setInitialColor(int color) {
        this.color = color;
        Color.colorToHSV(color, hsv);
        invalidate();
        notifyObservers(false);
    }

    public void setEnabledBrightness(boolean enabled) {
        enabledBrightness = enabled;
    }

    public void setEnabledAlpha(boolean enabled) {
        enabledAlpha = enabled;
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        this.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
    }

    public int getColor() {
        return color;
    }

    public void subscribe(ColorObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
        observer.onColor(color, false, true);
    }

    public void unsubscribe(ColorObserver observer) {
        observers.remove(observer);
    }

    private void notifyObservers(boolean fromUser) {
        for (ColorObserver observer : new ArrayList<>(observers)) {
            observer.onColor(color, fromUser, true);
        }
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w / 2f;
        float cy = h / 2f;
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) hues[i] = Color.HSVToColor(new float[]{360f * i / 12, 1f, 1f});
        huePaint.setShader(new SweepGradient(cx, cy, hues, null));
        saturationPaint.setShader(new RadialGradient(cx, cy, Math.max(1f, radius()), Color.WHITE,
                0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        canvas.drawCircle(cx, cy, r, huePaint);
        canvas.drawCircle(cx, cy, r, saturationPaint);
        double angle = Math.toRadians(hsv[0]);
        float mx = cx + (float) (Math.cos(angle) * hsv[1] * r);
        float my = cy - (float) (Math.sin(angle) * hsv[1] * r);
        markerPaint.setColor(Color.BLACK);
        canvas.drawCircle(mx, my, 12f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = getHeight() / 2f - event.getY();
        float r = radius();
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = r <= 0 ? 0f : Math.min(1f, (float) Math.hypot(dx, dy) / r);
        if (!enabledBrightness) hsv[2] = 1f;
        int alpha = enabledAlpha ? Color.alpha(color) : 255;
        color = Color.HSVToColor(alpha, hsv);
        invalidate();
        if (!onlyUpdateOnTouchEventUp || action == MotionEvent.ACTION_UP) notifyObservers(true);
        return true;
    }
}
