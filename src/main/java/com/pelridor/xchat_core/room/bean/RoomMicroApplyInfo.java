/*
 * A mic-apply or mic-cancel notice of a video room: the applicant and how many applications are now waiting.
 */
package com.pelridor.xchat_core.room.bean;

import com.pelridor.xchat_core.user.bean.UserInfo;

public class RoomMicroApplyInfo implements java.io.Serializable {
    private UserInfo userInfo;
    private int total;

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
