/*
 * Holds one game notice banner entry, the element type of DiscoverGameInfoBean's banner list, with
 * a getter and setter per field and no logic of its own. Its fields are a subset of
 * ExploreFullBanner's, but totalGold is an int here rather than a long.
 */
package com.pelridor.xchat_core.discover;

import androidx.annotation.Keep;

@Keep
public final class GameNotifyBannerBean {
    /**
     * gameType : 0
     * giftName :
     * giftNum : 0
     * nick :
     * rewardType : 0
     * totalGold : 0
     */

    private int gameType;
    /**
     * Null until set; giftName and nick have no default text.
     */
    private String giftName;
    private int giftNum;
    private String nick;
    private int rewardType;
    private int totalGold;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(int totalGold) {
        this.totalGold = totalGold;
    }


}
