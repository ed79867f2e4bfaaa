/*
 * Static methods, one for each IRankingListView callback, each taking the view plus the matching
 * lists or times. showRankList takes both RankItemInfo lists and the two times in the same order
 * as getRankListResult. None of the bodies contain statements, so calls have no effect.
 */
package com.garnozo.mobile.presenter.rankinglist;

import com.pelridor.xchat_core.bean.RankingItemInfo;
import com.pelridor.xchat_core.rank.RankItemInfo;
import com.pelridor.xchat_core.rank.RoomRankInfo;

import java.util.List;

public abstract class RankingListCallbacks {

    public static void showRankList(IRankingListView view, List<RankItemInfo> list1, List<RankItemInfo> list2,
            long startTime, long endTime) {
    }

    public static void showAudioRoomRankingList(IRankingListView view, List<RankingItemInfo> items) {
    }

    public static void showVideoRankList(IRankingListView view, List<RoomRankInfo> items) {
    }

    public static void showRankAreaList(IRankingListView view) {
    }
}
