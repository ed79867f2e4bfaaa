package app.paging;

import androidx.paging.e2_2;

import app.device.SearchResultComposables;

/**
 * Resolves four paging values by passing the given ints to SearchResultComposables.lookup with
 * lookupKey, then reading one field of lookupKey when the lookup succeeds. When disabled is set or
 * the lookup fails, each method returns a fixed fallback instead.
 */
public final class PagingLookup {
    public e2_2 lookupKey;
    public e2_2 spareKey;

    public boolean disabled;
    public boolean pending;

    public final int resolveCount(int i, int i2, int i3, int i4) {
        if (!this.disabled && SearchResultComposables.lookup(this.lookupKey, new int[]{i, i2, i3, i4})) {
            // The stored e is returned plus one, so a hit with e = 4 gives 5; a miss gives 0.
            return this.lookupKey.e + 1;
        }
        return 0;
    }

    public final int resolveFirst(int i, int i2) {
        if (!this.disabled && SearchResultComposables.lookup(this.lookupKey, new int[]{i, i2})) {
            return this.lookupKey.c;
        }
        // A miss or a disabled lookup gives 1 here and in resolveOffset, but 0 in resolveCount and
        // resolveLast.
        return 1;
    }

    public final int resolveLast(int i, int i2, int i3) {
        if (!this.disabled && SearchResultComposables.lookup(this.lookupKey, new int[]{i, i2, i3})) {
            return this.lookupKey.d;
        }
        return 0;
    }

    public final int resolveOffset(int i) {
        if (!this.disabled && SearchResultComposables.lookup(this.lookupKey, new int[]{i})) {
            return this.lookupKey.b;
        }
        return 1;
    }
}
