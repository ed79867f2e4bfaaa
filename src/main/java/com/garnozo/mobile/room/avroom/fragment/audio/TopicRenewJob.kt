/*
 * Collects the room avatar-info flow for roomUid and passes each emission to a new
 * TopicPriceLoader, so every update can open a price picker for topic.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TopicRenewJob(
    private val fragment: AudioRoomDetailFragment,
    private val topic: AudioRoomTopicType
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.giftRoomModel.getRoomAvatarInfoFlow(fragment.roomUid).collectLatest {
            TopicPriceLoader(fragment, topic).invoke(it)
        }
    }

}
