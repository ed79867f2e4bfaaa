/*
 * Holds one fetched ranking: the rows in rankVoList, the caller's own row in me, and the long
 * values now and countdown. All of it is filled through setters.
 */
package com.pelridor.xchat_core.rank;

import java.util.List;

public class RankInfo {

    private long  countdown;
    private RankItemInfo me;
    private long now;
    private List<RankItemInfo> rankVoList;

    public long getCountdown() {
        return countdown;
    }

    public RankItemInfo getMe() {
        return me;
    }

    public long getNow() {
        return now;
    }

    public List<RankItemInfo> getRankVoList() {
        return rankVoList;
    }



    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setMe(RankItemInfo me) {
        this.me = me;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setRankVoList(List<RankItemInfo> rankVoList) {
        this.rankVoList = rankVoList;
    }

    @Override
    public String toString() {
        // The text leaves out me, so a logged RankInfo does not show the caller's own row.
        return "RankInfo{" +
                "rankVoList=" + rankVoList +
                ", now=" + now +
                ", countdown=" + countdown +
                '}';
    }
}
