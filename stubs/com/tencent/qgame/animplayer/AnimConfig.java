/*
 * Stands in for AnimConfig of the VAP video-animation player, which no registry here serves: the size
 * and frame facts of the animation being played.
 */
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
    public int fps = 20;
    public int totalFrames;

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
