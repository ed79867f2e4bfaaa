/*
 * Multi-purpose function object whose kind picks the work done in invoke: kinds 0, 1 and 3 render
 * FullNoticeContent, NoticeList or FullNoticePopup with the composer passed in, and kind 2 opens a
 * send-or-delete info dialog. Each constructor fixes its own kind and decides which argument lands
 * in owner, first and second, and invoke reads them back by kind, so the two must stay in step.
 */
package com.garnozo.mobile.ui.full_notice;

import android.content.Context;

import com.garnozo.mobile.ext.ActivityExtKt2;
import com.pelridor.xchat_core.bean.FullNoticeIMInfo;
import com.pelridor.xchat_core.bean.FullNoticeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.input.MedalComposeUtils;

public final class FullNoticeComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object owner;

    public FullNoticeComposeLambda(Context context, FullNoticeInfo.Notice notice, FullNoticeViewModel viewModel) {
        this.kind = 2;
        this.first = context;
        this.second = notice;
        this.owner = viewModel;
    }

    /**
     * Always kind 3; owner holds the notice, first the Function0 and second the user info, and the
     * int is ignored.
     */
    public FullNoticeComposeLambda(FullNoticeInfo.Notice notice, FullNoticeIMInfo.FullNoticeUserInfo fullNoticeUserInfo, Function0 function0, int i) {
        this.kind = 3;
        this.owner = notice;
        this.second = fullNoticeUserInfo;
        this.first = function0;
    }

    /**
     * kind comes from the last int and the other int is ignored; any kind above 2 falls to the
     * popup branch, which casts owner to a notice.
     */
    public FullNoticeComposeLambda(FullNoticeViewModel viewModel, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.owner = viewModel;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int i = this.kind;
        Object obj3 = this.owner;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.b_2.G(1);
                MedalComposeUtils.FullNoticeContent((FullNoticeViewModel) obj3, (Function0) obj4, (Function0) obj5, composer, changed);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.b_2.G(65);
                FullNoticeContentKt.NoticeList((FullNoticeViewModel) obj3, (androidx.paging.compose.LazyPagingItems) obj4, (androidx.compose.foundation.lazy.r_2) obj5, composer2, changed);
                return Unit.INSTANCE;
            case 2:
                // Here the two arguments are Booleans rather than a composer: the first is kept as
                // isSelected and the second picks SEND when true and DEL when false.
                boolean isSelected = (Boolean) obj;
                boolean isSend = (Boolean) obj2;
                FullNoticeDialogEnum fullNoticeDialogEnum = isSend ? FullNoticeDialogEnum.SEND : FullNoticeDialogEnum.DEL;
                FullNoticeViewModel viewModel = (FullNoticeViewModel) obj3;
                FullNoticeInfo.Notice notice = (FullNoticeInfo.Notice) obj5;
                // The chosen mode and an action built from the same flags go into one dialog,
                // shown on the Context given to the first constructor.
                FullNoticeSendAction fullNoticeSendAction = new FullNoticeSendAction(isSend, viewModel, isSelected, notice);
                FullNoticeInfoDialog fullNoticeInfoDialog = new FullNoticeInfoDialog(notice, fullNoticeDialogEnum, fullNoticeSendAction);
                ActivityExtKt2.showDialog((Context) obj4, fullNoticeInfoDialog);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.b_2.G(1);
                FullNoticePopupKt.FullNoticePopup((FullNoticeInfo.Notice) obj3, (FullNoticeIMInfo.FullNoticeUserInfo) obj5, (Function0) obj4, composer3, changed);
                return Unit.INSTANCE;
        }
    }
}
