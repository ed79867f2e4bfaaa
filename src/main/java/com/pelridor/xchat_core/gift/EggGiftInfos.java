/*
 * Wraps a list of EggGiftInfo entries behind a getter and setter; the list is package-visible,
 * null until set, and printed by toString.
 */
package com.pelridor.xchat_core.gift;

import java.util.List;

public class EggGiftInfos {
    List<EggGiftInfo> giftList;

    public List<EggGiftInfo> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<EggGiftInfo> giftList) {
        this.giftList = giftList;
    }

    @Override
    public String toString() {
        return "EggGiftInfos{" +
                "giftList=" + giftList +
                '}';
    }
}
