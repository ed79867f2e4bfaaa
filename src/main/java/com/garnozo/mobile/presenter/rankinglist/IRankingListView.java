/*
 * View contract for ranking results covering contribution and wealth lists, area ranks, video room
 * ranks and audio room ranks; every result callback defaults to doing nothing.
 */
package com.garnozo.mobile.presenter.rankinglist;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.bean.RankingItemInfo;
import com.pelridor.xchat_core.rank.RankItemInfo;
import com.pelridor.xchat_core.rank.RoomRankInfo;

import java.util.List;

public interface IRankingListView extends BaseView {
    @Override
    void dismissDialog();

    @Override
    void finish();

    /**
     * Both lists arrive in one call, followed in the same order by their two My values.
     */
    default void getRankListResult(List<RankItemInfo> contributionList, List<RankItemInfo> wealthList, long contributionMy, long wealthMy) {
    }

    default void onGetRankAreaListResult() {
    }

    default void onGetVideoRankListResult(List<RoomRankInfo> getRoomRankList) {
    }

    default void onGetAudioRoomRankingListResult(List<RankingItemInfo> getRoomRankList) {
    }
}
