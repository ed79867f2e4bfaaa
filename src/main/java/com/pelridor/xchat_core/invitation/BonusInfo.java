/*
 * Holds one row of the income record list, which is either a date header or a normal income entry,
 * chosen by itemType so a multi-type list adapter can pick the row layout through getItemType. The
 * constructor sets only the type and the time text; every other field starts at its default and is
 * filled through the setters.
 */
package com.pelridor.xchat_core.invitation;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *
 * 收益记录item 显示收益和日期
 */
public class BonusInfo implements MultiItemEntity {
    /**
     * Item type for a date header row; getItemType returns it so the adapter lays the row out as a
     * header rather than an income entry.
     */
    public static final int ITEM_DATE = 1;
    /**
     * Item type for an ordinary income row; 0 is also the default value of an unset int field.
     */
    public static final int ITEM_NORMAL = 0;
    private int itemType;
    private String time;
    private long date;
    private long recordTime;//时间
    private long uid;
    private long rechargeUid;
    /**
     * Amount, diamonds and bonus are all kept as String, so this class does no number parsing,
     * formatting or arithmetic on them.
     */
    private String amount;//充值金额
    private String goldNum;//充值钻石
    private String bonusNum;// 收益金币
    private String nick;

    public BonusInfo(int itemType, String time) {
        this.itemType = itemType;
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public String getBonusNum() {
        return bonusNum;
    }

    public long getDate() {
        return date;
    }

    public String getGoldNum() {
        return goldNum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNick() {
        return nick;
    }

    public long getRechargeUid() {
        return rechargeUid;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getTime() {
        return time;
    }

    public long getUid() {
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBonusNum(String bonusNum) {
        this.bonusNum = bonusNum;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRechargeUid(long rechargeUid) {
        this.rechargeUid = rechargeUid;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "BonusInfo{" +
                "itemType=" + itemType +
                ", time='" + time + '\'' +
                ", date=" + date +
                ", recordTime=" + recordTime +
                ", uid=" + uid +
                ", rechargeUid=" + rechargeUid +
                ", amount='" + amount + '\'' +
                ", goldNum='" + goldNum + '\'' +
                ", bonusNum='" + bonusNum + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }
}
