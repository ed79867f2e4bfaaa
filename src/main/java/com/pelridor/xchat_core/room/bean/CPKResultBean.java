/*
 * Describes the outcome of a PK round: a result type, the avatars of the winning or drawn users,
 * the winner's nickname and uid, the room id and the record id. It is Serializable so it can be
 * passed between screens. The winner fields matter only when type equals CPKRESULT_WIN.
 */
package com.pelridor.xchat_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class CPKResultBean implements Serializable{

    /**
     * Values for type: 1 for a win and 2 for a draw. An unset type of 0 is neither.
     */
    public static final int CPKRESULT_WIN = 1;

    public static final int CPKRESULT_DRAW = 2;

    /**
     * 该字段不为null，则为：赢家所有用户头像，平局所有用户头像
     */
    List<String> avatarList;

    /**
     * 类型，1：赢家 2：平局
     */
    private int type;

    /**
     * 如果是赢家，需要显示赢家的昵称
     */
    private String winNickName;

    /**
     * 赢家用户id
     */
    private long winUid;

    private long roomId;

    private long id;

    /**
     * Returns the stored list itself, which may be null. Changes made through the returned list
     * change this bean.
     */
    public List<String> getAvatarList() {
        return avatarList;
    }

    public long getId() {
        return id;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public String getWinNickName() {
        return winNickName;
    }

    public long getWinUid() {
        return winUid;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show
     * through getAvatarList.
     */
    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWinNickName(String winNickName) {
        this.winNickName = winNickName;
    }

    public void setWinUid(long winUid) {
        this.winUid = winUid;
    }

    @Override
    public String toString() {
        return "CPKResultBean{" +
                "avatarList=" + avatarList +
                ", type=" + type +
                ", winNickName='" + winNickName + '\'' +
                ", winUid=" + winUid +
                ", roomId=" + roomId +
                ", id=" + id +
                '}';
    }
}
