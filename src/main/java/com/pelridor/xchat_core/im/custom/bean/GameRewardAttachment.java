/*
 * Game reward message attachment with a nickname, avatar, game type and gold amount. The numbers
 * use boxed types, so an unset value can be null. packData writes zeros in place of nulls, and
 * parseData sets all four fields to null when no data is given.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public final class GameRewardAttachment extends IMCustomAttachment {
    private String avatar;
    private Integer gameType;
    private Double goldNum;
    private String nick;

    public GameRewardAttachment(int first, int second) {
        super(first, second);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Integer getGameType() {
        return this.gameType;
    }

    public final Double getGoldNum() {
        return this.goldNum;
    }

    public final String getNick() {
        return this.nick;
    }

    @Override
    protected Json packData() {
        Json json = new Json();
        json.put("avatar", this.avatar);
        // A null gameType is sent as 0 and a null goldNum as 0.0, so packing never writes a null
        // number. A receiver cannot tell an unset value from a real zero.
        json.put("gameType", this.gameType != null ? this.gameType.intValue() : 0);
        json.put("goldNum", this.goldNum != null ? this.goldNum.doubleValue() : 0.0d);
        json.put("nick", this.nick);
        return json;
    }

    /**
     * A null json sets every field to null. Otherwise gameType and goldNum are always non-null
     * after parsing, because getIntValue and getDoubleValue return primitives that are then boxed.
     * For example, an instance packed with gameType null and parsed again holds gameType 0, not
     * null.
     */
    @Override
    protected void parseData(Json json) {
        this.avatar = json != null ? json.getString("avatar") : null;
        this.gameType = json != null ? Integer.valueOf(json.getIntValue("gameType")) : null;
        this.goldNum = json != null ? Double.valueOf(json.getDoubleValue("goldNum")) : null;
        this.nick = json != null ? json.getString("nick") : null;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setGameType(Integer gameType) {
        this.gameType = gameType;
    }

    public final void setGoldNum(Double goldNum) {
        this.goldNum = goldNum;
    }

    public final void setNick(String nick) {
        this.nick = nick;
    }
}
