/*
 * Groups static operations that work on a RoomBackgroundView: loading backgrounds, passing in a
 * background list, and applying a single CustomBackgroundInfo. The class is abstract and keeps no
 * state.
 */
package com.garnozo.mobile.room.presenter.audio;

import com.pelridor.xchat_core.room.bean.background.CustomBackgroundInfo;

import java.util.List;

public abstract class RoomBackgroundHelper {

    public static void loadBackgrounds(RoomBackgroundView view) {
    }

    public static void setBackgroundList(RoomBackgroundView view, List list) {
    }

    public static void setBackground(RoomBackgroundView view, CustomBackgroundInfo info) {
    }
}
