/*
 * A click handler for RoomGameDetailFragment whose type picks the action: 0 to 3 call the
 * fragment's static sendActionType1 to sendActionType4, and any other type clears the room model
 * through the presenter and then finishes the fragment.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import app.dialog.ClickAction;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;

public final class RoomGameClickListener implements ClickAction {
    public final RoomGameDetailFragment fragment;
    public final int type;

    @Override
    public final void onClick() {
        switch (type) {
            case 0:
                RoomGameDetailFragment.sendActionType1(fragment);
                return;
            case 1:
                RoomGameDetailFragment.sendActionType2(fragment);
                return;
            case 2:
                RoomGameDetailFragment.sendActionType3(fragment);
                return;
            case 3:
                RoomGameDetailFragment.sendActionType4(fragment);
                return;
            default:
                RoomGameDetailFragment fragment = this.fragment;
                // The presenter may be null; clearRoomModel is then skipped, but finish still
                // runs, so the screen closes either way.
                BaseRoomDetailPresenter presenter = (VideoRoomDetailPresenter) fragment.getMvpPresenter();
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
