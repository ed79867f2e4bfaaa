/*
 * One entry of a room's function menu: which function it is, the icon and title the menu shows for
 * it, and whether the small unread mark is lit (private chat with unread messages).
 */
package com.pelridor.xchat_core.room.bean;

public class RoomFunctionBean {
    private RoomFunctionEnum functionType;
    private int imgRes;
    private String title;
    private boolean tagEnable;

    public RoomFunctionEnum getFunctionType() {
        return functionType;
    }

    public void setFunctionType(RoomFunctionEnum functionType) {
        this.functionType = functionType;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTagEnable() {
        return tagEnable;
    }

    public void setTagEnable(boolean tagEnable) {
        this.tagEnable = tagEnable;
    }
}
