/*
 * Defers one of three dialog openings for a given room until invoked, chosen by the type given at
 * construction, and always returns Unit. Types 0 and 1 expect a BaseRoomDetailFragment and open
 * its live-event tips dialog or live-event start dialog. Any other type expects a
 * LivePreviewFragment and opens its live-open dialog.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.garnozo.mobile.room.avroom.fragment.prepare.LivePreviewFragment;

import kotlin.Unit;

public final class RoomDetailLongAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final BaseMvpFragment fragment;
    public final long roomId;

    public RoomDetailLongAction(BaseMvpFragment baseMvpFragment, long roomId, int type) {
        this.type = type;
        this.fragment = baseMvpFragment;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The field is typed as BaseMvpFragment, so a type that does not match the
                // fragment's real class fails here or in the default branch with
                // ClassCastException.
                BaseRoomDetailFragment tipsFragment = (BaseRoomDetailFragment) this.fragment;
                BaseRoomDetailFragment.showLiveEventsStartsTipsDialog(tipsFragment, this.roomId);
                return Unit.INSTANCE;
            case 1:
                BaseRoomDetailFragment startsFragment = (BaseRoomDetailFragment) this.fragment;
                BaseRoomDetailFragment.showLiveEventsStartsDialog(startsFragment, this.roomId);
                return Unit.INSTANCE;
            default:
                LivePreviewFragment livePreviewFragment = (LivePreviewFragment) this.fragment;
                LivePreviewFragment.showLiveOpenDialog(livePreviewFragment, this.roomId);
                return Unit.INSTANCE;
        }
    }
}
