/*
 * Asks Log.isLoggable once, when the class loads, whether the OcsBase tag is enabled at level 3
 * (DEBUG), and caches the answer in two flags. log reads only the first flag.
 */
package app.util;

import android.util.Log;

public abstract class OcsLog {

    private static boolean logEnabled = false;
    private static boolean ocsLogEnabled;

    static {
        boolean shouldLog = Log.isLoggable("OcsBase", 3);
        logEnabled = shouldLog;
        ocsLogEnabled = shouldLog;
    }

    public static void log(String msg, String tag) {
        if (logEnabled) {
            // Builds the prefixed tag but does not write it anywhere.
            "OcsBase.".concat(String.valueOf(msg));
        }
    }
}
