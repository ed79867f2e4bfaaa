/*
 * A user's sign text as the profile carries it (UserInfo.signInfo): the room user card passes it
 * whole to SignInfoDialog, which shows signInfo.
 */
package com.pelridor.xchat_core.user.bean;

public class SignInfo implements java.io.Serializable {
    private String signInfo;

    public String getSignInfo() { return signInfo; }
    public void setSignInfo(String signInfo) { this.signInfo = signInfo; }
}
