/*
 * Describes one room level: its number, two picture references and a list of prize strings, each
 * set through a setter and read back unchanged.
 */
package com.pelridor.xchat_core.room.bean.level;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Tells R8/ProGuard to keep this class and its members, so code that finds level, pic,
 * roomLevelCardPic and roomPrizes by name still sees them after shrinking.
 */
@Keep
public final class RoomLevelConfigBean {

    /**
     * 用户等级
     **/
    private int level;

    /**
     * 用户等级图标
     **/
    private String pic;

    /**
     * 房间等级特权卡
     **/
    private String roomLevelCardPic;

    /**
     * 等级奖励
     **/
    private List<String> roomPrizes;

    public final int getLevel() {
        return this.level;
    }

    public final String getPic() {
        return this.pic;
    }

    public final String getRoomLevelCardPic() {
        return this.roomLevelCardPic;
    }

    /**
     * Returns the stored list itself, so changes made through it show here too; it is null until
     * setRoomPrizes is called.
     */
    public final List<String> getRoomPrizes() {
        return this.roomPrizes;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setRoomLevelCardPic(String roomLevelCardPic) {
        this.roomLevelCardPic = roomLevelCardPic;
    }

    public final void setRoomPrizes(List<String> roomPrizes) {
        this.roomPrizes = roomPrizes;
    }
}
