/*
 * Forwards event bundles to an i_2 logger, but only in processes picked by a one-off random draw
 * and only for event names that contain "gps" (case counts).
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.i_2;

import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class GpsEventLogger {
    public final i_2 logger;
    /**
     * Drawn once when the class loads, from the range [0, 1), so only about one process in ten
     * thousand logs anything at all.
     */
    public static final boolean sampled = Random.Default.nextDouble() <= 0.0001;

    public GpsEventLogger(Context context) {
        super();
        this.logger = new i_2(context);
    }

    public final void logGpsEvent(Bundle bundle, String eventName) {
        if (sampled && StringsKt.contains(eventName, "gps", false)) {
            this.logger.a(bundle, eventName);
        }
    }
}
