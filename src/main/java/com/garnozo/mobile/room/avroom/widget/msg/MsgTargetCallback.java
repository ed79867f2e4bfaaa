/*
 * Delivers a target's numeric id and name through separate callbacks.
 */
package com.garnozo.mobile.room.avroom.widget.msg;

public interface MsgTargetCallback {
    void onTargetIdReceived(long targetId);
    void onTargetNameReceived(String targetName);
}
