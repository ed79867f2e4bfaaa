/*
 * Base of the room-socket message attachments: the main type (first) and sub type (second) that
 * IMCustomAttachParser dispatches on, and the data object each subclass reads in parseData and
 * writes in packData. toJson gives the whole envelope the room socket sends.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public abstract class IMCustomAttachment {

    protected int first;
    protected int second;

    public IMCustomAttachment(int first, int second) {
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

    /** The data object to send; an attachment that only receives sends none. */
    public Json packData() {
        return null;
    }

    public String toJson() {
        return IMCustomAttachParser.packData(first, second, packData()).toString();
    }
}
