/*
 * Holds a RoomLevelCardViewModel and the dialog's callbacks so the card screen can be rendered
 * later. When invoked with its two arguments, it passes all of them, together with the first
 * argument, to RoomLevelCardKt.RoomLevelCardDialogScreen and returns Unit.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardViewModel;

import kotlin.Unit;

public final class RoomLevelCardContentLambda implements kotlin.jvm.functions.Function2 {
    public final RoomLevelCardViewModel viewModel;
    public final kotlin.jvm.functions.Function1 $onTabSelected;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function0 $onShowRank;
    public final kotlin.jvm.functions.Function0 $onShowContribution;
    public final kotlin.jvm.functions.Function1 $onFilterChanged;
    public final kotlin.jvm.functions.Function0 $onRefresh;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function1 $onPageChange;
    public final kotlin.jvm.functions.Function0 $onShare;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function0 $onRetry;

    public RoomLevelCardContentLambda(RoomLevelCardViewModel roomLevelCardViewModel, kotlin.jvm.functions.Function1 onTabSelected, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onShowRank, kotlin.jvm.functions.Function0 onShowContribution, kotlin.jvm.functions.Function1 onFilterChanged, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onRetry, int flags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The callbacks go through in the order they were captured, and the screen function's
        // parameter order must match. Several neighbours share a type (for example onShowRank and
        // onShowContribution are both a_2), so swapping them would still compile but wire the
        // wrong action.
        RoomLevelCardKt.RoomLevelCardDialogScreen(this.viewModel, this.$onTabSelected, this.$onDismiss, this.$onShowRank, this.$onShowContribution, this.$onFilterChanged, this.$onRefresh, this.$onConfirm, this.$onPageChange, this.$onShare, this.$onClose, this.$onRetry, composer, androidx.compose.runtime.b_2.G(1));
        return Unit.INSTANCE;
    }
}
