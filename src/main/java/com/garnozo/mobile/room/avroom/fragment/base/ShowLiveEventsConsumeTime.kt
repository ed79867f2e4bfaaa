/*
 * Each non-empty config list from the flow is posted to the fragment's view as a wheel picker
 * dialog; if there is no view, nothing is shown.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.ui.widget.dialog.WheelPickerDialog
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BaseRoomDetailFragment<*, *>.showLiveEventsConsumeTime() {
    durationViewModel.getLiveConfig().collectLatest { configs ->
        if (configs.isNotEmpty()) {
            view?.post { showDialogFragment(WheelPickerDialog(RoomDetailFunction(this, 7), configs)) }
        }
    }
}
