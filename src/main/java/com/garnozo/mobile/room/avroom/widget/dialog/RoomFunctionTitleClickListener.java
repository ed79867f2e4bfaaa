/*
 * Closes the room function dialog when its title is tapped (the dismiss branch moved unchanged
 * out of the merged FaceUnityClickListener, same (owner, kind) constructor).
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import android.view.View;

public final class RoomFunctionTitleClickListener implements View.OnClickListener {

    public final View.OnCreateContextMenuListener owner;
    public final int kind;

    public RoomFunctionTitleClickListener(View.OnCreateContextMenuListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View it) {
        switch (this.kind) {
            // Any kind above 5 closes the room function dialog.
            default:
                ((RoomFunctionDialog) this.owner).dismiss();
        }
    }
}
