/*
 * Describes one row of the personal page list. Its itemType picks the layout that the multi-type
 * adapter draws, and the other fields feed that layout. Each row is built through one of three
 * constructors that set the type, icon resource and title, and optionally a background resource
 * and a divider flag. User info, the ranking list, the audit count and the badge count are set
 * afterwards through setters, so they stay null or 0 on rows that never receive them.
 */
package com.pelridor.xchat_core.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelridor.xchat_core.bean.RankingItemInfo;

import java.util.List;

public class MeInfo implements MultiItemEntity {

    /**
     * Row-type ids returned by getItemType. The values are not contiguous (there is no 5), so they
     * should not be used as array indices.
     */
    public static final int TYPE_TOP = 0;

    public static final int TYPE_GIFT = 1;

    public static final int TYPE_NAME_VERIFY = 2;

    public static final int TYPE_BROADCASTER_VERIFY = 3;

    public static final int TYPE_FEEDBACK = 4;

    public static final int TYPE_HOST_RECORD = 6;

    public static final int TYPE_ABOUT = 7;

    public static final int TYPE_AGENCY = 8;

    public static final int TYPE_BADGE = 9;

    public static final int TYPE_MALL = 10;

    public static final int TYPE_DIVIDER = 11;

    public static final int TYPE_GRADE = 12;

    public static final int TYPE_VIP = 13;

    public static final int TYPE_WATCH_HISTORY = 14;

    public static final int TYPE_AUDIO_ROOM = 15;

    /**
     * 邀请人填邀请码入口
     */
    public static final int TYPE_INVITATION = 16;

    /**
     * 合作伙伴征集
     */
    public static final int TYPE_COOPERATIVE_AGENCY = 17;

    public static final int TYPE_GAME = 18;

    public static final int TYPE_EVENTS = 19;

    public static final int TYPE_MY_EVENTS = 20;

    /**
     * 个人主页邀请绑定入口
     */
    public static final int TYPE_BD_INVITE = 21;

    /**
     * 个人主页邀请BD入口
     */
    public static final int TYPE_BD_AGENCY = 22;

    /**
     * No constructor sets this, so it is null unless setUserInfo is called.
     */
    private UserInfo userInfo;

    private List<RankingItemInfo> rankingXCInfo;

    /**
     * Android drawable resource id for the row icon.
     */
    private int resDrawable;

    /**
     * Set only through setAuditCount; defaults to 0.
     */
    private int auditCount;

    private String title;

    private int itemType;

    /**
     * Background drawable resource id; the three-argument constructor leaves it at 0.
     */
    private int backDrawable;

    /**
     * Only the five-argument constructor sets this; every other row keeps false.
     */
    private boolean showDivider;

    /****小红点****/
    private int badgeCount;

    public int getAuditCount() {
        return auditCount;
    }

    public int getBackDrawable() {
        return backDrawable;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<RankingItemInfo> getRankingXCInfo() {
        return rankingXCInfo;
    }

    public int getResDrawable() {
        return resDrawable;
    }

    public String getTitle() {
        return title;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }

    public void setBackDrawable(int backDrawable) {
        this.backDrawable = backDrawable;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRankingXCInfo(List<RankingItemInfo> rankingXCInfo) {
        this.rankingXCInfo = rankingXCInfo;
    }

    public void setResDrawable(int resDrawable) {
        this.resDrawable = resDrawable;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Basic row: backDrawable stays 0 and showDivider stays false.
     */
    public MeInfo(int itemType, int resDrawable, String title) {
        this.itemType = itemType;
        this.resDrawable = resDrawable;
        this.title = title;
    }

    @Override
    public String toString() {
        return "MeInfo{" +
                "userInfo=" + userInfo +
                ", rankingXCInfo=" + rankingXCInfo +
                ", resDrawable=" + resDrawable +
                ", title='" + title + '\'' +
                ", itemType=" + itemType +
                ", backDrawable=" + backDrawable +
                ", showDivider=" + showDivider +
                '}';
    }

    /**
     * Basic row plus a background resource; the divider flag stays false.
     */
    public MeInfo(int itemType, int resDrawable, String title, int backDrawable) {
        this.backDrawable = backDrawable;
        this.resDrawable = resDrawable;
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * Full constructor, the only one that also sets the divider flag.
     */
    public MeInfo(int itemType, int resDrawable, String title, int backDrawable, boolean showDivider) {
        this.backDrawable = backDrawable;
        this.resDrawable = resDrawable;
        this.showDivider = showDivider;
        this.itemType = itemType;
        this.title = title;
    }
}
