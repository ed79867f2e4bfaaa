/*
 * Immutable value holding one full-screen banner entry: its level, event type, IM attachment and
 * received gift. Equality, hashing and the string form all use exactly these four fields. Two
 * beans with equal contents therefore behave as the same key in hash-based maps and sets.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner;

import com.pelridor.xchat_core.gift.GiftReceiveInfo;
import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachment;

import java.util.Objects;

public final class FullBannerBean {
    public final int level;

    public final IMCustomAttachment data;

    public final GiftReceiveInfo giftInfo;
    public final int eventType;

    public FullBannerBean(int level, int eventType, IMCustomAttachment iMCustomAttachment, GiftReceiveInfo giftReceiveInfo) {
        this.level = level;
        this.eventType = eventType;
        this.data = iMCustomAttachment;
        this.giftInfo = giftReceiveInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FullBannerBean) {
            FullBannerBean fullBannerBean = (FullBannerBean) other;
            // Objects.equals treats two null attachments, or two null gifts, as equal. hashCode
            // hashes the same four fields, so equal beans always hash alike.
            return this.level == fullBannerBean.level && this.eventType == fullBannerBean.eventType && Objects.equals(this.data, fullBannerBean.data) && Objects.equals(this.giftInfo, fullBannerBean.giftInfo);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Integer.valueOf(this.level), Integer.valueOf(this.eventType), this.data, this.giftInfo);
    }

    @Override
    public String toString() {
        return "FullBannerBean(level=" + this.level + ", eventType=" + this.eventType + ", data=" + this.data + ", giftInfo=" + this.giftInfo + ')';
    }
}
