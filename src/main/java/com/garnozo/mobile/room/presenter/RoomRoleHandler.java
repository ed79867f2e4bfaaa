/*
 * A single function object that serves two roles, chosen by kind. Kind 0 takes a RoomUserRoleBean,
 * records whether the current user is admin of roomUid, and returns Unit. Any other kind takes a
 * RoomEvent and returns the Boolean from isEventForRoom for roomUid.
 */
package com.garnozo.mobile.room.presenter;

import function.SingleArgFunction;
import com.pelridor.xchat_core.bean.RoomUserRoleBean;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.log.RoomEvent;

import kotlin.Unit;

public final class RoomRoleHandler implements SingleArgFunction {
    public final int kind;
    public final long roomUid;

    public RoomRoleHandler(long roomUid, int kind) {
        this.kind = kind;
        this.roomUid = roomUid;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isMyRoom;
        // The argument type must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                AvRoomDataManager.get().setMyIsRoomAdmin(this.roomUid, ((RoomUserRoleBean) obj).isRoomAdmin());
                return Unit.INSTANCE;
            default:
                isMyRoom = RxJavaSubjectProvider.isEventForRoom(this.roomUid, (RoomEvent) obj);
        }

        return isMyRoom;
    }
}
