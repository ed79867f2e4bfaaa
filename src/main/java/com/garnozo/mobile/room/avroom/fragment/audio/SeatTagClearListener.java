/*
 * Click action of the seat menu's "clear seat tag" entry: during a live activity it saves an empty
 * tag (and tag colour) for the seat through the audio room presenter, the same save the edit entry
 * (SeatTagClickListener) makes with the typed tag. The kind fixed at construction tells which menu
 * (owner's seat, member's seat, empty seat) built it; all kinds clear the same way.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import app.dialog.ClickAction;

import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter;

public final class SeatTagClearListener implements ClickAction {

    public final AudioRoomDetailFragment fragment;

    public final long liveActivityId;

    public final int position;

    public final int kind;

    public SeatTagClearListener(AudioRoomDetailFragment fragment, long liveActivityId, int position, int kind) {
        this.fragment = fragment;
        this.liveActivityId = liveActivityId;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        Object presenter = this.fragment.getMvpPresenter();
        if (presenter instanceof AudioRoomDetailPresenter) {
            ((AudioRoomDetailPresenter) presenter).saveRoomTag(this.position, "", "", this.liveActivityId);
        }
    }
}
