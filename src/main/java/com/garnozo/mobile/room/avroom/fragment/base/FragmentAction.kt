/*
 * Runs one of four fragment-level actions chosen by actionType. These are: a 1200 ms delay
 * launched on the fragment's lifecycle scope, clearing liveEventsStartTipsDialog, exiting the room
 * through the presenter, or clearing tipsDialog for any other code.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.lifecycleScope
import com.pelridor.xchat_core.ext.launchIo
import kotlinx.coroutines.delay

class FragmentAction(val fragment: BaseRoomDetailFragment<*, *>, val actionType: Int) : Function0<Unit> {

    override fun invoke() {
        when (actionType) {
            0 -> fragment.lifecycleScope.launchIo { delay(1200) }
            1 -> fragment.liveEventsStartTipsDialog = null
            2 -> fragment.mvpPresenter?.exitRoom()
            else -> fragment.tipsDialog = null
        }
    }
}
