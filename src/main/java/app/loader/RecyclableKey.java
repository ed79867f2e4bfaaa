/*
 * Reuses RecyclableKey wrappers around a CacheKey so that lookups do not allocate a new object
 * each time. obtain takes a wrapper from the shared pool, or makes one, and sets its key; recycle
 * puts the wrapper back. Every access to the pool locks on the deque itself.
 */
package app.loader;

import java.util.ArrayDeque;

import util.CharTable;

public final class RecyclableKey {
    public static final ArrayDeque<RecyclableKey> pool;
    public CacheKey key;

    static {
        // Reads CharTable so it is loaded before the pool is created
        char[] chars = CharTable.CHARS;
        pool = new ArrayDeque<>(0);
    }

    /**
     * Only the poll is locked. When the pool is empty, a new instance is created outside the lock.
     */
    public static final RecyclableKey obtain(CacheKey cacheKey) {
        ArrayDeque<RecyclableKey> keys = pool;
        RecyclableKey recyclableKey;
        synchronized (keys) {
            recyclableKey = keys.poll();
        }
        if (recyclableKey == null) {
            recyclableKey = new RecyclableKey();
        }
        recyclableKey.key = cacheKey;
        return recyclableKey;
    }

    /**
     * The key field is left as is, and the next obtain overwrites it.
     */
    public final void recycle() {
        ArrayDeque<RecyclableKey> keys = pool;
        synchronized (keys) {
            keys.offer(this);
        }
    }

    /**
     * key must be set by obtain before equals or hashCode runs, since both dereference it.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof RecyclableKey && key.equals(((RecyclableKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
