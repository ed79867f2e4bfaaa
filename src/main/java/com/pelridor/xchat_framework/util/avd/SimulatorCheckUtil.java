/*
 * Checks at start-up whether the app runs in an emulator. checkSimulatorEnv looks at the build
 * properties and the emulator device files and keeps the signs it found (empty on a real device);
 * getCurrSimulatorEnv returns them, and getSimulatorEnvCrashReportValue adds the device model and
 * maker for the crash report.
 */
package com.pelridor.xchat_framework.util.avd;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class SimulatorCheckUtil {

    private static final String[] EMULATOR_FILES = {"/dev/qemu_pipe", "/dev/socket/qemud", "/system/lib/libc_malloc_debug_qemu.so"};

    private static volatile String currSimulatorEnv = "";

    public static void checkSimulatorEnv(Context context) {
        StringBuilder env = new StringBuilder();
        String hardware = String.valueOf(Build.HARDWARE).toLowerCase();
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")) {
            env.append("hardware=").append(Build.HARDWARE).append(';');
        }
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")) {
            env.append("fingerprint=").append(fingerprint).append(';');
        }
        String model = String.valueOf(Build.MODEL);
        if (model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")) {
            env.append("model=").append(model).append(';');
        }
        if (String.valueOf(Build.MANUFACTURER).contains("Genymotion")) {
            env.append("manufacturer=").append(Build.MANUFACTURER).append(';');
        }
        String product = String.valueOf(Build.PRODUCT);
        if (product.startsWith("sdk") || product.contains("emulator") || product.contains("simulator")) {
            env.append("product=").append(product).append(';');
        }
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                env.append("file=").append(path).append(';');
            }
        }
        currSimulatorEnv = env.toString();
    }

    public static String getCurrSimulatorEnv() {
        return currSimulatorEnv;
    }

    public static String getSimulatorEnvCrashReportValue() {
        return currSimulatorEnv + "model=" + Build.MODEL + ";manufacturer=" + Build.MANUFACTURER;
    }
}
