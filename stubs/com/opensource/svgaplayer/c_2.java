/*
 * Stands in for the animation callback of the app's own build of the SVGA animation player, which no
 * registry here serves, under its short member names: i() when the loops are done, u(percentage,
 * frame) on each step, onStart when it starts. It is an SVGACallback, so an SVGAImageView takes it.
 */
package com.opensource.svgaplayer;

public interface c_2 extends SVGACallback {
    void i();

    void u(double percentage, int frame);

    @Override
    default void onFinished() {
        i();
    }

    @Override
    default void onStep(int frame, double percentage) {
        u(percentage, frame);
    }
}
