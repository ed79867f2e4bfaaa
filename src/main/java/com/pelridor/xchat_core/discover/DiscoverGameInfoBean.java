/*
 * Carries a room id, a list of game notice banners and a list of integer game entries, read only
 * through getters; both lists stay null until something fills them.
 */
package com.pelridor.xchat_core.discover;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class DiscoverGameInfoBean {

    /**
     * bannerList : [{"gameType":0,"giftName":"","giftNum":0,"nick":"","rewardType":0,"totalGold":0}]
     * gameList : [0]
     * roomId : 0
     */

    private long roomId;
    private List<GameNotifyBannerBean> bannerList;
    private List<Integer> gameList;

    public long getRoomId() {
        return roomId;
    }


    public List<GameNotifyBannerBean> getBannerList() {
        return bannerList;
    }

    public List<Integer> getGameList() {
        return gameList;
    }

}
