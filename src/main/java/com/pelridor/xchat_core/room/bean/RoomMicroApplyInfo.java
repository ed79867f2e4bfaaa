/*
 * A mic-apply or mic-cancel notice of a video room, or a page of the apply list: the applicant,
 * how many applications are now waiting, and the waiting entries.
 */
package com.pelridor.xchat_core.room.bean;

import com.pelridor.xchat_core.user.bean.UserInfo;

import java.util.List;

public class RoomMicroApplyInfo implements java.io.Serializable {
    private UserInfo userInfo;
    private int total;
    private List<MicroApplyInfo> applyList;

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<MicroApplyInfo> getApplyList() { return applyList; }
}
