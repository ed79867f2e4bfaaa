/*
 * Holds a member's integer role type; isRoomAdmin is true only when that value equals 2.
 */
package com.pelridor.xchat_core.bean;

public final class RoomUserRoleBean {

    private int roleType;

    public final int getRoleType() {
        return roleType;
    }

    public final boolean isRoomAdmin() {
        return (roleType == 2);
    }

    public final void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
