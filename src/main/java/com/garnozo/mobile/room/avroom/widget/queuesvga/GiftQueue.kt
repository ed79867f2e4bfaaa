/*
 * Guards a lazily created gift queue with a coroutine Mutex, so every read and write runs one at a
 * time.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.search.ui.AppUtils

class GiftQueue(owner: BaseQueueSVGAView<*>) {

    val mutex = Mutex()
    /**
     * Built by the owner's initGiftQueue on first use, which always happens inside the lock.
     */
    val queue by lazy { owner.initGiftQueue() }

    suspend fun add(item: Any?) {
        mutex.withLock {
            try {
                queue.add(item)
            } catch (e: Exception) {
                // A failed add is reported and the item is dropped, so callers never see the
                // exception.
                AppUtils.reportException(e, "礼物队列添加失败")
            }
        }
    }

    suspend fun clear() {
        mutex.withLock {
            queue.clear()
        }
    }

    /**
     * The result can be stale once the lock is released, so a check followed by a poll is not
     * atomic.
     */
    suspend fun isEmpty() = mutex.withLock {
        queue.isEmpty()
    }

    suspend fun isNotEmpty() = mutex.withLock {
        queue.isNotEmpty()
    }

    suspend fun pollFirst(): Any? {
        return mutex.withLock {
            return@withLock queue.pollFirst()
        }
    }

    suspend fun size() = mutex.withLock {
        queue.size
    }
}
