/*
 * Extends the room model with what a home-screen list needs: personal details such as gender, age,
 * birth and location, badges, nested banner, country and recommended-room lists, and an item type.
 * Through MultiItemEntity, a multi-type RecyclerView adapter reads getItemType to choose the row
 * layout for each HomeRoom. This lets one list mix ordinary rooms with banner, country, empty and
 * other rows. The nested lists let a single entry carry the content of such a special row.
 */
package com.pelridor.xchat_core.home;

import cn.leo.paging_ktx.adapter.DifferData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import java.util.List;
import java.util.Objects;

public class HomeRoom extends RoomInfo implements MultiItemEntity, DifferData {

    /**
     * Public and defaulting to 0, ITEM_TYPE_NORMAL, so any entry whose type is never set is drawn
     * as an ordinary room. setItemType writes the same field.
     */
    public int itemType = 0;

    /**
     * 普通
     */
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final int ITEM_TYPE_BANNER = 1;
    /**
     * 国家
     */
    public static final int ITEM_TYPE_COUNTRY = ITEM_TYPE_BANNER + 1;
    public static final int ITEM_TYPE_EMPTY = ITEM_TYPE_COUNTRY + 1;

    /**
     * 推荐
     */
    public static final int ITEM_TYPE_RECOMMEND = ITEM_TYPE_EMPTY + 1;

    public static final int ITEM_TYPE_NOT_BROADCAST = ITEM_TYPE_RECOMMEND + 1;

    public static final int ITEM_TYPE_OFFICE_ROOM = ITEM_TYPE_NOT_BROADCAST + 1;

    private int gender;
    private int index;
    /**
     * Starts at 0; in this class only setStatus changes it.
     */
    private int status = 0;
    private String birth;
    private String province;
    private String city;
    private int age;
    private String region;

    private String userDesc;

    private String tagPict;

    private int seqNo;
    /**
     * Public as well as exposed through a getter and setter, so callers may read or write it
     * either way.
     */
    public String badge;
    public String charmLevelPic;
    private String anchorMissionIcon;
    /** The card frame: a static picture and an SVGA animation drawn over it (home cards). */
    private String roomFrame;
    private String roomFrameVgg;
    /** Avatars of up to three viewers shown on the card. */
    private List<String> top3Avatar;

    private boolean onlineFlag;
    private boolean isPkRunning;
    private List<String> badgeList;
    /**
     * Rooms nested inside this entry are of the same HomeRoom type, so each can carry its own item
     * type.
     */
    private List<HomeRoom> recommendVideoRoomList;
    private List<BannerInfo> masterBanner;
    /**
     * A list of countries, reached through getCountryInfoList and setCountryInfoList. Despite the
     * field name, getCountryInfo and setCountryInfo work on countrySimpleInfo instead.
     */
    private List<CountryInfo> countryInfo;
    /**
     * The single country for this room, the value behind getCountryInfo.
     */
    private CountryInfo countrySimpleInfo;
    private String time;

    public int getAge() {
        return age;
    }

    public String getAnchorMissionIcon() {
        return anchorMissionIcon;
    }

    public String getBadge() {
        return badge;
    }

    public List<String> getBadgeList() {
        return badgeList;
    }

    public String getBirth() {
        return birth;
    }

