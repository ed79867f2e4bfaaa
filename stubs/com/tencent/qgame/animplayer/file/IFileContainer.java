/*
 * Stands in for IFileContainer of the VAP video-animation player, which no registry here serves: the
 * source of an animation video, closed when playing is over.
 */
package com.tencent.qgame.animplayer.file;

public interface IFileContainer {
    /** The video's length in milliseconds, or 0 when it cannot be read. */
    long durationMillis();

    void close();
}
