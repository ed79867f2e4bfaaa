/*
 * Holds two view names mapped to null and a status bar height in pixels that is read lazily and
 * cached in a static field.
 */
package app.popup;

import android.content.res.Resources;

import java.util.HashMap;

public abstract class StatusBarHelper {
    public static final HashMap<String, String> ignoredViewIds = new HashMap<>();
    public static int statusBarHeight = 0;

    static {
        ignoredViewIds.put("navigationbarbackground", null);
        ignoredViewIds.put("immersion_navigation_bar_view", null);
    }

    public static int getStatusBarHeight() {
        int dimensionPixelSize;
        // 0 also means not loaded, so if the system has no status_bar_height dimension, the lookup
        // repeats on every call and returns 0.
        if (statusBarHeight == 0) {
            Resources system = Resources.getSystem();
            int identifier = system.getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                dimensionPixelSize = system.getDimensionPixelSize(identifier);
            } else {
                dimensionPixelSize = 0;
            }
            statusBarHeight = dimensionPixelSize;
        }
        return statusBarHeight;
    }
}
