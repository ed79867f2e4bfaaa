/*
 * Renders one user entry for the room level card, choosing between two composables by the kind set
 * at construction. Kind 0 draws RoomLevelCardKt.renderUserItem and any other value draws
 * UserInfoRow; both receive the same UserInfo.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import com.pelridor.xchat_core.user.bean.UserInfo;

import kotlin.Unit;

public final class RoomLevelDialogLambda implements kotlin.jvm.functions.Function2 {
    public final int dtnRectFillAlpha;
    public final UserInfo $userInfo;

    public RoomLevelDialogLambda(UserInfo userInfo, int flags, int kind) {
        this.dtnRectFillAlpha = kind;
        this.$userInfo = userInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dtnRectFillAlpha;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                RoomLevelCardKt.renderUserItem(this.$userInfo, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                RoomLevelCardKt.UserInfoRow(this.$userInfo, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
