/*
 * Pairs an int rankRegion with a display name. The constructor needs both, and the setters let
 * either change later.
 */
package com.pelridor.xchat_core.rank;

public class RankRegionInfo {

    private int rankRegion;

    private String name;

    /**
     * Stores both arguments without checks, so a null name is kept as given.
     */
    public RankRegionInfo(int rankRegion, String name) {
        this.rankRegion = rankRegion;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getRankRegion() {
        return rankRegion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRankRegion(int rankRegion) {
        this.rankRegion = rankRegion;
    }

    @Override
    public String toString() {
        return "RankRegionInfo{" +
                "rankRegion=" + rankRegion +
                ", name='" + name + '\'' +
                '}';
    }
}
