/*
 * A two-argument callback that renders UserInfoLiveListContent.LiveScheduleSection. It passes the
 * enabled flag, paging items, state and two actions it captured, along with the composer it is
 * invoked with.
 */
package com.garnozo.mobile.ui.me.user.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u2_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PagingListLambda implements Function2 {
    public final boolean enabled;
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final u2_2 state;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;

    public PagingListLambda(boolean enabled, androidx.paging.compose.LazyPagingItems pagingItems, u2_2 state, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int changed) {
        this.enabled = enabled;
        this.pagingItems = pagingItems;
        this.state = state;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed changed flags; the constructor's value is not used
        int flags = androidx.compose.runtime.b_2.G(65);
        // The two actions are forwarded in the order given to the constructor, primary first.
        // Swapping the constructor arguments therefore swaps them in the section too.
        kotlin.jvm.functions.Function0 primaryAction = this.primaryAction;
        kotlin.jvm.functions.Function0 secondaryAction = this.secondaryAction;
        UserInfoLiveListContent.LiveScheduleSection(this.enabled, this.pagingItems, this.state, primaryAction, secondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
