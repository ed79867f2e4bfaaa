/*
 * Stands in for SVGAVideoEntity of the SVGA animation player, which no registry here serves. A decoded
 * animation as this stand-in knows it: where it came from, its frame count and frame rate. No
 * sprites are decoded, since nothing is drawn.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final String source;
    public int frames;
    public int FPS;

    public SVGAVideoEntity(String source, int frames, int fps) {
        this.source = source;
        this.frames = frames;
        this.FPS = fps;
    }

    public int getFrames() {
        return frames;
    }

    /** One loop's length in milliseconds. */
    public long getDurationMillis() {
        return FPS <= 0 ? 0 : frames * 1000L / FPS;
    }
}
