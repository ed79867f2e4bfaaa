/*
 * Decides whether the device is low-end and caches the measured level in a static field, so
 * FuDeviceUtils is called at most once after a context exists.
 */
package com.pelridor.xchat_core.ixneto.utils;

import android.content.Context;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_framework.util.config.BasicConfig;

/**
 * 设备等级
 *
 */

public final class DeviceLevel {

    public static final DeviceLevel INSTANCE = new DeviceLevel();
    /**
     * -1 means not yet measured; any measured level below 2 counts as low.
     */
    private static int judgeDeviceLevel = -1;

    private DeviceLevel() {
    }

    public final boolean isLowLevel() {
        if (judgeDeviceLevel != -1) {
            return judgeDeviceLevel < 2;
        }

        Context context = BasicConfig.INSTANCE.getAppContext();
        if (context == null) {
            // Answers low without caching, so a later call made once a context exists still
            // measures.
            return true;
        }

        judgeDeviceLevel = FuDeviceUtils.judgeDeviceLevel(context);
        LogUtil.i("DeviceLevel", "DeviceLevel: " + judgeDeviceLevel);

        return judgeDeviceLevel < 2;
    }
}
