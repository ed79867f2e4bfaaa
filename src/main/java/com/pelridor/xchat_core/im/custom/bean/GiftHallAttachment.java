/*
 * Carries two gift-hall counts, lit and total, plus an optional list of URLs. packData and
 * parseData use the same three key names, so the counts survive a round trip.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.List;

public class GiftHallAttachment extends IMCustomAttachment {

    private int lightedGiftNum;
    private int hallGiftNum;
    private List<String> superGiftUrls;

    public GiftHallAttachment(int main, int sub) {
        super(main, sub);
    }

    public int getHallGiftNum() {
        return hallGiftNum;
    }

    public int getLightedGiftNum() {
        return lightedGiftNum;
    }

    public List<String> getSuperGiftUrls() {
        return superGiftUrls;
    }

    @Override
    public Json packData() {
        Json jsonObject = new Json();
        jsonObject.put("lightedGiftNum", getLightedGiftNum());
        jsonObject.put("hallGiftNum", getHallGiftNum());
        // The URL key is written only for a non-empty list, so an empty list packs the same as
        // null and parses back through keyToClassList with the key absent.
        if (getSuperGiftUrls() != null && !getSuperGiftUrls().isEmpty()) {
            jsonObject.put("superGiftUrls", getSuperGiftUrls());
        }
        return jsonObject;
    }

    @Override
    public void parseData(Json data) {
        // The counts are read as plain ints and stored through the setters, which mirror the
        // getters that packData reads.
        setLightedGiftNum(data.getIntValue("lightedGiftNum"));
        setHallGiftNum(data.getIntValue("hallGiftNum"));
        setSuperGiftUrls(data.keyToClassList("superGiftUrls", String.class));
    }

    public void setHallGiftNum(int hallGiftNum) {
        this.hallGiftNum = hallGiftNum;
    }

    public void setLightedGiftNum(int lightedGiftNum) {
        this.lightedGiftNum = lightedGiftNum;
    }

    public void setSuperGiftUrls(List<String> superGiftUrls) {
        this.superGiftUrls = superGiftUrls;
    }
}
