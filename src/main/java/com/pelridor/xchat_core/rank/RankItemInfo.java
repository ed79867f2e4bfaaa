/*
 * Carries one row of a ranking list: identity, avatar and level data, VIP and headwear display
 * models, worn medals, country, and figures such as totalNum, distance and gapAmount. It
 * implements MultiItemEntity from the com.chad.library adapter library, so a multi-type list can
 * pick a layout from itemType. Every field is a plain mutable property with no checks. Unset
 * numbers read as 0 or false, and unset references read as null.
 */
package com.pelridor.xchat_core.rank;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelridor.xchat_core.user.bean.HeadWearUIModel;
import com.pelridor.xchat_core.user.bean.MedalInfo;

import java.util.List;

public class RankItemInfo implements MultiItemEntity {
    private long uid;//用户id
    private long erbanNo;// 用户噢号
    private String avatar;// 头像
    private String nick;// 昵称
    private int gender;//性别
    /**
     * Stored as a double while gapAmount is a long, so arithmetic that mixes the two is done in
     * double.
     */
    private double totalNum;
    private double distance;// 距离
    private int experLevel;// 经验等级
    private String experLevelPic;// 经验等级图片
    private int charmLevel;// 魅力等级
    private String charmLevelPic;// 魅力等级图片
    private int videoRoomExperLevel;// 房间经验等级
    private String videoRoomExperLevelPic;// 房间经验等级图片
    private int livingRoomType;// 正在直播房间类型
    private boolean roomOpenFlag;// 房间打开开关
    private int vipGrade;
    /**
     * VipIdentityUIModel has no import, so it resolves to the class of that name in this rank
     * package.
     */
    private VipIdentityUIModel vipIdentityUIModel;
    private List<MedalInfo> medalWearInfo;//佩戴的勋章
    private String headwearUrl;
    private String headwearVggUrl;//VGGURL
    private HeadWearUIModel headWearUIModel;
    private long gapAmount;// 差值
    private String countryName;// 国家名称
    private String countryFlag;// 国家标识
    /**
     * The list adapter reads this value through getItemType to choose a row layout. It stays 0
     * unless setItemType is called.
     */
    private int itemType;
    /**
     * A plain int with no tie to list position in this class. It stays 0 unless it is set.
     */
    private int seqNo;
    /**
     * times500 and times1000 are independent counters with no logic here, and both default to 0.
     */
    private int times500;
    private int times1000;

    public int getTimes500() {
        return times500;
    }

    public void setTimes500(int times500) {
        this.times500 = times500;
    }

    public int getTimes1000() {
        return times1000;
    }

    public void setTimes1000(int times1000) {
        this.times1000 = times1000;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Returns the stored itemType unchanged, so rows with equal values get the same layout in a
     * multi-type adapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<MedalInfo> getMedalWearInfo() {
        return medalWearInfo;
    }

    /**
     * Keeps the given reference rather than a copy, and null is accepted.
     */
    public void setMedalWearInfo(List<MedalInfo> medalWearInfo) {
        this.medalWearInfo = medalWearInfo;
    }

    public long getGapAmount() {
        return gapAmount;
    }

    public void setGapAmount(long gapAmount) {
        this.gapAmount = gapAmount;
    }

    public String getHeadwearUrl() {
        return headwearUrl;
    }

    public void setHeadwearUrl(String headwearUrl) {
        this.headwearUrl = headwearUrl;
    }

    public String getHeadwearVggUrl() {
        return headwearVggUrl;
    }

    public void setHeadwearVggUrl(String headwearVggUrl) {
        this.headwearVggUrl = headwearVggUrl;
    }

    public HeadWearUIModel getHeadWearUIModel() {
        return headWearUIModel;
    }

    public void setHeadWearUIModel(HeadWearUIModel headWearUIModel) {
        this.headWearUIModel = headWearUIModel;
    }

    public long getUid() {
        return uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getGender() {
        return gender;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public double getDistance() {
        return distance;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public String getExperLevelPic() {
        return experLevelPic;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getCharmLevelPic() {
        return charmLevelPic;
    }

    public int getVideoRoomExperLevel() {
        return videoRoomExperLevel;
    }

    public String getVideoRoomExperLevelPic() {
        return videoRoomExperLevelPic;
    }

    public int getLivingRoomType() {
        return livingRoomType;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as roomOpenFlag.
     */
    public boolean isRoomOpenFlag() {
        return roomOpenFlag;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public VipIdentityUIModel getVipIdentityUIModel() {
        return vipIdentityUIModel;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public void setExperLevelPic(String experLevelPic) {
        this.experLevelPic = experLevelPic;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharmLevelPic(String charmLevelPic) {
        this.charmLevelPic = charmLevelPic;
    }

    public void setVideoRoomExperLevel(int videoRoomExperLevel) {
        this.videoRoomExperLevel = videoRoomExperLevel;
    }

    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) {
        this.videoRoomExperLevelPic = videoRoomExperLevelPic;
    }

    public void setLivingRoomType(int livingRoomType) {
        this.livingRoomType = livingRoomType;
    }

    public void setRoomOpenFlag(boolean roomOpenFlag) {
        this.roomOpenFlag = roomOpenFlag;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public void setVipIdentityUIModel(VipIdentityUIModel vipIdentityUIModel) {
        this.vipIdentityUIModel = vipIdentityUIModel;
    }

    @Override
    public String toString() {
        // Leaves out medals, gapAmount, country, itemType, seqNo and the times fields, so logs
        // show only profile and display data.
        return "RankItemInfo{" +
                "uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", gender=" + gender +
                ", totalNum=" + totalNum +
                ", distance=" + distance +
                ", experLevel=" + experLevel +
                ", experLevelPic='" + experLevelPic + '\'' +
                ", charmLevel=" + charmLevel +
                ", charmLevelPic='" + charmLevelPic + '\'' +
                ", videoRoomExperLevel=" + videoRoomExperLevel +
                ", videoRoomExperLevelPic='" + videoRoomExperLevelPic + '\'' +
                ", livingRoomType=" + livingRoomType +
                ", roomOpenFlag=" + roomOpenFlag +
                ", vipGrade=" + vipGrade +
                ", vipIdentityUIModel=" + vipIdentityUIModel +
                ", headwearUrl='" + headwearUrl + '\'' +
                ", headwearVggUrl='" + headwearVggUrl + '\'' +
                ", headWearUIModel=" + headWearUIModel +
                '}';
    }
}
