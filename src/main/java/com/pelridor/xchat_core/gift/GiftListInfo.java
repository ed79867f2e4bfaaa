/*
 * Holds a gift catalogue with two version markers, giftVersion as text and newestGiftVersion as a
 * long. Because it implements Serializable, Java serialization of the whole object succeeds only
 * if the GiftInfo elements in the list are serializable too.
 */
package com.pelridor.xchat_core.gift;

import java.io.Serializable;
import java.util.List;

public class GiftListInfo implements Serializable {
    private List<GiftInfo> gift;
    private String giftVersion;
    /**
     * newestGiftVersion is 0 until set, and nothing here compares it with giftVersion.
     */
    private long newestGiftVersion;

    public List<GiftInfo> getGift() {
        return gift;
    }

    public void setGift(List<GiftInfo> gift) {
        this.gift = gift;
    }

    public String getGiftVersion() {
        return giftVersion;
    }

    public void setGiftVersion(String giftVersion) {
        this.giftVersion = giftVersion;
    }

    public long getNewestGiftVersion() {
        return newestGiftVersion;
    }

    public void setNewestGiftVersion(long newestGiftVersion) {
        this.newestGiftVersion = newestGiftVersion;
    }

    @Override
    public String toString() {
        return "GiftListInfo{" +
                "gift=" + gift +
                ", giftVersion='" + giftVersion + '\'' +
                ", newestGiftVersion=" + newestGiftVersion +
                '}';
    }
}
