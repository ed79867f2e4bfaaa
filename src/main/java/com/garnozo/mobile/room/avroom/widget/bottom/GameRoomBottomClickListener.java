/*
 * Maps one fixed index to an action of the game room bottom view, so one listener class can serve
 * several buttons. The index is set at construction and never changes.
 */
package com.garnozo.mobile.room.avroom.widget.bottom;

import android.view.View;

import listener.SafeClickListener;

public final class GameRoomBottomClickListener extends SafeClickListener {
    public final int index;
    public final GameRoomBottomView owner;

    public GameRoomBottomClickListener(GameRoomBottomView owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void singleClick(View view) {
        // Any index other than 0, 1 or 2, including negatives, falls through to toggleMic, so a
        // new action needs its own case before the default.
        switch (index) {
            case 0:
                owner.showSettings();
                break;
            case 1:
                owner.showGame();
                break;
            case 2:
                owner.showRank();
                break;
            default:
                owner.toggleMic();
        }
    }
}
