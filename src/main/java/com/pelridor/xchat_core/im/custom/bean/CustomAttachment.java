/*
 * Base of the app's own NIM message attachments (invites, shares, VIP gifts ...): the main and
 * sub type that CustomAttachParser dispatches on, and the data object each subclass reads in
 * parseData and writes in packData. NIM stores and sends it as the JSON of toJson.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.pelridor.xchat_framework.util.util.json.Json;

public abstract class CustomAttachment implements MsgAttachment {

    protected int first;
    protected int second;

    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() { return first; }

    public void setFirst(int first) { this.first = first; }

    public int getSecond() { return second; }

    public void setSecond(int second) { this.second = second; }

    /** Fills the attachment from the envelope's data object; a null object is ignored. */
    public void fromJson(Json data) {
        if (data != null) {
            parseData(data);
        }
    }

    public abstract void parseData(Json data);

    public abstract Json packData();

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(first, second, packData());
    }
}
