/*
 * Defers the view-created work until the message queue it is added to goes idle, then runs it in a
 * coroutine tied to the fragment's lifecycle: the fragment's onRoomViewReady.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import android.os.MessageQueue
import androidx.lifecycle.lifecycleScope
import com.pelridor.xchat_core.ext.launchMain

/**
 * Once the message queue is idle, launches the view-created work on the main thread; runs only once.
 */
class ViewCreatedIdleHandler(val fragment: BaseRoomDetailFragment<*, *>) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        fragment.lifecycleScope.launchMain {
            fragment.launchRoomViewReady()
        }
        // Returning false removes this handler after its first call.
        return false
    }

}
