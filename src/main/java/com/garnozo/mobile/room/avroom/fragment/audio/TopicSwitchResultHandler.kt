/*
 * Applies the topic type to the fragment on the UI thread only for a true switch result; null or
 * false does nothing.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType

private fun AudioRoomDetailFragment.onTopicSwitchResult(
    value: Boolean?,
    topicType: AudioRoomTopicType
) {
    if (value == true) {
        requireActivity().runOnUiThread { applyTopic(this, topicType) }
    }
}

private fun applyTopic(fragment: AudioRoomDetailFragment, type: AudioRoomTopicType) {
    fragment.changeTopic(type)
}
