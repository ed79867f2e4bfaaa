/*
 * Describes one video-room tag: id, name, several picture strings, ordering and type values, flags
 * and a creation time. It is a plain holder with accessors and a toString, with no checks or
 * derived values. Each field keeps its Java default until its setter is called.
 */
package com.pelridor.xchat_core.bean;

public class VideoRoomTagInfo {

    /**
     * children is held as a single String, not a list; any structure inside it is left to the
     * caller.
     */
    private String children;
    /**
     * createTime is a long and is stored as given, with no unit conversion here.
     */
    private long createTime;
    private int id;
    /**
     * The two booleans istop and status use is-prefixed getters, isIstop and isStatus, while the
     * int isHot uses getIsHot and setIsHot.
     */
    private boolean istop;
    private String name;
    private String pict;
    /**
     * seq is stored as given; no method here sorts or compares tags by it.
     */
    private int seq;
    private int type;
    private boolean status;
    private String description;
    private int tmpint;
    private String tmpstr;
    private String optPic;
    private String defPic;
    private int isHot;

    public String getChildren() {
        return children;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDefPic() {
        return defPic;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getName() {
        return name;
    }

    public String getOptPic() {
        return optPic;
    }

    public String getPict() {
        return pict;
    }

    public int getSeq() {
        return seq;
    }

    public int getTmpint() {
        return tmpint;
    }

    public String getTmpstr() {
        return tmpstr;
    }

    public int getType() {
        return type;
    }

    public boolean isIstop() {
        return istop;
    }

    public boolean isStatus() {
        return status;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDefPic(String defPic) {
        this.defPic = defPic;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setOptPic(String optPic) {
        this.optPic = optPic;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTmpint(int tmpint) {
        this.tmpint = tmpint;
    }

    public void setTmpstr(String tmpstr) {
        this.tmpstr = tmpstr;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields, but in its own order starting with id and name rather than in
        // declaration order. String values are quoted, so a null shows as 'null'.
        return "VideoRoomTagInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pict='" + pict + '\'' +
                ", seq=" + seq +
                ", type=" + type +
                ", status=" + status +
                ", istop=" + istop +
                ", createTime=" + createTime +
                ", description='" + description + '\'' +
                ", tmpint=" + tmpint +
                ", tmpstr='" + tmpstr + '\'' +
                ", children='" + children + '\'' +
                ", optPic='" + optPic + '\'' +
                ", defPic='" + defPic + '\'' +
                ", isHot=" + isHot +
                '}';
    }
}
