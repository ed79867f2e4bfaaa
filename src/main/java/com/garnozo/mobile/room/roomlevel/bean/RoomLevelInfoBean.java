/*
 * Holds one room's level data: current and next level, diamond totals, task counts, the top
 * receiver's diamonds for each level, the manager count, a picture URL, a public notice, two user
 * rankings and a sign-in flag. It contains no logic, and every getter returns its field exactly as
 * set. @Keep stops code shrinking from removing or renaming the members, so the field names stay
 * as written.
 */
package com.garnozo.mobile.room.roomlevel.bean;

import androidx.annotation.Keep;

import com.pelridor.xchat_core.user.bean.UserInfo;

import java.util.List;

@Keep
public final class RoomLevelInfoBean {
    /**
     * Fields come in cur/next pairs (Diamond, Lv, ReceiverTop1Diamond, Task). Nothing here checks
     * that a next value exceeds its current one, so any such comparison is left to the caller.
     */
    private int curDiamond;
    private int curLv;
    private int curReceiverTop1Diamond;
    private int curTask;
    private int managerNum;
    private int nextDiamond;
    private int nextLv;
    private int nextReceiverTop1Diamond;
    private int nextTask;
    private String picUrl;
    private String publicity;
    /**
     * Declared with a wildcard so that a list of any UserInfo subtype can be stored. The getters
     * return this same list object, unchecked-cast to List<UserInfo>.
     */
    private List<? extends UserInfo> recvRankVOs;
    private List<? extends UserInfo> sendRankVOs;
    private boolean signOrNot;
    public static final int $stable = 8;

    public final int getCurDiamond() {
        return this.curDiamond;
    }

    public final int getCurLv() {
        return this.curLv;
    }

    public final int getCurReceiverTop1Diamond() {
        return this.curReceiverTop1Diamond;
    }

    public final int getCurTask() {
        return this.curTask;
    }

    public final int getManagerNum() {
        return this.managerNum;
    }

    public final int getNextDiamond() {
        return this.nextDiamond;
    }

    public final int getNextLv() {
        return this.nextLv;
    }

    public final int getNextReceiverTop1Diamond() {
        return this.nextReceiverTop1Diamond;
    }

    public final int getNextTask() {
        return this.nextTask;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final String getPublicity() {
        return this.publicity;
    }

    /**
     * Returns null when no list was set, so callers that iterate must check for null first.
     */
    public final List<UserInfo> getRecvRankVOs() {
        return (List<UserInfo>) this.recvRankVOs;
    }

    public final List<UserInfo> getSendRankVOs() {
        return (List<UserInfo>) this.sendRankVOs;
    }

    /**
     * Named getSignOrNot rather than isSignOrNot; returns false until the setter is called.
     */
    public final boolean getSignOrNot() {
        return this.signOrNot;
    }

    public final void setCurDiamond(int curDiamond) {
        this.curDiamond = curDiamond;
    }

    public final void setCurLv(int curLv) {
        this.curLv = curLv;
    }

    public final void setCurReceiverTop1Diamond(int curReceiverTop1Diamond) {
        this.curReceiverTop1Diamond = curReceiverTop1Diamond;
    }

    public final void setCurTask(int curTask) {
        this.curTask = curTask;
    }

    public final void setManagerNum(int managerNum) {
        this.managerNum = managerNum;
    }

    public final void setNextDiamond(int nextDiamond) {
        this.nextDiamond = nextDiamond;
    }

    public final void setNextLv(int nextLv) {
        this.nextLv = nextLv;
    }

    public final void setNextReceiverTop1Diamond(int nextReceiverTop1Diamond) {
        this.nextReceiverTop1Diamond = nextReceiverTop1Diamond;
    }

    public final void setNextTask(int nextTask) {
        this.nextTask = nextTask;
    }

    public final void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setPublicity(String publicity) {
        this.publicity = publicity;
    }

    public final void setRecvRankVOs(List<? extends UserInfo> recvRankVOs) {
        this.recvRankVOs = recvRankVOs;
    }

    public final void setSendRankVOs(List<? extends UserInfo> sendRankVOs) {
        this.sendRankVOs = sendRankVOs;
    }

    public final void setSignOrNot(boolean signOrNot) {
        this.signOrNot = signOrNot;
    }
}
