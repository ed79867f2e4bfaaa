/*
 * Per-value callback that moves each Boolean onto the main thread and runs a ValnoToShowAction
 * for it.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.RoomView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ValnoToShowCollector(private val fragment: BaseRoomDetailFragment<*, *>) {

    suspend fun emit(it: Boolean) {
        // Dialog work runs on the main thread; a newer value cancels this switch if it is still
        // pending.
        withContext(Dispatchers.Main){
            ValnoToShowAction(fragment, it).run()
        }
    }
}
