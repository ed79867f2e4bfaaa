/*
 * Stands in for SVGAImageView of the SVGA animation player, which no registry here serves. An
 * ImageView that takes an animation (as an SVGADrawable), "plays" it for its length times the
 * number of loops (0 = forever) without painting anything, and tells its SVGACallback of each
 * repeat, pause and the finish; it clears the animation after stopping or detaching when asked, and
 * reports taps on clickable slots to its SVGAClickAreaListener.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private SVGAClickAreaListener clickListener;
    private boolean animating;
    private int playedLoops;
    private final Runnable loopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setOnAnimKeyClickListener(SVGAClickAreaListener listener) {
        this.clickListener = listener;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
        } else {
            setImageDrawable(new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem));
        }
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        removeCallbacks(loopEnd);
        drawable.setCleared(false);
        drawable.setCurrentFrame(0);
        animating = true;
        playedLoops = 0;
        if (callback != null) callback.onStart();
        postDelayed(loopEnd, loopMillis(drawable));
    }

    private static long loopMillis(SVGADrawable drawable) {
        return Math.max(16L, drawable.getVideoItem().getDurationMillis());
    }

    private void onLoopEnd() {
        SVGADrawable drawable = svgaDrawable();
        if (!animating || drawable == null) return;
        int lastFrame = Math.max(0, drawable.getVideoItem().getFrames() - 1);
        drawable.setCurrentFrame(lastFrame);
        if (callback != null) callback.onStep(lastFrame, 1.0);
        playedLoops++;
        if (loops > 0 && playedLoops >= loops) {
            animating = false;
            if (clearsAfterStop) drawable.setCleared(true);
            if (callback != null) callback.onFinished();
        } else {
            if (callback != null) callback.onRepeat();
            drawable.setCurrentFrame(0);
            postDelayed(loopEnd, loopMillis(drawable));
        }
    }

    public void pauseAnimation() {
        removeCallbacks(loopEnd);
        boolean was = animating;
        animating = false;
        if (was && callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(loopEnd);
        animating = false;
        SVGADrawable drawable = svgaDrawable();
        if (clear && drawable != null) drawable.setCleared(true);
    }

    /** Shows the given frame, then plays on from there or stays paused. */
    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        pauseAnimation();
        drawable.setCleared(false);
        drawable.setCurrentFrame(frame);
        if (andPlay) {
            animating = true;
            playedLoops = 0;
            postDelayed(loopEnd, loopMillis(drawable));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SVGADrawable drawable = svgaDrawable();
        if (clickListener != null && drawable != null && !drawable.getDynamicItem().clickKeys.isEmpty()) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                clickListener.onClick(drawable.getDynamicItem().clickKeys.get(0));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
