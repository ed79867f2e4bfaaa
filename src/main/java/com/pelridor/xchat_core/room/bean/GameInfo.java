/*
 * Describes a game shown in a room: an id naming the game type (1 for the big wheel, 2 for the
 * type named PIG) and an isOpen flag of 0 or 1. An unset isOpen of 0 equals GAME_GAME_OFF, so the
 * game reads as closed.
 */
package com.pelridor.xchat_core.room.bean;

import java.io.Serializable;

/**
 * 房间内显示的游戏
 */
public class GameInfo implements Serializable {

    /**
     * 未开放
     */
    public static final int GAME_GAME_OFF = 0;
    /**
     * 已开放
     */
    public static final int GAME_GAME_ON = 1;

    /**
     * 当前游戏大转盘
     */
    public static final int GAME_TYPE_DS = 1;

    public static final int GAME_TYPE_PIG = 2;

    /**
     * 游戏类型
     * 1.大转盘
     */
    private int id;
    /**
     * 游戏是否开放
     * 0.未开放
     * 1.已开放
     */
    private int isOpen;

    public int getId() {
        return id;
    }

    /**
     * Compare this with GAME_GAME_ON rather than treating it as a boolean. Any value other than 1
     * is not "open".
     */
    public int getIsOpen() {
        return isOpen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public String toString() {
        return "GameInfo{" +
                "id=" + id +
                ", isOpen=" + isOpen +
                '}';
    }
}
