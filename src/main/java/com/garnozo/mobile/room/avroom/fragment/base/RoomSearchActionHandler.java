/*
 * Carries a target, room id, type and keyword; run treats the target as a BaseRoomDetailFragment
 * and opens a chat with the user. (The search screen's half, execute, moved to
 * ui/search/compose/RoomSearchPermissionHandler.)
 */
package com.garnozo.mobile.room.avroom.fragment.base;


import app.ui.ActionCallback;

public final class RoomSearchActionHandler implements ActionCallback {
    public final Object target;
    public final long roomId;
    public final int type;
    public final String keyword;

    public RoomSearchActionHandler(Object target, String keyword, int type, long roomId) {
        this.target = target;
        this.roomId = roomId;
        this.type = type;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        BaseRoomDetailFragment.openChatWithUser((BaseRoomDetailFragment) this.target, this.roomId, this.type, this.keyword);
    }
}
