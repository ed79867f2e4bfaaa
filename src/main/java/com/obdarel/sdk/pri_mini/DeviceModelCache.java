package com.obdarel.sdk.pri_mini;

import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches Build.MODEL lazily; the second read inside the monitor makes sure only one thread stores
 * it. If Build.MODEL is null, nothing is cached and it is read again on each call.
 */
public abstract class DeviceModelCache {
    public static final AtomicReference cachedModel = new AtomicReference();

    public static String getModel() {
        AtomicReference ref = cachedModel;
        String cached = (String) ref.get();
        if (cached != null) {
            return cached;
        }
        synchronized (ref) {
            cached = (String) ref.get();
            if (cached == null) {
                cached = Build.MODEL;
                ref.set(cached);
            }
            return cached;
        }
    }
}
