/*
 * Reports whether system bars take display space, by comparing the full physical display metrics
 * with the metrics available to the app.
 */
package com.garnozo.mobile.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public abstract class NavigationBarUtil {

    public static boolean hasNavigationBar(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Any shortfall counts: a real size of 1080x2340 against a usable 1080x2214 leaves 126
        // pixels and returns true.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }
}
