/*
 * Re-invokes EventsPagingList with the countdown view model, paging items, list state and the
 * item-click and refresh callbacks captured at construction.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import androidx.compose.runtime.Composer;

import com.garnozo.mobile.ui.live_events.viewmodel.CountdownViewModel;

import app.function.Function1;
import app.function.Function2;

import kotlin.Unit;

public final class EventsCenterPagedListLambda implements Function2 {
    public final int changed;
    public final androidx.compose.foundation.lazy.r_2 lazyListState;
    public final androidx.paging.compose.LazyPagingItems lazyPagingItems;
    public final Function1 onItemClick;
    public final Function1 onRefresh;
    public final CountdownViewModel viewModel;
    /**
     * Passed unchanged as the final argument, unlike changed, which is ORed with 1 and passed
     * through b_2.G.
     */
    public final int changed1;

    public EventsCenterPagedListLambda(CountdownViewModel countdownViewModel, androidx.paging.compose.LazyPagingItems lazyPagingItems, androidx.compose.foundation.lazy.r_2 lazyListState, Function1 onItemClick, Function1 onRefresh, int changed, int changed1) {
        this.viewModel = countdownViewModel;
        this.lazyPagingItems = lazyPagingItems;
        this.lazyListState = lazyListState;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).getClass();
        // changedObj is only cast and null-checked; for example, a stored changed of 4 reaches
        // b_2.G as 5.
        int changedFlags = androidx.compose.runtime.b_2.G(this.changed | 1);
        EventsCenterComposeKt.EventsPagingList(this.viewModel, this.lazyPagingItems, this.lazyListState, this.onItemClick, this.onRefresh, (Composer) composerObj, changedFlags, this.changed1);
        return Unit.INSTANCE;
    }
}
