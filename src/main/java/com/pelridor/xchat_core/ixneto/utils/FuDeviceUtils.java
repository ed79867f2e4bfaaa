/*
 * Rates the device for the FaceUnity beauty effects: 2 (high), 1 (middle) or 0 (low), from the
 * number of CPU cores (the cpuN folders under /sys/devices/system/cpu, which isDeviceFile picks
 * out) and the total memory. Heavier effects are used only on high devices.
 */
package com.pelridor.xchat_core.ixneto.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

import app.ixneto.DeviceFileFilter;

public final class FuDeviceUtils {

    public static final int DEVICE_LEVEL_LOW = 0;
    public static final int DEVICE_LEVEL_MID = 1;
    public static final int DEVICE_LEVEL_HIGH = 2;

    private static final Pattern CPU_FOLDER = Pattern.compile("cpu[0-9]+");
    private static final long GB = 1024L * 1024L * 1024L;

    private FuDeviceUtils() {
    }

    /** True for a per-core folder (cpu0, cpu1 ...) of the kernel's CPU list. */
    public static boolean isDeviceFile(File file) {
        return file != null && CPU_FOLDER.matcher(file.getName()).matches();
    }

    public static int judgeDeviceLevel(Context context) {
        int cores = cpuCoreCount();
        long totalMemory = totalMemory(context);
        if (cores >= 8 && totalMemory >= 6 * GB) {
            return DEVICE_LEVEL_HIGH;
        }
        if (cores >= 4 && totalMemory >= 3 * GB) {
            return DEVICE_LEVEL_MID;
        }
        return DEVICE_LEVEL_LOW;
    }

    private static int cpuCoreCount() {
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles(new DeviceFileFilter());
        return cpus == null || cpus.length == 0 ? Runtime.getRuntime().availableProcessors() : cpus.length;
    }

    private static long totalMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }
}
