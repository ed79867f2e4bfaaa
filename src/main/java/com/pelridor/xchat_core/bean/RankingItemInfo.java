/*
 * Carries one row of a ranking: the contributor's uid, nick, avatar and gender, three level values
 * each paired with a picture string, and gold and diamond totals. It has no logic beyond accessors
 * and toString, so every value is only what a caller last set. Apart from rankingAvatarId, fields
 * start at Java defaults (0 or null) until their setters run.
 */
package com.pelridor.xchat_core.bean;

public class RankingItemInfo {
    /**
     * 这个字段是代表头部的三个显示位置，第一名，第二名，第三名的位置
     */
    private int rankingAvatarId = -1;
    private long ctrbUid;
    private String nick;
    private String avatar;
    private int gender;
    /**
     * Levels follow one pattern: a numeric level (experLevel, charmLevel, videoRoomExperLevel)
     * beside a String picture field. The two halves are set separately, and nothing here keeps
     * them in step.
     */
    private int experLevel;
    private String experLevelPic;
    private int charmLevel;
    private String charmLevelPic;
    /**
     * goldSum and sumGold are separate ints with separate accessors; neither is derived from the
     * other, and toString prints both.
     */
    private int goldSum;
    private int sumGold;
    private int videoRoomExperLevel;
    private String videoRoomExperLevelPic;
    /**
     * diamondSum is a String, unlike the int gold totals, so a caller that needs it as a number
     * must parse it.
     */
    private String diamondSum;

    public String getAvatar() {
        return avatar;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getCharmLevelPic() {
        return charmLevelPic;
    }

    public long getCtrbUid() {
        return ctrbUid;
    }

    public String getDiamondSum() {
        return diamondSum;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public String getExperLevelPic() {
        return experLevelPic;
    }

    public int getGender() {
        return gender;
    }

    public int getGoldSum() {
        return goldSum;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Returns -1 for any item on which setRankingAvatarId was never called, since that is the
     * field's initial value; every other numeric field starts at 0.
     */
    public int getRankingAvatarId() {
        return rankingAvatarId;
    }

    public void setRankingAvatarId(int rankingAvatarId) {
        this.rankingAvatarId = rankingAvatarId;
    }

    public int getSumGold() {
        return sumGold;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharmLevelPic(String charmLevelPic) {
        this.charmLevelPic = charmLevelPic;
    }

    public void setCtrbUid(long ctrbUid) {
        this.ctrbUid = ctrbUid;
    }

    public void setDiamondSum(String diamondSum) {
        this.diamondSum = diamondSum;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public void setExperLevelPic(String experLevelPic) {
        this.experLevelPic = experLevelPic;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGoldSum(int goldSum) {
        this.goldSum = goldSum;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSumGold(int sumGold) {
        this.sumGold = sumGold;
    }

    public int getVideoRoomExperLevel() {
        return videoRoomExperLevel;
    }

    public void setVideoRoomExperLevel(int videoRoomExperLevel) {
        this.videoRoomExperLevel = videoRoomExperLevel;
    }

    public String getVideoRoomExperLevelPic() {
        return videoRoomExperLevelPic;
    }

    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) {
        this.videoRoomExperLevelPic = videoRoomExperLevelPic;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order, with String values wrapped in single
        // quotes, so a null string shows as 'null'.
        return "RankingItemInfo{" +
                "rankingAvatarId=" + rankingAvatarId +
                ", ctrbUid=" + ctrbUid +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", experLevel=" + experLevel +
                ", experLevelPic='" + experLevelPic + '\'' +
                ", charmLevel=" + charmLevel +
                ", charmLevelPic='" + charmLevelPic + '\'' +
                ", goldSum=" + goldSum +
                ", sumGold=" + sumGold +
                ", videoRoomExperLevel=" + videoRoomExperLevel +
                ", videoRoomExperLevelPic='" + videoRoomExperLevelPic + '\'' +
                ", diamondSum='" + diamondSum + '\'' +
                '}';
    }
}
