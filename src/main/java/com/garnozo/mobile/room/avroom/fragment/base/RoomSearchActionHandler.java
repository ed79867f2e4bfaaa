/*
 * Carries a target, room id, type and keyword for two unrelated entry points. run treats the
 * target as a BaseRoomDetailFragment and opens a chat with the user, while execute treats it as a
 * SearchActivityV2 and enters the room. Only the method that matches the target's actual class can
 * be called without a ClassCastException.
 */
package com.garnozo.mobile.room.avroom.fragment.base;

import callback.CropResultCallback;
import com.garnozo.mobile.ui.search.compose.SearchActivityV2;

import app.model.domain.RoomNavigator;
import app.ui.ActionCallback;

public final class RoomSearchActionHandler implements ActionCallback, CropResultCallback {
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

    @Override
    public void execute() {
        int defaultType = SearchActivityV2.defaultType;
        // The trailing 0, 0 and 112 are the same for every room entered from search; only room id,
        // type and keyword vary.
        RoomNavigator.enterRoom((SearchActivityV2) this.target, this.roomId, this.type, this.keyword, 0, 0, 112);
    }
}
