/*
 * Small shared helpers and values the app's views and start screens use by this short name: a and
 * b hold a start link's room and short link until the main screen uses them, o reads the value of
 * a decimal digit, and t gives the root view of an activity's window.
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

    /** The value 0..9 of a decimal digit character. */
    public static int o(char c) {
        int d = Character.digit((int) c, 10);
        if (d < 0) {
            throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
        }
        return d;
    }

    /** The root view of the activity's window, or null without an activity or window. */
    public static View t(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
