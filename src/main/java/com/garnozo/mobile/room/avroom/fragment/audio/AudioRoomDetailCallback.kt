/*
 * Handles a one-argument callback for the audio room screen. The branch given at construction
 * decides how the untyped argument is cast and used: it can switch or renew the room topic, wire
 * up the full or mini PK info views, show a failure toast, or pass the argument on as a game
 * config. Each branch casts p1 to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoMiniView
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import kotlinx.coroutines.launch

class AudioRoomDetailCallback(private val fragment: AudioRoomDetailFragment, private val branch: Int) : (Any?) -> Unit {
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
            2 -> {
                val view = p1 as PkAudioInfoView
                fragment.apply {
                    ((getMicQueueView() as? AudioMicroView)?.getMicroContent())?.addOnLayoutChangeListener(PkLayoutChangeListener(view))
                    view.setOnMiniSizeClick(PkTimerUpdateAction(fragment))
                    view.onLastTimePkResultClick = { FragmentFunction(fragment, 22)() }
                }
            }
            3 -> {
                fragment.toast(R.string.room_operate_fail)

            }
            4 -> {
                (p1 as PkAudioInfoMiniView).apply {
                    onMaxClick = { ViewStateAction(fragment, 2)() }
                }
            }
            else -> {
                // Any branch value outside 0 to 4 ends up here.
                fragment.handleGameClick(p1 as GameConfigBean)
            }
        }
    }
}
