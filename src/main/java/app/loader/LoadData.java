/*
 * Bundles a Key and a fetcher of type com.bumptech.glide.load.data.e, both required to be
 * non-null, with a list of fetchers.
 */
package app.loader;

import java.util.Collections;
import java.util.List;

import load.Key;
import util.Preconditions;

public final class LoadData {
    public final com.bumptech.glide.load.data.e fetcher;
    public final Key key;
    public final List fetchers;

    public LoadData(Key key, com.bumptech.glide.load.data.e fetcher) {
        // fetchers is always the shared immutable empty list. Only key and fetcher come from the
        // caller, and each goes through Preconditions.checkNotNull before it is stored.
        List fetchers = Collections.EMPTY_LIST;
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
        Preconditions.checkNotNull(fetchers, "Argument must not be null");
        this.fetchers = fetchers;
        Preconditions.checkNotNull(fetcher, "Argument must not be null");
        this.fetcher = fetcher;
    }
}
