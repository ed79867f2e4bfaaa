/*
 * Serves CrazyGiftLayout in two roles chosen by kind. Kind 0 filters code-52 room events that
 * carry a crazy LuckyGiftAttachment, checks them against thresholds from ConfigManager and posts a
 * GiftViewPlacer onto the layout. Any other kind receives a CrazyGiftView, removes it from the
 * layout and clears every slot field that points to it.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_core.manager.log.RoomEvent

class CrazyGiftCallback(private val layout: CrazyGiftLayout, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Unlike RoomEventHandler, this cast needs a non-null RoomEvent, or it throws.
                val event = p1 as RoomEvent
                if (event.event == 52) {
                        val chatRoomMessage = event.chatRoomMessage
                        val chatRoomAttachment = chatRoomMessage?.attachment
                        val luckyGiftNotice = (chatRoomAttachment as? LuckyGiftAttachment)?.takeIf { it.isCrazyGift }
                    if (luckyGiftNotice != null) {
                        val magicCondition = ConfigManager.getMagicGiftShowCondition()
                        val numForLuckyNotice = magicCondition.first
                        val goldForCrazyNotice = magicCondition.second

                        // A threshold of -1 in either value suppresses every crazy notice; with
                        // thresholds (100, 5000), proportion 100.0 with 5000 gold passes but 99.0
                        // does not.
                        if (!(numForLuckyNotice == -1 || goldForCrazyNotice == -1)) {
                            if (luckyGiftNotice.proportion >= numForLuckyNotice &&
                                luckyGiftNotice.outputGold >= goldForCrazyNotice) {
                                // Posting defers the slot placement to the layout's UI-thread
                                // queue, after the current dispatch finishes.
                                layout.post(GiftViewPlacer(layout, luckyGiftNotice))
                            }
                        }
                    }
                }
            }
            else -> {
                val giftView = p1 as CrazyGiftView
                layout.removeView(giftView)
                // Each slot is checked on its own, and the matching attachment fields are left as
                // they were.
                if (layout.bigGiftView == giftView) {
                    layout.bigGiftView = null
                }

                if (layout.leftGiftView == giftView) {
                    layout.leftGiftView = null
                }

                if (layout.rightGiftView == giftView) {
                    layout.rightGiftView = null
                }
            }
        }
    }
}
