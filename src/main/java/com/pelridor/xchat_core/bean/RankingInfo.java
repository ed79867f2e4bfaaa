/*
 * Wraps one list of RankingItemInfo entries; the list stays null until setList is called.
 */
package com.pelridor.xchat_core.bean;

import java.util.List;

public class RankingInfo {
    private List<RankingItemInfo> list;

    public List<RankingItemInfo> getList() {
        return this.list;
    }

    public void setList(List<RankingItemInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // A null list prints as "list=null".
        return "RankingInfo{list=" + this.list + '}';
    }
}
