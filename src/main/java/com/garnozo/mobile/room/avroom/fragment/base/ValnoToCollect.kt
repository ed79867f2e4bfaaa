/*
 * Collects the presenter's lucky-bag dialog flow and shows a dialog for each value through
 * ValnoToShowCollector.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.RoomView
import kotlinx.coroutines.flow.collectLatest

internal class ValnoToCollect(private val fragment: BaseRoomDetailFragment<*, *>) {

    suspend fun run() {
        // A null presenter or flow makes run return without collecting.
        fragment.mvpPresenter?.valnoToDialogFlow()?.collectLatest(ValnoToShowCollector(fragment)::emit)
    }
}
