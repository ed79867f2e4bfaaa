/*
 * Tells whether another app is installed on the device, by asking the package manager for its
 * package (the login screen checks for the Facebook app before a Facebook login).
 */
package com.pelridor.xchat_framework.util.avd;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstallUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
