/*
 * Runnable that starts a face animation on a mic seat. Every type (0 and 1 are the face-frame and
 * match-face plays) stops the SVGA view and plays the AnimationDrawable once in the image view.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.graphics.drawable.AnimationDrawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.opensource.svgaplayer.SVGAImageView;

public final class FaceAnimationRunnable implements Runnable {
    public final SVGAImageView svgaView;
    public final AppCompatImageView imageView;
    public final AnimationDrawable animation;
    public final int type;

    /**
     * type picks the branch in run; any value other than 0 or 1 takes the one-shot frame path.
     */
    public FaceAnimationRunnable(SVGAImageView svgaImageView, AnimationDrawable animationDrawable, AppCompatImageView appCompatImageView, int type) {
        this.type = type;
        this.svgaView = svgaImageView;
        this.animation = animationDrawable;
        this.imageView = appCompatImageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
            SVGAImageView svgaImageView = this.svgaView;
            AnimationDrawable animation = this.animation;
            AppCompatImageView imageView = this.imageView;
            switch (type) {
                case 0:
                case 1:
                case 2: {
                    int flag = AudioMicItemView.defaultFlag;
                    svgaImageView.c();
                    svgaImageView.d();
                    // One-shot makes the drawable stop after its last frame instead of looping,
                    // and it is set before the drawable reaches the image view and starts.
                    animation.setOneShot(true);
                    imageView.setImageDrawable(animation);
                    animation.start();
                    return;
                }
                // Repeats case 2 step for step, so types 3 and up behave like type 2.
                default: {
                    int flag = AudioMicItemView.defaultFlag;
                    svgaImageView.c();
                    svgaImageView.d();
                    animation.setOneShot(true);
                    imageView.setImageDrawable(animation);
                    animation.start();
                    return;
                }
            }

    }

    /**
     * Three-argument form fixes type at 0 (the face-frame play).
     */
    public FaceAnimationRunnable(SVGAImageView svgaImageView, AnimationDrawable animationDrawable, AppCompatImageView appCompatImageView) {
        this.type = 0;
        this.svgaView = svgaImageView;
        this.imageView = appCompatImageView;
        this.animation = animationDrawable;
    }
}
