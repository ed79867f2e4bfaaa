/*
 * Groups three lists of HomeRoom that arrive together: attentions, offLineAttentions and
 * roomAttentionRecList. The class only stores and returns the lists it is given. Any of them may
 * be null if never set, and callers share the same list instances rather than copies.
 */
package com.pelridor.xchat_core.home;

import java.util.List;

public class RoomAttentionInfo {
    private List<HomeRoom> attentions;
    private List<HomeRoom> offLineAttentions;
    private List<HomeRoom> roomAttentionRecList;

    public List<HomeRoom> getAttentions() {
        return this.attentions;
    }

    public List<HomeRoom> getOffLineAttentions() {
        return this.offLineAttentions;
    }

    public List<HomeRoom> getRoomAttentionRecList() {
        return this.roomAttentionRecList;
    }

    public void setAttentions(List<HomeRoom> attentions) {
        this.attentions = attentions;
    }

    public void setOffLineAttentions(List<HomeRoom> offLineAttentions) {
        this.offLineAttentions = offLineAttentions;
    }

    public void setRoomAttentionRecList(List<HomeRoom> roomAttentionRecList) {
        this.roomAttentionRecList = roomAttentionRecList;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString, so a null list shows as "null".
        return "RoomAttentionInfo{attentions=" + this.attentions + ", roomAttentionRecList=" + this.roomAttentionRecList + ", offLineAttentions=" + this.offLineAttentions + '}';
    }
}
