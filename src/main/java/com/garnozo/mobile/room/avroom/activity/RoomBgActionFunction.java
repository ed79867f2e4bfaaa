/*
 * One Function0 carries background-related actions, and type decides how target and payload
 * are cast (type 1, the upload for CustomRoomBackgroundActivityV2, moved to RoomBgActionCallback). Type 0
 * builds a compose block from payload and passes it with target to BuildersKt.launch. Any other type buys a
 * background for RoomSelectBgActivity. Every branch returns Unit, so callers get no result from
 * invoke.
 */
package com.garnozo.mobile.room.avroom.activity;

import androidx.compose.foundation.lazy.grid.b0_2;

import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel;
import com.pelridor.xchat_core.bean.RoomCustomBgInfo;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.d0_2;

public final class RoomBgActionFunction implements Function0 {
    /**
     * Fixes which casts of target and payload apply; a pair that does not match the branch throws
     * ClassCastException when invoke runs.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public RoomBgActionFunction(int n, Object object, Object object2) {
        this.type = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        Object object   = this.payload;
        Object object2  = this.target;
        switch (this.type) {
            // Default branch: target must be a RoomSelectBgActivity and payload a
            // RoomCustomBgInfo. The buy result goes to RoomBgResultCallback with type 0, which
            // posts onBuyFinished to the UI thread, and null is passed as the third argument.
            default: {
                int zero = RoomSelectBgActivity.ZERO;
                RoomSelectBgActivity roomSelectBgActivity = (RoomSelectBgActivity) object2;
                RoomCustomBgViewModel roomCustomBgViewModel = roomSelectBgActivity.getViewModel();
                RoomBgResultCallback callback = new RoomBgResultCallback(roomSelectBgActivity, 0);
                roomCustomBgViewModel.buyBackground(roomSelectBgActivity, (RoomCustomBgInfo) object, null, callback);
                return unit;
            }
            case 0: {
                int n2      = RoomSelectBgActivity.ZERO;
                // The block receives the payload cast to b0_2 and a null second argument.
                RoomSelectBgActivity$SetComposeContent$1$1$1$1 block =
                        new RoomSelectBgActivity$SetComposeContent$1$1$1$1((b0_2) object, null);
                BuildersKt.launch((d0_2) object2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return unit;
            }
        }
    }
}
