/*
 * Cache whose eviction hook casts every evicted key to RecyclableKey and recycles it, so any key
 * stored here must be a RecyclableKey.
 */
package app.loader;

import util.SizedCache;

public final class RecycleCache extends SizedCache {
    // Returns the key to its pool once it leaves the cache
    @Override
    public final void onItemEvicted(final Object recyclableKey, final Object value) {
        ((RecyclableKey) recyclableKey).recycle();
    }

    public RecycleCache(final long n) {
        super(n);
    }
}
