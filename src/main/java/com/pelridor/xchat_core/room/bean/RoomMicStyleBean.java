/*
 * Plain holder for one style entry with an id, level, status and three picture strings. It has no
 * logic beyond getters and setters.
 */
package com.pelridor.xchat_core.room.bean;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so their names
 * stay as written.
 */
@Keep
public final class RoomMicStyleBean {
    private int id;
    private int level;
    private String lockPic;
    private String pic;
    private String showPic;
    private int status;

    /**
     * Leaves the int fields at 0 and the strings null until the setters run.
     */
    public RoomMicStyleBean() {
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getLockPic() {
        return this.lockPic;
    }

    public final String getPic() {
        return this.pic;
    }

    public final String getShowPic() {
        return this.showPic;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setLockPic(String lockPic) {
        this.lockPic = lockPic;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setShowPic(String showPic) {
        this.showPic = showPic;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
