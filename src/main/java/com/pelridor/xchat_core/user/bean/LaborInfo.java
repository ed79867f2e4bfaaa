/*
 * Plain holder for one labor union record: a numeric id, a name, an avatar string, and the union's
 * card and headwear strings. It has no logic; values are stored and returned unchanged, and
 * strings that are never set stay null.
 */
package com.pelridor.xchat_core.user.bean;

public class LaborInfo {

    private long id;
    private String name;
    private String avatar;
    private String laborUnionCard;
    private String laborUnionHeadwear;

    public String getAvatar() {
        return avatar;
    }

    public long getId() {
        return id;
    }

    public String getLaborUnionCard() {
        return laborUnionCard;
    }

    public String getLaborUnionHeadwear() {
        return laborUnionHeadwear;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLaborUnionCard(String laborUnionCard) {
        this.laborUnionCard = laborUnionCard;
    }

    public void setLaborUnionHeadwear(String laborUnionHeadwear) {
        this.laborUnionHeadwear = laborUnionHeadwear;
    }

    public void setName(String name) {
        this.name = name;
    }
}
