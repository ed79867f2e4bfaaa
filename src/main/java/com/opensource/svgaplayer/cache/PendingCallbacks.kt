/*
 * Groups LoadCallback waiters under a memory-cache key in a concurrent map; callers add waiters,
 * test whether a key is pending, then take all of them at once with removeCallbacks.
 */
package com.opensource.svgaplayer.cache

import java.util.concurrent.ConcurrentHashMap

object PendingCallbacks {

    val callbacks = ConcurrentHashMap<String, MutableList<LoadCallback>>()

    // 添加等待任务
    fun addCallback(memoryCacheKey: String, callback: LoadCallback) {
        // A copy is built and stored back, so a list already returned by removeCallbacks isn't
        // changed.
        callbacks.compute(memoryCacheKey) { _, old ->
            val list = old?.toMutableList() ?: mutableListOf()
            list.add(callback)
            list
        }
    }

    fun hasCallbacks(memoryCacheKey: String): Boolean = callbacks.containsKey(memoryCacheKey)

    fun removeCallbacks(memoryCacheKey: String): MutableList<LoadCallback>? = callbacks.remove(memoryCacheKey)
}
