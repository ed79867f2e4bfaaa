/*
 * Small shared helpers and values the app's views and start screens use by this short name: a and
 * b hold a start link's room and short link until the main screen uses them, and t gives the root
 * view of an activity's window.
 */
package com.facebook.appevents.internal;

import android.app.Activity;
import android.view.View;

public final class f_2 {
    /** The room a start link named (room uid, room type), kept until the main screen enters it. */
    public static kotlin.Pair<Long, Integer> a;

    /** The short link a start link carried, kept until the main screen opens it. */
    public static String b;

    private f_2() {
    }

    /** The root view of the activity's window, or null without an activity or window. */
    public static View t(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
