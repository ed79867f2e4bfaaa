/*
 * Turns a background buy or apply result into UI work. The callback posts a RoomBgUiRunnable to
 * the activity's UI thread, with type 0 for onBuyFinished and any other type for onApplyFinished.
 */
package com.garnozo.mobile.room.avroom.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomBgResultCallback implements Function1 {
    public final int type;
    public final RoomSelectBgActivity activity;

    public RoomBgResultCallback(RoomSelectBgActivity object, int n) {
        this.type = n;
        this.activity = object;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        RoomSelectBgActivity roomSelectBgActivity = this.activity;
        int n = this.type;

        switch (n) {
            case 0: {
                int zero = RoomSelectBgActivity.ZERO;
                roomSelectBgActivity.runOnUiThread(new RoomBgUiRunnable(roomSelectBgActivity, 0));
                return unit;
            }
            default:
                roomSelectBgActivity.runOnUiThread(new RoomBgUiRunnable(roomSelectBgActivity, 1));
                return unit;
        }
    }
}
