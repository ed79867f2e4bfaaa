/*
 * Builds a paging flow from fixed page settings and the given scope, and lets callers invalidate
 * the current source. createPagingFlow gives the pager a UiActionTask that holds this holder. It
 * then returns the flow derived from the pager's a field and the scope.
 */
package com.garnozo.mobile.compose.list;

import androidx.paging.d2_2;
import androidx.paging.e2_2;
import androidx.paging.i3_2;
import app.function.Function0;
import app.function.Function2;
import app.home.UiActionTask;
import kotlinx.coroutines.flow.f2;
import scope.ViewModelScope;

public final class PagingFlowHolder {
    public final ViewModelScope scope;
    public final int pageSize;
    public final int initialLoadSize;
    public final int prefetchDistance;
    public final int maxSize;
    public final Function0 emptyProvider;
    public final Function2 listener;
    public i3_2 invalidator;

    public PagingFlowHolder(
            ViewModelScope scope,
            Function2 listener) {
        this.scope = scope;
        // pageSize, initialLoadSize and prefetchDistance are all fixed at 10, and maxSize at
        // Integer.MAX_VALUE; the constructor takes no parameters for them.
        this.pageSize = 10;
        this.initialLoadSize = 10;
        this.prefetchDistance = 10;
        this.maxSize = Integer.MAX_VALUE;
        this.emptyProvider = NullProvider.instance;
        this.listener = listener;
    }

    public final f2 createPagingFlow() {
        d2_2 pager = new d2_2(
                new e2_2(false, pageSize, prefetchDistance, initialLoadSize, maxSize, Integer.MIN_VALUE),
                new UiActionTask(this, 4));
        ViewModelScope cached = scope;
        return androidx.paging.n_2.c((kotlinx.coroutines.flow.h_2) pager.a, cached);
    }

    public final void invalidate() {
        i3_2 invalidationTracker = this.invalidator;
        // While invalidator is null, invalidate does nothing.
        if (invalidationTracker != null) {
            invalidationTracker.b();
        }
    }
}
