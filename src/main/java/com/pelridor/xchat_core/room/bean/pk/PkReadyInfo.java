/*
 * Holds the opponent data for a PK pairing (room id, room uid, nick, avatar, erbanNo, running
 * record id and timestamp) plus two Agora tokens. Each token field carries two name annotations,
 * so the same JSON keys map onto it whether Gson or fastjson2 parses the data.
 */
package com.pelridor.xchat_core.room.bean.pk;

import com.alibaba.fastjson2.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Uses the default computed serialVersionUID, which depends on the class's shape, so adding or
 * removing fields changes it.
 */
public class PkReadyInfo implements Serializable {
    private long pkRoomId;
    private long pkRoomUid;
    private String nick;
    private String avatar;
    private long erbanNo;
    private long runningRecordId;
    private long timeStamp;

    @SerializedName("agoraKey")
    @JSONField(name = "agoraKey")
    private String agoraSrcToken;

    /**
     * Maps the otherAgoraKey JSON key onto agoraDestToken, with the same two annotations as the
     * source token.
     */
    @SerializedName("otherAgoraKey")
    @JSONField(name = "otherAgoraKey")
    private String agoraDestToken;

    public String getAgoraDestToken() {
        return this.agoraDestToken;
    }

    public String getAgoraSrcToken() {
        return this.agoraSrcToken;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public long getErbanNo() {
        return this.erbanNo;
    }

    public String getNick() {
        return this.nick;
    }

    public long getPkRoomId() {
        return this.pkRoomId;
    }

    public long getPkRoomUid() {
        return this.pkRoomUid;
    }

    public long getRunningRecordId() {
        return this.runningRecordId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setAgoraDestToken(String agoraDestToken) {
        this.agoraDestToken = agoraDestToken;
    }

    public void setAgoraSrcToken(String agoraSrcToken) {
        this.agoraSrcToken = agoraSrcToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPkRoomId(long pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setPkRoomUid(long pkRoomUid) {
        this.pkRoomUid = pkRoomUid;
    }

    public void setRunningRecordId(long runningRecordId) {
        this.runningRecordId = runningRecordId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // The two token fields are not included in this string.
        return "PkReadyInfo{" +
                "pkRoomId=" + pkRoomId +
                ", pkRoomUid=" + pkRoomUid +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", erbanNo=" + erbanNo +
                ", runningRecordId=" + runningRecordId +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
