/*
 * Click action that asks the fragment's presenter to save a room tag for a stored position and
 * room id. The action is silently dropped when getMvpPresenter returns null.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter;
import app.dialog.ClickAction;

public final class PresenterClickListener implements ClickAction {

    public final AudioRoomDetailFragment fragment;

    public final long roomId;

    public final int position;

    public final int branch;

    public PresenterClickListener(AudioRoomDetailFragment fragment, long roomId, int position, int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.roomId = roomId;
        this.position = position;
    }

    @Override
    public final void onClick() {
        // Every branch value runs the same code, so branch has no effect on the outcome; for
        // example, branch 0, 1 and 5 each call saveRoomTag(position, "", "", roomId).
        switch (this.branch) {
            case 0 -> {
                AudioRoomDetailPresenter presenter = fragment.getMvpPresenter();
                if (presenter != null) {
                    long rid = this.roomId;
                    // Both text arguments are empty strings, and the room id is passed last, after
                    // the position.
                    presenter.saveRoomTag(position ,"", "", rid);
                }
            }
            case 1 -> {
                AudioRoomDetailPresenter presenter = fragment.getMvpPresenter();
                if (presenter != null) {
                    long rid = this.roomId;
                    presenter.saveRoomTag(position ,"", "", rid);
                }
            }
            default -> {
                AudioRoomDetailPresenter presenter = fragment.getMvpPresenter();
                if (presenter != null) {
                    long rid = this.roomId;
                    presenter.saveRoomTag(position ,"", "", rid);
                }
            }
        }
    }
}
