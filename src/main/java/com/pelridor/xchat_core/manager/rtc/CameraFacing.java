/*
 * Maps a stored 0 or 1 facing value to BACK or FRONT, and to the matching Android
 * Camera.CameraInfo facing constant.
 */
package com.pelridor.xchat_core.manager.rtc;

import android.hardware.Camera;

public enum CameraFacing {
    BACK(0),
    FRONT(1);

    private int value;

    CameraFacing(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Only a value of 0 gives CAMERA_FACING_BACK, so FRONT (1) yields CAMERA_FACING_FRONT.
     */
    public int getAgoraCameraFacing() {
        if (value == 0) {
            return Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            return Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
    }

    /**
     * Any value other than 0, such as 2 or -1, falls through to FRONT.
     */
    public static CameraFacing getCameraFacing(int value) {
        if (value == 0) {
            return BACK;
        } else {
            return FRONT;
        }
    }
}
