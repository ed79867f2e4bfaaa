/*
 * A click handler for RoomGameDetailFragment whose type picks the action: 0 to 3 call the
 * fragment's static sendActionType1 to sendActionType4, and any other type clears the room model
 * through the presenter and then finishes the fragment.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import app.dialog.ClickAction;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;

public final class RoomGameClickListener implements ClickAction {
    public final RoomGameDetailFragment fragment;
    public final int type;

    @Override
    public final void onClick() {
        switch (type) {
            case 0:
                fragment.sendActionType1();
                return;
            case 1:
                fragment.sendActionType2();
                return;
            case 2:
                fragment.sendActionType3();
                return;
            case 3:
                fragment.sendActionType4();
                return;
            default:
                RoomGameDetailFragment fragment = this.fragment;
                // The presenter may be null; clearRoomModel is then skipped, but finish still
                // runs, so the screen closes either way.
                BaseRoomDetailPresenter presenter = fragment.getMvpPresenter();
                if (presenter != null) {
                    presenter.clearRoomModel();
                }
                fragment.finish();
        }
    }

    public RoomGameClickListener(RoomGameDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
