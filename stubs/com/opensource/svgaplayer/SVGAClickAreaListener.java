/*
 * Stands in for SVGAClickAreaListener of the SVGA animation player, which no registry here serves.
 * Told the key of the clickable area of an animation that was tapped.
 */
package com.opensource.svgaplayer;

public interface SVGAClickAreaListener {
    void onClick(String clickKey);
}
