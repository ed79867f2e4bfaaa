/*
 * Combines two integers from the caller with the uid of the room currently held by
 * AvRoomDataManager, and asks the fragment to load room info with them.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import kotlin.Unit;

public final class RoomInfoUidHandler implements kotlin.jvm.functions.Function2 {
    public final BaseRoomDetailFragment fragment;

    public RoomInfoUidHandler(BaseRoomDetailFragment baseRoomDetailFragment) {
        this.fragment = baseRoomDetailFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int firstValue = ((Integer) first).intValue();
        int secondValue = ((Integer) second).intValue();
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // With no current room the uid falls back to 0 and loading still runs: inputs 2 and 5
        // become loadRoomInfo(0, 2, 5).
        long uid = roomInfo != null ? roomInfo.getUid() : 0L;
        this.fragment.loadRoomInfo(uid, firstValue, secondValue);
        return Unit.INSTANCE;
    }
}
