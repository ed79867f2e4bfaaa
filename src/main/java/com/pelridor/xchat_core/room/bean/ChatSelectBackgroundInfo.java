package com.pelridor.xchat_core.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Represents one choosable chat background, holding an id, a 1/0 selected flag, an image URL, a
 * name and a list item type. Implementing MultiItemEntity from BaseRecyclerViewAdapterHelper lets
 * a multi-type adapter choose the row layout from getItemType. id, isSelect and picUrl are public,
 * so code can change them directly without the setters.
 */
public class ChatSelectBackgroundInfo implements MultiItemEntity {

    /**
     * Item types returned by getItemType. An object whose itemType was never set reports 0, which
     * is TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_CUSTOM = 1;

    /**
     * 背景id
     */
    public String id;

    /**
     * 是否被选中，1：当前选中，0：未选中
     */
    public int isSelect;

    /**
     * 背景图片
     */
    public String picUrl;

    private int itemType;

    /**
     * 名称
     */
    private String name;

    public String getId() {
        return id;
    }

    /**
     * Returns 1 when this background is the current one and 0 otherwise. It is an int rather than
     * a boolean, so callers compare it with 1.
     */
    public int getIsSelect() {
        return isSelect;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        return "ChatSelectBackgroundInfo{" +
                "id='" + id + '\'' +
                ", isSelect=" + isSelect +
                ", picUrl='" + picUrl + '\'' +
                ", name='" + name + '\'' +
                ", itemType=" + itemType +
                '}';
    }
}
