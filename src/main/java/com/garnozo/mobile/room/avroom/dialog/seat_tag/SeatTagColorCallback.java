/*
 * Turns a picked color into a hex font color string, stores it on the dialog's fontColor and
 * pushes the same string into the shared state, so both always hold the same value.
 */
package com.garnozo.mobile.room.avroom.dialog.seat_tag;

import androidx.compose.runtime.MutableState;

import top.defaults.colorpicker.ColorObserver;

public final class SeatTagColorCallback implements ColorObserver {
    public final SetSeatTagDialog dialog;
    public final MutableState seatTagState;

    public SeatTagColorCallback(SetSeatTagDialog dialog, MutableState seatTagState) {
        this.dialog = dialog;
        this.seatTagState = seatTagState;
    }

    @Override
    public final void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        String fontColor;
        String hex;
        // Color 0 maps to an empty string. Otherwise toHexString gives lowercase hex without
        // leading zeros: 0xFFFF0000 gives "ffff0000", but 0x00FF0000 gives only "ff0000".
        if (color != 0) {
            hex = Integer.toHexString(color);
            fontColor = "#" + hex;
        } else {
            fontColor = "";
        }
        this.dialog.setFontColor(fontColor);
        this.seatTagState.setValue(fontColor);
    }
}
