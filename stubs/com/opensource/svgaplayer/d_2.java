/*
 * Stands in for the click-area listener of the app's own build of the SVGA animation player, which
 * no registry here serves, under its short member name: d(clickKey) when a clickable area is tapped.
 * It is an SVGAClickAreaListener, so an SVGAImageView takes it.
 */
package com.opensource.svgaplayer;

public interface d_2 extends SVGAClickAreaListener {
    void d(String clickKey);

    @Override
    default void onClick(String clickKey) {
        d(clickKey);
    }
}
