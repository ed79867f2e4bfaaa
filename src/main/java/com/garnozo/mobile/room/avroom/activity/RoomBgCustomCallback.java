/*
 * Callback for applying a chosen custom background on RoomSelectBgActivity. c() asks the view
 * model to apply bgInfo and sends the result to RoomBgResultCallback with type 1, which later
 * calls onApplyFinished on the UI thread. onCancel calls onApplyFinished directly.
 */
package com.garnozo.mobile.room.avroom.activity;

import androidx.credentials.z_2;

import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel;
import com.pelridor.xchat_core.bean.RoomCustomBgInfo;

public final class RoomBgCustomCallback extends z_2 {
    public final RoomSelectBgActivity activity;
    public final RoomCustomBgInfo bgInfo;

    public RoomBgCustomCallback(RoomSelectBgActivity roomSelectBgActivity, RoomCustomBgInfo object) {
        super(0);
        this.activity   = roomSelectBgActivity;
        this.bgInfo     = object;
    }

    @Override
    public final void c() {
        int zero    = RoomSelectBgActivity.ZERO;
        RoomSelectBgActivity roomSelectBgActivity   = this.activity;
        RoomCustomBgViewModel roomCustomBgViewModel = roomSelectBgActivity.getViewModel();
        RoomBgResultCallback roomBgResultCallback    = new RoomBgResultCallback(roomSelectBgActivity, 1);
        RoomCustomBgInfo roomCustomBgInfo   = this.bgInfo;
        roomCustomBgViewModel.applyBackground(roomCustomBgInfo, roomBgResultCallback);
    }

    @Override
    public final void onCancel() {
        // Cancelling sends no apply request but still runs the same finish step, so cancel and
        // completion end the same way.
        RoomSelectBgActivity.onApplyFinished(this.activity);
    }
}
