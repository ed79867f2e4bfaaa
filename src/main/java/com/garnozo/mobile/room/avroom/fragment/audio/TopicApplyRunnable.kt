/*
 * Posted on the audio room's gift panel when the room's topic changes (kind 24, moved unchanged out
 * of the merged contentcapture.c_2 run): the panel's tabs and pages take the new topic's filter.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType

class TopicApplyRunnable(@JvmField val index: Int, @JvmField val target: Any?, @JvmField val arg1: Any?) : Runnable {
    override fun run() {
        when (this.index) {
            24 -> (target as GiftPagerSelector).applyTopicType(arg1 as AudioRoomTopicType)
        }
    }
}
