/*
 * Stands in for NotificationAttachment of the NetEase IM SDK, which no registry here serves: the
 * payload of a group notification message, with its notification type.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment implements MsgAttachment {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"id\":" + type + "}";
    }
}
