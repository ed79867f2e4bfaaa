/*
 * Reports the state of mic linking in a room: a status code from 0 to 3, the avatar of the linking
 * user, the number of users connected, a prompt message and a mic type. It is Serializable so it
 * can be passed between components. A freshly created object has status 0 (STATUS_CLOSE) and type
 * 0, which isAudioMicroType reports as an audio mic.
 */
package com.pelridor.xchat_core.room.bean;

import java.io.Serializable;

public class LianMicroStatusInfo implements Serializable{

    /**
     * Status codes in the order the field's comment gives: 0 closed, 1 no link, 2 linking in
     * progress, 3 connected.
     */
    public static final int STATUS_CLOSE = 0;

    public static final int STATUS_NO_CONNECTION = 1;

    public static final int STATUS_CONNECTING = 2;

    public static final int STATUS_CONNECTED = 3;

    /**
     * 当前麦的状态
     * 0:当前麦序链接是关闭的
     * 1:当前没有连麦
     * 2:正在连麦中
     * 3:已连上
     */
    private int status;

    /**
     * 连麦人头像
     */
    private String avatar;

    /**
     * 连麦人数量
     */
    private int connectNum;

    /**
     * 连麦提示信息
     */
    private String message;

    /**
     * 麦序类型，0为语音麦序
     */
    private int type;

    public String getAvatar() {
        return avatar;
    }

    public int getConnectNum() {
        return connectNum;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * 当前麦序类型是否为语音麦序
     *
     * @return true or false
     */
    public boolean isAudioMicroType() {
        // Only type 0 counts as audio. Every other value, including negative ones, returns false.
        return type == 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConnectNum(int connectNum) {
        this.connectNum = connectNum;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "LianMicroStatusInfo{" +
                "avatar='" + avatar + '\'' +
                ", connectNum=" + connectNum +
                ", status=" + status +
                ", message='" + message + '\'' +
                ", type=" + type +
                '}';
    }
}
