/*
 * Turns room events and gift receipts into FullBannerBean entries and adds them to a
 * FullBannerQueueView, and registers decoders by their queue type. Room-event beans carry the
 * attachment and no gift; gift beans carry the receipt and no attachment. The level and event type
 * for each path are fixed here.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga.banner

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachment
import com.pelridor.xchat_core.manager.log.RoomEvent

fun FullBannerQueueView.onRoomEvent(event: RoomEvent) {
    var bean: FullBannerBean? = null
    when (event.event) {
        // Only event 89 builds a bean, at level 7; every other event value is logged and dropped.
        89 -> {
            bean = createMessageBean(7, 89, event.chatRoomMessage.attachment)
        }
    }
    if (bean == null) {
        LogUtil.e("QueueSVGA[FullBannerQueueView]", "create bean is fail.event type is error[${event.event}]")
        return
    }
    addData(bean)
}


suspend fun FullBannerQueueView.onGiftReceived(info: GiftReceiveInfo) {
    // Every gift receipt is queued at level 2 with event type 129.
    addData(createGiftBean(2, 129, info))
}

fun FullBannerQueueView.createGiftBean(level: Int, eventType: Int, giftInfo: GiftReceiveInfo): FullBannerBean {
    return FullBannerBean(level, eventType, null, giftInfo)
}

fun FullBannerQueueView.createMessageBean(level: Int, eventType: Int, data: IMCustomAttachment): FullBannerBean {
    return FullBannerBean(level, eventType, data, null)
}

@Suppress("NOTHING_TO_INLINE")
inline fun FullBannerQueueView.registerDecode(decode: BaseDecode) {
    // The decoder gets this view before it is stored; a later decoder with the same queue type
    // replaces the earlier one in decodeMap.
    decode.setBannerView(this)
    decodeMap[decode.getQueueType()] = decode
}
