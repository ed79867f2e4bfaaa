/*
 * Bridges callbacks into a BaseGiftNoticeView. Kind 0 forwards room events to onRoomEvent,
 * skipping null or code-0 events. Any other kind clears playing and dismisses the view.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import com.pelridor.xchat_core.manager.log.RoomEvent

class RoomEventHandler(private val owner: BaseGiftNoticeView, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as RoomEvent?)?.takeIf { it.event != 0 }?.let {
                    owner.onRoomEvent(it)
                }
            }
            else -> {
                owner.playing = false
                owner.dismiss()
            }
        }
    }
}
