/*
 * The installed app's version name and code, and the device maker and Android release, with the
 * names the start-up code compares them to.
 */
package com.pelridor.xchat_framework.util.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class VersionUtil {

    public static final String HUAWEI = "HUAWEI";
    public static final String VERSION_5_1 = "5.1";
    public static final String VERSION_5_1_1 = "5.1.1";

    private VersionUtil() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The version name, or an empty string when it cannot be read. */
    public static String getLocalName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? (int) info.getLongVersionCode() : 0;
    }

    /** The device maker in upper case, e.g. HUAWEI. */
    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(java.util.Locale.ROOT);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
