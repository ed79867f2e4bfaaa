/*
 * Hands the activity's room info to a room-detail fragment exactly once, on the first resume of
 * the observed lifecycle; androidx also dispatches onResume right away when the observer is added
 * to a lifecycle that is already resumed.
 */
package com.garnozo.mobile.room

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.room.bean.RoomInfo

class RoomInfoOnResumeObserver(
    private val lifecycleOwner: Lifecycle,
    private val activity: RoomFrameActivity,
    private val fragment: BaseRoomDetailFragment<*, *>,
    private val roomInfo: RoomInfo?,
    private val shouldReload: Boolean,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // Removed before the hand-off, so a later resume does not enter the room again.
        lifecycleOwner.removeObserver(this)
        LogUtil.d(RoomFrameActivity.TAG, "set roomInfo to child fragment")
        // set the room information on current activity to fragment.
        fragment.onRoomEnter(roomInfo, shouldReload)
    }
}
