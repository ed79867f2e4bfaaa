/*
 * An LruCache from String keys to weak bitmap references that recycles a bitmap only when the size
 * limit pushes its entry out.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.WeakReference;

public final class BitmapLruCache extends LruCache {
    /**
     * sizeOf is not overridden, so the limit i counts entries, not bytes.
     */
    public BitmapLruCache(int i) {
        super(i);
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        String str = (String) key;
        WeakReference weakReference = (WeakReference) oldValue;
        super.entryRemoved(evicted, str, weakReference, (WeakReference) newValue);
        // The weak reference may already be cleared, which gives null here. Explicit removals and
        // replacements arrive with evicted false and never recycle.
        Bitmap bitmap = weakReference != null ? (Bitmap) weakReference.get() : null;
        // Recycle bitmaps that were evicted to make room.
        if (evicted && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
