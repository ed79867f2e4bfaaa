/*
 * Binds four values and a variant to a two-argument composable call. Variant 0 casts the first two
 * fields to a notice and a dialog type and renders FullNoticeDialogKt.FullNoticeContent with the
 * two callbacks. Any other variant casts them to a modifier and a title string and renders
 * UserInfoNavigator.InputField. The fields are typed loosely so that one class serves both shapes,
 * which means the caller must supply matching types or the casts in invoke throw
 * ClassCastException.
 */
package com.garnozo.mobile.ui.full_notice;

import com.pelridor.xchat_core.bean.FullNoticeInfo;

import kotlin.Function;
import kotlin.Unit;

import app.util.UserInfoNavigator;

public final class NoticeDialogLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;

    /**
     * flags is accepted but not stored; both branches pass the constant 1 through b_2.G instead.
     */
    public NoticeDialogLambda(Object noticeOrModifier, Object dialogTypeOrTitle, Function onConfirm, Function onCancel, int flags, int variant) {
        this.variant = variant;
        this.noticeOrModifier = noticeOrModifier;
        this.dialogTypeOrTitle = dialogTypeOrTitle;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    public final Object noticeOrModifier;

    public final Object dialogTypeOrTitle;

    public final Function onConfirm;

    public final Function onCancel;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer;
        int changed;
        Function confirm;
        Function cancel;

        switch (variant) {
            case 0:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();

                changed = androidx.compose.runtime.b_2.G((int) 1);
                // The callbacks are cast to kotlin.jvm.functions.Function0 in this branch but to kotlin.jvm.functions.Function1 in the other, so
                // each variant needs callbacks of its own function type.
                confirm = this.onConfirm;
                cancel = this.onCancel;
                FullNoticeDialogKt.FullNoticeContent((FullNoticeInfo.Notice) this.noticeOrModifier, (FullNoticeDialogEnum) this.dialogTypeOrTitle, (kotlin.jvm.functions.Function0) confirm, (kotlin.jvm.functions.Function0) cancel, composer, changed);
                return Unit.INSTANCE;

            default:
                composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();

                changed = androidx.compose.runtime.b_2.G((int) 1);
                confirm = this.onConfirm;
                cancel = this.onCancel;
                UserInfoNavigator.InputField((androidx.compose.ui.Modifier) this.noticeOrModifier, (String) this.dialogTypeOrTitle, (kotlin.jvm.functions.Function1) confirm, (kotlin.jvm.functions.Function1) cancel, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
