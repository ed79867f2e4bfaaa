/*
 * Reports whether sending a message succeeded, with error text, and reports when input is cleared.
 */
package com.garnozo.mobile.room.avroom.widget.msg;

public interface MsgInputCallback {
    void onMsgSent(boolean success, String error);
    void onMsgCleared();
}
