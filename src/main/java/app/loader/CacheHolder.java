/*
 * Holds one RecycleCache, built by passing the value 500 to SizedCache.
 */
package app.loader;

public final class CacheHolder {
    public final RecycleCache cache;

    public CacheHolder() {
        this.cache = new RecycleCache(500L);
    }
}
