/*
 * A fixed-capacity stack of reusable objects. release pushes an instance onto the end of mPool and
 * acquire pops the one released most recently. mPoolSize counts the filled leading slots.
 * Releasing an instance that is already held throws, and releasing into a full pool returns false,
 * so the caller keeps the object.
 */
package com.pelridor.xchat_core.pools;

import androidx.core.util.Pools;

/**
 * 固定容量的对象池，内部用数组 mPool 保存缓存对象，mPoolSize 记录当前已缓存的数量。
 */
public class SimplePool<T> implements Pools.Pool<T> {
    private final Object[] mPool;

    private int mPoolSize;

    private final int maxPoolSize;

    public SimplePool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        } else {
            this.mPool = new Object[maxPoolSize];
        }
    }

    /**
     * Scans only slots 0..mPoolSize-1 and compares by identity (==), not equals, so every release
     * costs a linear pass.
     */
    private final boolean isInPool(T o) {
        int i = 0;

        int k;
        for (k = this.mPoolSize; i < k; ++i) {
            if (this.mPool[i] == o) {
                return true;
            }
        }

        return false;
    }

    @Override
    public T acquire() {
        if (this.mPoolSize > 0) {
            int last = this.mPoolSize - 1;
            Object instance = this.mPool[last];
            // Nulls the vacated slot so the pool keeps no reference to an object it has handed
            // out.
            this.mPool[last] = null;
            --this.mPoolSize;
            return (T) instance;
        } else {
            return null;
        }
    }

    public void clear() {
        if (mPool.length == 0) {
            return;
        }
        int size = mPool.length;
        // Clears every slot up to the array length, not just the filled ones, then resets the
        // count so the next acquire returns null.
        for (int i = 0; i < size; i++) {
            mPool[i] = null;
        }
        mPoolSize = 0;
    }


    public final Object[] getMPool() {
        return this.mPool;
    }

    public final int getMPoolSize() {
        return this.mPoolSize;
    }

    @Override
    public boolean release(T instance) {
        if (this.isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        } else if (this.mPoolSize < this.mPool.length) {
            this.mPool[this.mPoolSize] = instance;
            ++this.mPoolSize;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes the count directly, and acquire and release index mPool with it, so it must stay
     * between 0 and mPool.length.
     */
    public final void setMPoolSize(int mPoolSize) {
        this.mPoolSize = mPoolSize;
    }
}
