/*
 * Holds two process-wide holders: a WeakHashMap, which is unsynchronized so callers must guard it,
 * and an AtomicReference that starts as null.
 */
package com.obdarel.sdk.pri_mini;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ObjectCaches {

    public static final WeakHashMap weakCache;
    public static final AtomicReference lastValue;

    static {
        weakCache = new WeakHashMap<>();
        lastValue = new AtomicReference<>(null);
    }
}
