/*
 * Stands in for SVGACallback of the SVGA animation player, which no registry here serves. Told when
 * an SVGAImageView starts, finishes its loops, pauses, starts another loop, or steps to a frame.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();

    default void onStart() {
    }

    default void onPause() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
