/*
 * Holds one banner request: a priority level, an event type, and either a chat-room attachment or
 * a gift receipt. Equality and hashing use all four fields, so beans with equal values count as
 * duplicates in hashed collections.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachment

class FullBannerBean(
    val level: Int,
    val eventType: Int,
    val data: IMCustomAttachment?,
    val giftInfo: GiftReceiveInfo?
) {

    /**
     * Standard 31-multiplier hash over the same fields equals compares; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = level
        result = 31 * result + eventType
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (giftInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullBannerBean) return false

        if (level != other.level) return false
        if (eventType != other.eventType) return false
        // Attachments are compared with their own equals, so equality depends on that class.
        if (data != other.data) return false
        if (giftInfo != other.giftInfo) return false

        return true
    }

    override fun toString(): String {
        return "FullBannerBean(level=$level, eventType=$eventType, data=$data, giftInfo=$giftInfo)"
    }


}
