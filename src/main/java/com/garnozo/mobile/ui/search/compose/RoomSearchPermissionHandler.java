/*
 * Permission continuation of the search screen's own-room entry: once the record permission is granted,
 * enters the user's room from SearchActivityV2 with the room id, type and avatar it carries. The search
 * chain's half (execute) of the merged room/avroom/fragment/base/RoomSearchActionHandler, moved unchanged,
 * same constructor, as the permission.CropResultCallback the activity's checkPermission takes.
 */
package com.garnozo.mobile.ui.search.compose;

import app.model.domain.RoomNavigator;
import permission.CropResultCallback;

public final class RoomSearchPermissionHandler implements CropResultCallback {
    public final Object target;
    public final long roomId;
    public final int type;
    public final String keyword;

    public RoomSearchPermissionHandler(Object target, String keyword, int type, long roomId) {
        this.target = target;
        this.roomId = roomId;
        this.type = type;
        this.keyword = keyword;
    }

    @Override
    public void onPermissionGranted() {
        int defaultType = SearchActivityV2.defaultType;
        // The trailing 0, 0 and 112 are the same for every room entered from search; only room id,
        // type and keyword vary.
        RoomNavigator.enterRoom((SearchActivityV2) this.target, this.roomId, this.type, this.keyword, 0, 0, 112);
    }
}
