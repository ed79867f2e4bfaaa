/*
 * Describes a room owner and one or more target users for a mic action: the owner's uid and nick
 * plus lists of target uids and nicks. The lists travel as JSON-array strings: packData
 * stringifies each one with JsonParser.toJson, and parseData parses it back with parseJsonList, so
 * sender and receiver must agree on this nesting. The single targetUid and targetNick fields are
 * neither packed nor parsed; they are set only through their setters.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

import java.util.List;

public class RoomCoupleUpMicroAttachment extends IMCustomAttachment {
    private String ownerNick;
    /**
     * Uids are strings in this attachment, unlike the long uids used by the other attachments
     * here.
     */
    private String ownerUid;
    private String targetNick;
    private List<String> targetNicks;
    private String targetUid;
    private List<String> targetUids;

    public RoomCoupleUpMicroAttachment(int first, int second) {
        super(first, second);
    }

    public String getOwnerNick() {
        return ownerNick;
    }

    public String getOwnerUid() {
        return ownerUid;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public List<String> getTargetNicks() {
        return targetNicks;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public List<String> getTargetUids() {
        return targetUids;
    }

    @Override
    public Json packData() {
        Json json = new Json();
        json.put("ownerUid", ownerUid);
        json.put("ownerNick", ownerNick);
        // Stored as a string holding a JSON array, not as a nested array, which is why parseData
        // reads it back with getString.
        json.put("targetUids", JsonParser.toJson(targetUids));
        json.put("targetNicks", JsonParser.toJson(targetNicks));
        return json;
    }

    @Override
    public void parseData(Json data) {
        this.ownerUid = data.getString("ownerUid");
        this.ownerNick = data.getString("ownerNick");
        // Guarded by containsKey, so a payload without the key leaves the list unchanged, which is
        // null on a fresh instance.
        if (data.containsKey("targetUids")) {
            this.targetUids = JsonParser.parseJsonList(data.getString("targetUids"), String.class);
        }
        if (data.containsKey("targetNicks")) {
            this.targetNicks = JsonParser.parseJsonList(data.getString("targetNicks"), String.class);
        }
    }

    public void setOwnerNick(String ownerNick) {
        this.ownerNick = ownerNick;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetNicks(List<String> targetNicks) {
        this.targetNicks = targetNicks;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setTargetUids(List<String> targetUids) {
        this.targetUids = targetUids;
    }

    @Override
    public String toString() {
        return "RoomCoupleUpMicroAttachment{" +
                "ownerUid=" + ownerUid +
                ", ownerNick='" + ownerNick + '\'' +
                ", targetUids=" + targetUids +
                ", targetNicks=" + targetNicks +
                '}';
    }
}
