/*
 * Carries a level update for one user: a message, the uid, and three level pairs (a sequence
 * number beside a picture string) for the video room, experience and charm. It only stores what
 * the setters give it and prints it back in toString.
 */
package com.pelridor.xchat_core.bean;

public class UserExperienceUpdateInfo {

    private String msg;
    /**
     * uid is an int here, while RoomMemberComeInfo in this package keeps its uid as a long, so a
     * value moved between them must fit in an int.
     */
    private int uid;
    /**
     * Each Seq value and its Pic string are set separately; nothing here checks that they describe
     * the same level.
     */
    private int videoRoomLevelSeq;
    private String videoRoomLevelPic;
    private int experienceLevelSeq;
    private String experienceLevelPic;
    private int charmLevelSeq;
    private String charmLevelPic;

    public String getCharmLevelPic() {
        return charmLevelPic;
    }

    public int getCharmLevelSeq() {
        return charmLevelSeq;
    }

    public String getExperienceLevelPic() {
        return experienceLevelPic;
    }

    public int getExperienceLevelSeq() {
        return experienceLevelSeq;
    }

    public String getMsg() {
        return msg;
    }

    public int getUid() {
        return uid;
    }

    public String getVideoRoomLevelPic() {
        return videoRoomLevelPic;
    }

    public int getVideoRoomLevelSeq() {
        return videoRoomLevelSeq;
    }

    public void setCharmLevelPic(String charmLevelPic) {
        this.charmLevelPic = charmLevelPic;
    }

    public void setCharmLevelSeq(int charmLevelSeq) {
        this.charmLevelSeq = charmLevelSeq;
    }

    public void setExperienceLevelPic(String experienceLevelPic) {
        this.experienceLevelPic = experienceLevelPic;
    }

    public void setExperienceLevelSeq(int experienceLevelSeq) {
        this.experienceLevelSeq = experienceLevelSeq;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideoRoomLevelPic(String videoRoomLevelPic) {
        this.videoRoomLevelPic = videoRoomLevelPic;
    }

    public void setVideoRoomLevelSeq(int videoRoomLevelSeq) {
        this.videoRoomLevelSeq = videoRoomLevelSeq;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order; a null string appears as 'null' inside the
        // quotes.
        return "UserExperienceUpdateInfo{" +
                "msg='" + msg + '\'' +
                ", uid=" + uid +
                ", videoRoomLevelSeq=" + videoRoomLevelSeq +
                ", videoRoomLevelPic='" + videoRoomLevelPic + '\'' +
                ", experienceLevelSeq=" + experienceLevelSeq +
                ", experienceLevelPic='" + experienceLevelPic + '\'' +
                ", charmLevelSeq=" + charmLevelSeq +
                ", charmLevelPic='" + charmLevelPic + '\'' +
                '}';
    }
}
