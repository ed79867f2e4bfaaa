/*
 * Click action that opens a SetSeatTagDialog for one seat, prefilled with the current tag. It
 * gives the dialog an AudioRoomTagSelectedCallback that carries the fragment, the stored user id
 * and the seat index, plus its own branch number. The only thing the branch changes is which
 * callback branch is passed.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import com.garnozo.mobile.room.avroom.dialog.seat_tag.SetSeatTagDialog;
import app.dialog.ClickAction;

public final class SeatTagClickListener implements ClickAction {

    public final String tag;

    public final AudioRoomDetailFragment fragment;

    public final int seatIndex;

    public final long userId;

    public final int branch;

    public SeatTagClickListener(String tag, AudioRoomDetailFragment fragment, long userId, int seatIndex, int branch) {
        this.branch = branch;
        this.tag = tag;
        this.fragment = fragment;
        this.userId = userId;
        this.seatIndex = seatIndex;
    }

    @Override
    public final void onClick() {
        // Branch 0 gives the callback branch 2, branch 1 gives it 0, and any other value gives it
        // 1.
        switch (this.branch) {
            case 0 -> {
                // A null tag is shown as an empty string, so the dialog never receives null.
                String st = tag != null ? tag : "";
                long rid = this.userId;
                int pos = this.seatIndex;
                AudioRoomDetailFragment f = this.fragment;
                AudioRoomTagSelectedCallback stringFunction1 = new AudioRoomTagSelectedCallback(f, rid, pos, 2);
                f.showDialogFragment(new SetSeatTagDialog(st, stringFunction1));
            }
            case 1 -> {
                String st = tag != null ? tag : "";
                long rid = this.userId;
                int pos = this.seatIndex;
                AudioRoomDetailFragment f = this.fragment;
                AudioRoomTagSelectedCallback stringFunction1 = new AudioRoomTagSelectedCallback(f, rid, pos, 0);
                f.showDialogFragment(new SetSeatTagDialog(st, stringFunction1));
            }
            default -> {
                String st = tag != null ? tag : "";
                long rid = this.userId;
                int pos = this.seatIndex;
                AudioRoomDetailFragment f = this.fragment;
                AudioRoomTagSelectedCallback stringFunction1 = new AudioRoomTagSelectedCallback(f, rid, pos, 1);
                f.showDialogFragment(new SetSeatTagDialog(st, stringFunction1));
            }
        }
    }
}
