/*
 * Keeps items in a set sorted by comparator and guards it with one coroutine mutex, so producers
 * can add and a consumer can drain with pollFirst, lowest priority value first, without
 * interleaving. By default the ordering defers to QueueItem.compareTo.
 */
package com.pelridor.xchat_core.manager

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.search.ui.AppUtils.reportException
import java.util.Comparator
import java.util.TreeSet

open class FancyQueue<T : QueueItem> {

    /**
     * Built on first use rather than at construction, so a subclass's overridden comparator is
     * already initialised when the set reads it.
     */
    private val dataSet: TreeSet<T> by lazy { createDataSet(this) }
    private val mutex = Mutex()
    open val comparator: Comparator<T>
        get() = Comparator { t1, t2 -> compareItems(t1, t2) }

    suspend fun add(item: T) {
        mutex.withLock {
            try {
                dataSet.add(item)
            } catch (e: Exception) {
                // A comparator exception is reported and the item is dropped, and the caller is
                // not told.
                reportException(e, "队列添加失败")
            }
        }
    }

    suspend fun addAll(list: List<T>) {
        mutex.withLock {
            try {
                dataSet.addAll(list)
            } catch (e: Exception) {
                reportException(e, "队列添加失败")
            }
        }
    }

    suspend fun clear() {
        mutex.withLock {
            dataSet.clear()
        }
    }

    suspend fun isEmpty(): Boolean {
        mutex.withLock {
            return dataSet.isEmpty()
        }
    }

    suspend fun isNotEmpty(): Boolean {
        mutex.withLock {
            return dataSet.isNotEmpty()
        }
    }

    suspend fun pollFirst(): T? {
        mutex.withLock {
            return dataSet.pollFirst()
        }
    }

    suspend fun size(): Int {
        mutex.withLock {
            return dataSet.size
        }
    }

    companion object {
        private fun <T : QueueItem> createDataSet(queue: FancyQueue<T>): TreeSet<T> {
            return TreeSet(queue.comparator)
        }

        private fun compareItems(t1: QueueItem, t2: QueueItem): Int {
            return t1.compareTo(t2)
        }
    }
}
