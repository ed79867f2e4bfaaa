/*
 * Renders ChooseRoomDialog with the view model, index, duration and content fixed at construction;
 * the trailing int of the constructor is ignored.
 */
package com.garnozo.mobile.ui.full_notice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullNoticeSectionContent implements Function2 {
    public final FullNoticeViewModel item;
    public final Integer index;
    public final long duration;
    public final Function2 content;

    public FullNoticeSectionContent(FullNoticeViewModel viewModel, Integer index, long duration, Function2 content, int i) {
        this.item = viewModel;
        this.index = index;
        this.duration = duration;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The composer comes from the caller, while changedArg is only type-checked as Integer and
        // the flags derive from a fixed constant; a null index is passed through unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        long duration = this.duration;
        FullNoticeContentKt.ChooseRoomDialog(this.item, this.index, duration, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
