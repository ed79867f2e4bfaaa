/*
 * Applies a picked audio room topic: stores it on the fragment first, then refreshes the topic
 * background and state from it.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType

class TopicSelectListener(val fragment: LivePreviewFragment) :
        (AudioRoomTopicType) -> Unit {
    override fun invoke(type: AudioRoomTopicType) {
        fragment.topicType = type
        fragment.updateTopicBackground(type)
        fragment.updateTopicState(type)
    }
}
