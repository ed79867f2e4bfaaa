/*
 * Runs the finish step for a background action on the UI thread, where RoomBgResultCallback posts
 * it. It calls the static RoomSelectBgActivity.onBuyFinished for type 0 and onApplyFinished for
 * any other type, passing the stored activity.
 */
package com.garnozo.mobile.room.avroom.activity;

public final class RoomBgUiRunnable implements Runnable {
    public final int type;
    public final RoomSelectBgActivity activity;

    public RoomBgUiRunnable(RoomSelectBgActivity roomSelectBgActivity, int n) {
        this.type = n;
        this.activity = roomSelectBgActivity;
    }

    @Override
    public final void run() {
        RoomSelectBgActivity roomSelectBgActivity = this.activity;
        // Only 0 is special; e.g. type 1 and type 7 both end in onApplyFinished.
        switch (this.type) {
            case 0:
                RoomSelectBgActivity.onBuyFinished(roomSelectBgActivity);
                return;
            default:
                RoomSelectBgActivity.onApplyFinished(roomSelectBgActivity);
                return;
        }
    }
}
