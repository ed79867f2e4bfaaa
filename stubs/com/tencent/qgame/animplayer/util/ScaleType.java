/*
 * Stands in for ScaleType of the VAP video-animation player, which no registry here serves: how the
 * animation is fitted into its view.
 */
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
