/*
 * Contract a room dialog uses to report a confirmed password with a flag, dismissal, an error
 * message, and being hidden or shown.
 */
package com.garnozo.mobile.room.avroom.dialog;

public interface RoomDialogCallback {
    public void onConfirm(String password, boolean show);

    public void onDismiss2();

    public void onError2(String errorMsg);

    public void onHide();

    public void onShow();
}
