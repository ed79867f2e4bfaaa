/*
 * Returns a bitmask of which of six class names load through Class.forName, with bit i set when
 * the i-th name loads.
 */
package com.obdarel.sdk.pri_mini;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 类存在性探测器，用于检测特定类是否存在。
 */
public abstract class ClassPresenceProbe {
    public static final LinkedHashSet classNames = new LinkedHashSet<>();

    public static int probeClasses() {
        Set names = classNames;
        // Filled on the first call only. The LinkedHashSet keeps insertion order, so bit positions
        // stay stable, but a duplicate name would collapse and shift the later bits.
        if (names.isEmpty()) {
            names.add(com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.U0));
            names.add(com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.V0));
            names.add(com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.W0));
            names.add(com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.X0));
            names.add(com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.Y0));
            names.add(com.facebook.appevents.internal.f_2.d(com.facebook.appevents.internal.f_2.Z0));
        }
        int result = 0;
        int index = 0;
        for (Object obj : names) {
            String className = (String) obj;
            try {
                // On success the class is also initialized. Any Throwable, errors included, leaves
                // the bit clear; if only the first and third names load, the result is 0b101 = 5.
                Class.forName(className);
                result |= 1 << index;
            } catch (Throwable ignored) {
            }
            index++;
        }
        return result;
    }
}
