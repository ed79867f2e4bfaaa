/*
 * Shows the topic-change dialog for each remaining-seconds value the room's topic-time flow emits.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import kotlinx.coroutines.flow.collectLatest

private suspend fun AudioRoomDetailFragment.requestTopicLeftTime() {
    giftRoomModel.getTopicLeftTime(roomUid).collectLatest { timeInSeconds ->
        showTopicChangeDialog(this, timeInSeconds)
    }

}
