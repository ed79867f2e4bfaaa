/*
 * What a guest sees when the room they were in has closed: the room's title, owner uid, room id
 * and owner avatar (the server spells the key "avater"), whether the guest follows the room, and
 * other rooms recommended in its place. Filled from the reply JSON by field name.
 */
package com.pelridor.xchat_core.room.bean;

import com.pelridor.xchat_core.home.HomeRoom;

import java.util.List;

public class RoomClosedInfo {
    private String title;
    private long uid;
    private long roomId;
    private String avater;
    private boolean isAttentions;
    private List<HomeRoom> recommends;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public boolean isAttentions() {
        return isAttentions;
    }

    public void setAttentions(boolean attentions) {
        isAttentions = attentions;
    }

    public List<HomeRoom> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<HomeRoom> recommends) {
        this.recommends = recommends;
    }
}
