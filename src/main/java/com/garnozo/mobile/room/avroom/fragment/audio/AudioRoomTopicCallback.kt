/*
 * Topic picks of the audio room (branches 0 and 1 moved unchanged out of AudioRoomDetailCallback,
 * same constructor): 0 switches the room to the chosen topic unless it already has it, collecting
 * the switch result; 1 renews the chosen topic. They call the topic members of the other fragment
 * version (giftRoomModel, renewTopic), as TopicRenewJob and TopicLeftTimeLoader beside them do.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import kotlinx.coroutines.launch

class AudioRoomTopicCallback(private val fragment: AudioRoomDetailFragment, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val type = p1 as AudioRoomTopicType
                fragment.apply {
                    // Only switch when the room is not already on the selected topic
                    if (AvRoomDataManager.get().getRoomInfo()?.subType == type.topicType) {
                        // Because apply is inline, this return leaves invoke itself, so no switch
                        // request is sent when the topic already matches.
                        return
                    }
                    // Launched in the fragment's lifecycleScope, so the collection is cancelled
                    // when that lifecycle ends. Each result of the flow goes to
                    // SwitchRoomTopicCollector along with the chosen topic.
                    lifecycleScope.launch {
                        getGiftRoomModel()
                            .switchRoomTopic(roomType, type.topicType, BaseRoomDetailFragment.getCurrentRoomId())
                            .collect(SwitchRoomTopicCollector(fragment, type))
                    }
                }
            }
            1 -> {
                fragment.renewTopic(p1 as AudioRoomTopicType)
            }
        }
    }
}