    public String getCharmLevelPic() {
        return charmLevelPic;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns countrySimpleInfo, not the list field named countryInfo.
     */
    public CountryInfo getCountryInfo() {
        return countrySimpleInfo;
    }

    public List<CountryInfo> getCountryInfoList() {
        return countryInfo;
    }

    public int getGender() {
        return gender;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<BannerInfo> getMasterBanner() {
        return masterBanner;
    }

    public String getProvince() {
        return province;
    }

    public List<HomeRoom> getRecommendVideoRoomList() {
        return recommendVideoRoomList;
    }

    public String getRegion() {
        return region;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getTagPict() {
        return tagPict;
    }

    public boolean isOnlineFlag() {
        return onlineFlag;
    }

    public boolean isPkRunning() {
        return isPkRunning;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnchorMissionIcon(String anchorMissionIcon) {
        this.anchorMissionIcon = anchorMissionIcon;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBadgeList(List<String> badgeList) {
        this.badgeList = badgeList;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCharmLevelPic(String charmLevelPic) {
        this.charmLevelPic = charmLevelPic;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryInfo(CountryInfo countryInfo) {
        this.countrySimpleInfo = countryInfo;
    }

    public void setCountryInfoList(List<CountryInfo> countryInfo) {
        this.countryInfo = countryInfo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMasterBanner(List<BannerInfo> masterBanner) {
        this.masterBanner = masterBanner;
    }

    public void setOnlineFlag(boolean onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public void setPkRunning(boolean pkRunning) {
        isPkRunning = pkRunning;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRecommendVideoRoomList(List<HomeRoom> recommendVideoRoomList) {
        this.recommendVideoRoomList = recommendVideoRoomList;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRoomFrame() {
        return roomFrame;
    }

    public void setRoomFrame(String roomFrame) {
        this.roomFrame = roomFrame;
    }

    public String getRoomFrameVgg() {
        return roomFrameVgg;
    }

    public void setRoomFrameVgg(String roomFrameVgg) {
        this.roomFrameVgg = roomFrameVgg;
    }

    public List<String> getTop3Avatar() {
        return top3Avatar;
    }

    public void setTop3Avatar(List<String> top3Avatar) {
        this.top3Avatar = top3Avatar;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    @Override
    public String toString() {
        // The countryInfo printed here is the list. countrySimpleInfo and the fields inherited
        // from RoomInfo are not included, since super is not called.
        return "HomeRoom{" +
                "gender=" + gender +
                ", index=" + index +
                ", birth='" + birth + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", age=" + age +
                ", region='" + region + '\'' +
                ", userDesc='" + userDesc + '\'' +
                ", seqNo=" + seqNo +
                ", itemType=" + itemType +
                ", status=" + status +
                ", badge='" + badge + '\'' +
                ", charmLevelPic='" + charmLevelPic + '\'' +
                ", anchorMissionIcon='" + anchorMissionIcon + '\'' +
                ", time='" + time + '\'' +
                ", onlineFlag=" + onlineFlag +
                ", isPkRunning=" + isPkRunning +
                ", badgeList=" + badgeList +
                ", recommendVideoRoomList=" + recommendVideoRoomList +
                ", masterBanner=" + masterBanner +
                ", countryInfo=" + countryInfo +
                '}';
    }

    /** The same row when both are rooms of the same owner uid. */
    @Override
    public boolean areItemsTheSame(DifferData data) {
        return data instanceof HomeRoom && ((HomeRoom) data).getUid() == getUid();
    }

    /** Only what the row shows counts: item type, frame, avatar, online count, PK state, viewers, badges, banners, countries and recommended rooms. */
    @Override
    public boolean areContentsTheSame(DifferData data) {
        if (!(data instanceof HomeRoom)) return false;
        HomeRoom other = (HomeRoom) data;
        return other.itemType == itemType
                && Objects.equals(other.roomFrame, roomFrame)
                && Objects.equals(other.roomFrameVgg, roomFrameVgg)
                && Objects.equals(other.getAvatar(), getAvatar())
                && other.getOnlineNum() == getOnlineNum()
                && other.isPkRunning == isPkRunning
                && Objects.equals(other.top3Avatar, top3Avatar)
                && Objects.equals(other.badgeList, badgeList)
                && Objects.equals(other.masterBanner, masterBanner)
                && Objects.equals(other.countryInfo, countryInfo)
                && Objects.equals(other.recommendVideoRoomList, recommendVideoRoomList);
    }

    /** No partial-change payload: a changed row is bound again whole. */
    @Override
    public Object getChangePayload(DifferData data) {
        return null;
    }
}
