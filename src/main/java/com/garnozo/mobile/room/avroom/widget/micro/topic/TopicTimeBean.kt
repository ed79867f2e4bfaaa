/*
 * Pairs a topic type with its countdown and block times, both Long.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType

data class TopicTimeBean(
    val topicType: AudioRoomTopicType,
    val countdownTime: Long,
    val blockTime: Long,
)
