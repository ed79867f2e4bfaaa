/*
 * Delivers a user's numeric id and name through separate callbacks.
 */
package com.garnozo.mobile.room.avroom.widget.msg;

public interface MsgUserCallback {
    void onUserIdReceived(long userId);
    void onUserNameReceived(String userName);
}
