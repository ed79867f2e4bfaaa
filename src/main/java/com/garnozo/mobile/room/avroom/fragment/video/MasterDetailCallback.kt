/*
 * Acts as a one-argument callback for the master fragment. Type 0 expects a GameConfigBean for
 * handleGameClick, and any other type expects a Boolean that shows or hides the live-events tag. An
 * argument of the wrong type throws ClassCastException.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.view.View
import com.pelridor.xchat_core.game.GameConfigBean

class MasterDetailCallback(val fragment: VideoRoomMasterDetailFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> fragment.handleGameClick(p1 as GameConfigBean)
            else -> fragment.binding?.ivLiveEventsTag?.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
        }
    }
}
