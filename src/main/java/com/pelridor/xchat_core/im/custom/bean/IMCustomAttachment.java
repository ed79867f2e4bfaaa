/*
 * Base of the custom message attachments: the main type (first) and sub type (second) that the
 * parsers dispatch on, and the data object each subclass reads in parseData and writes in
 * packData. toJson gives the whole envelope. The room-socket attachments (IMCustomAttachParser)
 * extend it directly; the NIM ones extend it through CustomAttachment.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

import java.io.Serializable;

public abstract class IMCustomAttachment implements Serializable {

    protected int first;
    protected int second;
    /** The sender's experience and charm levels, printed by the attachments that show them. */
    protected int experLevel;
    protected int charmLevel;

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

    /**
     * Reads the sender's levels where the payload carries them; subclasses read their own keys
     * and may call this first.
     */
    public void parseData(Json data) {
        if (data.containsKey("experLevel")) {
            experLevel = data.getIntValue("experLevel");
        }
        if (data.containsKey("charmLevel")) {
            charmLevel = data.getIntValue("charmLevel");
        }
    }

    /** The data object to send; an attachment that only receives sends none. */
    public Json packData() {
        return null;
    }

    public String toJson() {
        return IMCustomAttachParser.packData(first, second, packData()).toString();
    }
}
