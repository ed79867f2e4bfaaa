/*
 * Static methods that do nothing, each taking a RoomMemberListView as _this. None of them touches
 * the view or its list arguments, so calling one has no effect.
 */
package com.garnozo.mobile.room.presenter;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomMemberListDefaults {
    public static void onMembersLoaded(RoomMemberListView _this, List memberList) {}

    public static void onMembersPaged(RoomMemberListView _this, List memberList, long pageNum, long pageSize) {}

    public static void onMembersCleared(RoomMemberListView _this, List memberList) {}

    public static void onRankLoaded(RoomMemberListView _this, ArrayList rankList) {}

    public static void onBlockListLoaded(RoomMemberListView _this, List blockList) {}
}
