/*
 * Holds a tip message that carries a stay time and a user uid for a follow prompt. Only those two
 * values travel through packData and parseData. The attention flag is local state that stays on
 * this object.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class TipMsgGoAttentionAttachment extends IMCustomAttachment {

    private int stayTime;
    private long uid;
    /**
     * Neither packed nor parsed, so a freshly parsed instance always starts at false until
     * setAttention is called.
     */
    private boolean isAttention = false;

    public TipMsgGoAttentionAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public Json packData() {
        Json data = new Json();
        // stayTime is sent under the key "minute" rather than its field name, and parseData reads
        // the same key.
        data.put("minute", stayTime);
        data.put("uid", uid);
        return data;
    }

    @Override
    public void parseData(Json data) {
        stayTime = data.getIntValue("minute");
        uid = data.getLongValue("uid");
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
