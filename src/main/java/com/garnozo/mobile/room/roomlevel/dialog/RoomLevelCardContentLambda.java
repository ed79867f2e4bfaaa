/*
 * Holds a RoomLevelCardViewModel and the dialog's callbacks so the card screen can be rendered
 * later. When invoked with its two arguments, it passes all of them, together with the first
 * argument, to RoomLevelCardKt.RoomLevelCardDialogScreen and returns Unit.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardViewModel;

import kotlin.Unit;

public final class RoomLevelCardContentLambda implements xl.p_2 {
    public final RoomLevelCardViewModel viewModel;
    public final xl.l_2 $onTabSelected;
    public final xl.a_2 $onDismiss;
    public final xl.a_2 $onShowRank;
    public final xl.a_2 $onShowContribution;
    public final xl.l_2 $onFilterChanged;
    public final xl.a_2 $onRefresh;
    public final xl.a_2 $onConfirm;
    public final xl.l_2 $onPageChange;
    public final xl.a_2 $onShare;
    public final xl.a_2 $onClose;
    public final xl.a_2 $onRetry;

    public RoomLevelCardContentLambda(RoomLevelCardViewModel roomLevelCardViewModel, xl.l_2 onTabSelected, xl.a_2 onDismiss, xl.a_2 onShowRank, xl.a_2 onShowContribution, xl.l_2 onFilterChanged, xl.a_2 onRefresh, xl.a_2 onConfirm, xl.l_2 onPageChange, xl.a_2 onShare, xl.a_2 onClose, xl.a_2 onRetry, int flags) {
        this.viewModel = roomLevelCardViewModel;
        this.$onTabSelected = onTabSelected;
        this.$onDismiss = onDismiss;
        this.$onShowRank = onShowRank;
        this.$onShowContribution = onShowContribution;
        this.$onFilterChanged = onFilterChanged;
        this.$onRefresh = onRefresh;
        this.$onConfirm = onConfirm;
        this.$onPageChange = onPageChange;
        this.$onShare = onShare;
        this.$onClose = onClose;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is converted to int and then discarded; the screen receives the
        // fixed value from b_2.G(1) instead.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // The callbacks go through in the order they were captured, and the screen function's
        // parameter order must match. Several neighbours share a type (for example onShowRank and
        // onShowContribution are both a_2), so swapping them would still compile but wire the
        // wrong action.
        RoomLevelCardKt.RoomLevelCardDialogScreen(this.viewModel, this.$onTabSelected, this.$onDismiss, this.$onShowRank, this.$onShowContribution, this.$onFilterChanged, this.$onRefresh, this.$onConfirm, this.$onPageChange, this.$onShare, this.$onClose, this.$onRetry, composer, androidx.compose.runtime.b_2.G(1));
        return Unit.INSTANCE;
    }
}
