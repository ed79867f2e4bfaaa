/*
 * A lucky-pound (room rocket) banner or state notice: who triggered it and in which room, its targets, the banner's type, picture, link and texts, and the rocket's countdown, level, water and blast grade as the server sends them.
 */
package com.pelridor.xchat_core.room.bean;

import java.util.List;

public class LuckyPoundBannerInfo implements java.io.Serializable {
    private long uid;
    private long roomUid;
    private int roomType;
    private String nick;
    private String avatar;
    private long targetUid;
    private List<Long> targetUids;
    private int type;
    private String url;
    private String title;
    private String giftName;
    private String context;
    private String roomRocketTime;
    private String roomRocketGrade;
    private String roomRocketWater;
    private String roomBlastGrade;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public long getRoomUid() { return roomUid; }
    public void setRoomUid(long roomUid) { this.roomUid = roomUid; }
    public int getRoomType() { return roomType; }
    public void setRoomType(int roomType) { this.roomType = roomType; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public long getTargetUid() { return targetUid; }
    public void setTargetUid(long targetUid) { this.targetUid = targetUid; }
    public List<Long> getTargetUids() { return targetUids; }
    public void setTargetUids(List<Long> targetUids) { this.targetUids = targetUids; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
    public String getRoomRocketTime() { return roomRocketTime; }
    public void setRoomRocketTime(String roomRocketTime) { this.roomRocketTime = roomRocketTime; }
    public String getRoomRocketGrade() { return roomRocketGrade; }
    public void setRoomRocketGrade(String roomRocketGrade) { this.roomRocketGrade = roomRocketGrade; }
    public String getRoomRocketWater() { return roomRocketWater; }
    public void setRoomRocketWater(String roomRocketWater) { this.roomRocketWater = roomRocketWater; }
    public String getRoomBlastGrade() { return roomBlastGrade; }
    public void setRoomBlastGrade(String roomBlastGrade) { this.roomBlastGrade = roomBlastGrade; }
}
