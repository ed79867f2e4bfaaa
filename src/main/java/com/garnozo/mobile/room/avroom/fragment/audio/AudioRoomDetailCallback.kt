/*
 * Handles a one-argument callback for the audio room screen. The branch given at construction
 * decides how the untyped argument is cast and used: it can wire up the full or mini PK info
 * views, show a failure toast, or pass the argument on as a game config (branches 0 and 1, the
 * topic switch and renewal, moved to AudioRoomTopicCallback). Each branch casts p1 to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoMiniView
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView
import com.pelridor.xchat_core.game.GameConfigBean

class AudioRoomDetailCallback(private val fragment: AudioRoomDetailFragment, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            2 -> {
                val view = p1 as PkAudioInfoView
                fragment.apply {
                    ((getMicroView() as? AudioMicroView)?.getMicroContent())?.addOnLayoutChangeListener(PkLayoutChangeListener(view))
                    view.onMiniSizeClick = PkTimerUpdateAction(fragment)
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
                // Any branch value outside 2 to 4 ends up here.
                fragment.handleGameClick(p1 as GameConfigBean)
            }
        }
    }
}
