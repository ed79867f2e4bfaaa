/*
 * Describes one tab: id, name, picture, order (seq), type, status and pinned flag, plus local
 * display options such as drawable ids, sort settings and tinting. Every constructor first applies
 * the same defaults: drawable ids 0, no sort shown, sortUpToDown true, sortType "normal", no tint.
 * Only the server-style fields go through the Parcel, so the display options return to those
 * defaults after a tab is parcelled and rebuilt. getTabDefaultList supplies a one-entry fallback
 * list.
 */
package com.pelridor.xchat_core.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TabInfo implements Parcelable {
    public static final Parcelable.Creator<TabInfo> CREATOR = new Parcelable.Creator<TabInfo>() {
        @Override
        public TabInfo createFromParcel(Parcel source) {
            return new TabInfo(source);
        }

        @Override
        public TabInfo[] newArray(int size) {
            return new TabInfo[size];
        }
    };
    /**
     * sortType defaults to the literal "normal", which equals SORT_NORMAL. Nothing here checks
     * that sortType holds one of these three values.
     */
    public static final String SORT_ACS = "acs";
    public static final String SORT_DESC = "desc";
    public static final String SORT_NORMAL = "normal";
    private long createTime;
    private int drawableLeftResId;
    private int drawableRightResId;
    private int id;
    /**
     * No constructor sets isHot and it is not parcelled, so it stays 0 until setIsHot is called,
     * including after a Parcel round trip.
     */
    private int isHot;
    private boolean istop;
    private String name;
    private String pict;
    private int seq;
    private boolean showSort;
    private String sortType;
    private boolean sortUpToDown;
    private boolean status;
    private boolean tintDrawable;
    private int type;

    /**
     * Builds a new mutable ArrayList on every call, holding one tab with id 8 and the name literal
     * shown. Every other field takes the two-argument constructor's defaults, so callers may add
     * to or change the list freely.
     */
    public static List<TabInfo> getTabDefaultList() {
        List<TabInfo> tabInfoList = new ArrayList<>();
        tabInfoList.add(new TabInfo(8, "闲聊"));
        return tabInfoList;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getDrawableLeftResId() {
        return this.drawableLeftResId;
    }

    public int getDrawableRightResId() {
        return this.drawableRightResId;
    }

    public int getId() {
        return this.id;
    }

    public int getIsHot() {
        return this.isHot;
    }

    public String getName() {
        return this.name;
    }

    public String getPict() {
        return this.pict;
    }

    public int getSeq() {
        return this.seq;
    }

    public String getSortType() {
        return this.sortType;
    }

    public int getType() {
        return this.type;
    }

    public boolean isIstop() {
        return this.istop;
    }

    public boolean isShowSort() {
        return this.showSort;
    }

    public boolean isSortUpToDown() {
        return this.sortUpToDown;
    }

    public boolean isStatus() {
        return this.status;
    }

    public boolean isTintDrawable() {
        return this.tintDrawable;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDrawableLeftResId(int drawableLeftResId) {
        this.drawableLeftResId = drawableLeftResId;
    }

    public void setDrawableRightResId(int drawableRightResId) {
        this.drawableRightResId = drawableRightResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShowSort(boolean showSort) {
        this.showSort = showSort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setSortUpToDown(boolean sortUpToDown) {
        this.sortUpToDown = sortUpToDown;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTintDrawable(boolean tintDrawable) {
        this.tintDrawable = tintDrawable;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The first six lines repeat the defaults shared by all constructors; the two drawable ids set
     * to 0 are then replaced by the arguments.
     */
    public TabInfo(int id, String name, int drawableLeftResId, int drawableRightResId) {
        this.drawableLeftResId = 0;
        this.drawableRightResId = 0;
        this.showSort = false;
        this.sortUpToDown = true;
        this.sortType = "normal";
        this.tintDrawable = false;
        this.id = id;
        this.name = name;
        this.drawableLeftResId = drawableLeftResId;
        this.drawableRightResId = drawableRightResId;
    }

    /**
     * Same defaults as the four-argument constructor, with both drawable ids left at 0. pict, seq,
     * type, status, istop and createTime keep Java defaults (null, 0 or false).
     */
    public TabInfo(int id, String name) {
        this.drawableLeftResId = 0;
        this.drawableRightResId = 0;
        this.showSort = false;
        this.sortUpToDown = true;
        this.sortType = "normal";
        this.tintDrawable = false;
        this.id = id;
        this.name = name;
    }

    /**
     * Only id, name, pict, seq, type, status, istop and createTime are restored. Drawable ids,
     * showSort, sortUpToDown, sortType and tintDrawable go back to the defaults set here, and
     * isHot stays 0, so any sort or icon settings are lost in transit.
     */
    public TabInfo(Parcel in) {
        this.drawableLeftResId = 0;
        this.drawableRightResId = 0;
        this.showSort = false;
        this.sortUpToDown = true;
        this.sortType = "normal";
        this.tintDrawable = false;
        // These reads must follow writeToParcel's order exactly; the two booleans arrive as bytes
        // where any non-zero value means true.
        this.id = in.readInt();
        this.name = in.readString();
        this.pict = in.readString();
        this.seq = in.readInt();
        this.type = in.readInt();
        this.status = in.readByte() != 0;
        this.istop = in.readByte() != 0;
        this.createTime = in.readLong();
    }

    @Override
    public String toString() {
        // Only id and name are printed.
        return "TabInfo{id = " + this.id + ",name='" + this.name + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is id, name, pict, seq, type, status, istop, createTime. Adding a field
        // means appending it here and at the same spot in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pict);
        dest.writeInt(this.seq);
        dest.writeInt(this.type);
        // Each boolean is written as a single byte, 1 or 0.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.istop ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createTime);
    }
}
