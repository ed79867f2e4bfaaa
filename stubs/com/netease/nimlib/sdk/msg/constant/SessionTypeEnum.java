/*
 * Stands in for SessionTypeEnum of the NetEase IM SDK, which no registry here serves: the kind of
 * conversation a message or contact belongs to.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(-1), P2P(0), Team(1), SUPER_TEAM(5), System(10001), ChatRoom(10002);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
