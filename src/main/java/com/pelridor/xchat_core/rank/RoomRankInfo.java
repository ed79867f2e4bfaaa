/*
 * Describes one contributor entry of a room ranking: the contributor uid, profile, levels, gold
 * and diamond totals, and VIP and headwear models. It implements MultiItemEntity, and TYPE_NORMAL
 * and TYPE_HEADER give the itemType values a multi-type adapter can switch on. topList lets one
 * entry carry a nested list of further RoomRankInfo entries.
 */
package com.pelridor.xchat_core.rank;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelridor.xchat_core.user.bean.HeadWearUIModel;

import java.util.List;

public class RoomRankInfo implements MultiItemEntity {

    private long ctrbUid;
    private String nick;
    private String avatar;
    private int gender;
    private int experLevel;
    private String experLevelPic;
    private int charmLevel;
    private String charmLevelPic;
    /**
     * Starts at -1 instead of 0, so an entry whose gold was never set reads -1 and can be told
     * apart from a real zero.
     */
    private int goldSum = -1;//金币
    /**
     * A separate field with the same -1 default. The two gold fields are never kept in step here,
     * so each must be set on its own.
     */
    private int sumGold = -1;
    private int videoRoomExperLevel; //房间经验等级
    private String videoRoomExperLevelPic; //房间经验等级图片
    /**
     * The diamond total is kept as a String, unlike the int gold fields, so callers must parse it
     * before doing arithmetic.
     */
    private String diamondSum;
    private int itemType;
    private int vipGrade;
    /**
     * Resolves to VipIdentityUIModel in this package, since no import names another class of that
     * name.
     */
    private VipIdentityUIModel vipIdentityUIModel;
    private String headwearUrl;
    private String headwearVggUrl;//VGGURL
    private HeadWearUIModel headWearUIModel;
    /**
     * Has the same type as the enclosing class, so entries can nest. Because toString prints this
     * list, each nested entry's own toString runs as well.
     */
    private List<RoomRankInfo> topList;

    /**
     * Intended values for itemType. The field defaults to 0, so a new entry counts as TYPE_NORMAL
     * until it is set to TYPE_HEADER.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HEADER = 1;

    public HeadWearUIModel getHeadWearUIModel() {
        return headWearUIModel;
    }

    public void setHeadWearUIModel(HeadWearUIModel headWearUIModel) {
        this.headWearUIModel = headWearUIModel;
    }

    public long getCtrbUid() {
        return ctrbUid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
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

    /**
     * Returns -1 when the value was never set, because of the field default.
     */
    public int getGoldSum() {
        return goldSum;
    }

    /**
     * Also -1 when never set, and independent of getGoldSum.
     */
    public int getSumGold() {
        return sumGold;
    }

    public int getVideoRoomExperLevel() {
        return videoRoomExperLevel;
    }

    public String getVideoRoomExperLevelPic() {
        return videoRoomExperLevelPic;
    }

    /**
     * May be null, since no default is given and the value is not parsed here.
     */
    public String getDiamondSum() {
        return diamondSum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public VipIdentityUIModel getVipIdentityUIModel() {
        return vipIdentityUIModel;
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

    public void setCtrbUid(long ctrbUid) {
        this.ctrbUid = ctrbUid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public void setGoldSum(int goldSum) {
        this.goldSum = goldSum;
    }

    public void setSumGold(int sumGold) {
        this.sumGold = sumGold;
    }

    public void setVideoRoomExperLevel(int videoRoomExperLevel) {
        this.videoRoomExperLevel = videoRoomExperLevel;
    }

    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) {
        this.videoRoomExperLevelPic = videoRoomExperLevelPic;
    }

    public void setDiamondSum(String diamondSum) {
        this.diamondSum = diamondSum;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public void setVipIdentityUIModel(VipIdentityUIModel vipIdentityUIModel) {
        this.vipIdentityUIModel = vipIdentityUIModel;
    }

    /**
     * Null until setTopList is called, so callers that iterate it need to check first.
     */
    public List<RoomRankInfo> getTopList() {
        return topList;
    }

    public void setTopList(List<RoomRankInfo> topList) {
        this.topList = topList;
    }

    @Override
    public String toString() {
        // Unlike RankItemInfo, this text includes itemType and the nested topList, so one header
        // entry can log many lines of data.
        return "RoomRankInfo{" +
                "ctrbUid=" + ctrbUid +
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
                ", itemType=" + itemType +
                ", vipGrade=" + vipGrade +
                ", vipIdentityUIModel=" + vipIdentityUIModel +
                ", headwearUrl='" + headwearUrl + '\'' +
                ", headwearVggUrl='" + headwearVggUrl + '\'' +
                ", headWearUIModel=" + headWearUIModel +
                ", topList=" + topList +
                '}';
    }
}
