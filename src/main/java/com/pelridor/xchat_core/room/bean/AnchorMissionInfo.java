/*
 * Describes one anchor mission result: the current mission id, the star and room-avatar icons it
 * awards, and the targets of the following mission (live time, diamond total, id). A flag says
 * whether a following mission exists at all. It is a plain mutable bean with no serialization
 * interface, filled through setters or reflection-based parsing.
 */
package com.pelridor.xchat_core.room.bean;

public class AnchorMissionInfo {

    /**
     * 任务id
     */
    private int missionId;

    /**
     * 任务完成，奖励的星级图标
     */
    private String starIcon;

    /**
     * 任务完成，奖励的主播房间图标
     */
    private String roomAvatarIcon;

    /**
     * 下个任务进度，主播直播时长
     */
    private long nextLiveTime;

    /**
     * 下个任务进度，主播房间总钻石
     */
    private long nextDiamondNum;

    /**
     * 是否有下个任务
     */
    private boolean hasNextMission;

    /**
     * 下个任务Id
     */
    private int nextMissionId;

    public int getMissionId() {
        return missionId;
    }

    public long getNextDiamondNum() {
        return nextDiamondNum;
    }

    /**
     * Returns the live-time target as a raw long. This class fixes no unit and does no conversion.
     */
    public long getNextLiveTime() {
        return nextLiveTime;
    }

    public int getNextMissionId() {
        return nextMissionId;
    }

    public String getRoomAvatarIcon() {
        return roomAvatarIcon;
    }

    public String getStarIcon() {
        return starIcon;
    }

    /**
     * Nothing ties this flag to nextMissionId, nextLiveTime or nextDiamondNum, which default to 0
     * when unset. Callers should check this flag before showing the next-mission values.
     */
    public boolean isHasNextMission() {
        return hasNextMission;
    }

    public void setHasNextMission(boolean hasNextMission) {
        this.hasNextMission = hasNextMission;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public void setNextDiamondNum(long nextDiamondNum) {
        this.nextDiamondNum = nextDiamondNum;
    }

    public void setNextLiveTime(long nextLiveTime) {
        this.nextLiveTime = nextLiveTime;
    }

    public void setNextMissionId(int nextMissionId) {
        this.nextMissionId = nextMissionId;
    }

    public void setRoomAvatarIcon(String roomAvatarIcon) {
        this.roomAvatarIcon = roomAvatarIcon;
    }

    public void setStarIcon(String starIcon) {
        this.starIcon = starIcon;
    }

    @Override
    public String toString() {
        return "AnchorMissionInfo{" +
                "missionId=" + missionId +
                ", starIcon='" + starIcon + '\'' +
                ", roomAvatarIcon='" + roomAvatarIcon + '\'' +
                ", nextLiveTime=" + nextLiveTime +
                ", nextDiamondNum=" + nextDiamondNum +
                ", hasNextMission=" + hasNextMission +
                ", nextMissionId=" + nextMissionId +
                '}';
    }
}
