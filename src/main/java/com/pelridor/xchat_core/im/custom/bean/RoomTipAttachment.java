/*
 * Carries a room tip about one user and a target user. The payload is nested: uid sits at the top
 * level, while nick, targetUid and targetNick sit inside a data object. packData and parseData
 * must keep that shape in step.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.json.Json;

public class RoomTipAttachment extends IMCustomAttachment {
    private String nick;
    private String targetNick;
    private long targetUid;
    private long uid;

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public Json packData() {
        Json userJson = new Json();
        userJson.put("nick", nick);
        userJson.put("targetUid", targetUid);
        // When StringUtils.isEmpty reports the target nick empty, it is replaced with a fixed
        // placeholder before packing. This also overwrites the field itself, so the placeholder
        // remains after packData returns.
        if (StringUtils.isEmpty(targetNick)) {
            targetNick = "某某";
        }
        userJson.put("targetNick", targetNick);
        Json finalJson = new Json();
        finalJson.put("uid", uid);
        finalJson.put("data", userJson);
        return finalJson;
    }

    @Override
    public void parseData(Json data) {
        this.uid = data.getLong("uid");
        Json userJson = data.getJSONObject("data");
        // Without a data object only uid is updated; nick and both target fields keep their
        // previous values.
        if (userJson == null) return;
        this.nick = userJson.getString("nick");
        this.targetUid = userJson.getLongValue("targetUid");
        this.targetNick = userJson.getString("targetNick");
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
