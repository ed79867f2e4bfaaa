/*
 * Inflates ViewStubs on demand and caches each resulting view weakly, keyed by the stub's
 * inflatedId, so later requests reuse the same view while it is still alive. The public inflate
 * methods run under one lock and log the elapsed time. findInflatedView only reads the cache, and
 * clearCache empties it.
 */
package com.garnozo.mobile.room.avroom.widget.room

import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewStub
import logging.ErrorLogger
import com.qualerix.library_utils.log.LogUtil
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ViewStubHelper {
    /**
     * An entry whose view has been garbage collected counts as a miss.
     */
    private var viewCache: ConcurrentHashMap<Int, WeakReference<View>> = ConcurrentHashMap()

    // 串行化 ViewStub 的加载
    private val lock = ReentrantLock()

    private fun inflateViewStub(callback: () -> ViewStub?, listener: ((View) -> Unit)? = null): View? {
        val viewStub = callback.invoke() ?: return null
        val viewStubKey = viewStub.inflatedId

        // The cache is checked before the parent check because an inflated stub is detached from
        // its parent. Without this check, a repeat call for the same stub would return null.
        val reference = viewCache[viewStubKey]
        var viewStubView = reference?.get()
        viewStubView?.let { return viewStubView }

        // A stub without a parent cannot inflate, so null is returned.
        if (viewStub.parent == null) {
            LogUtil.d(TAG, "viewStub.parent is null[$viewStub]")
            return null
        }

        // Inflation happens only on the main thread. On any other thread, without a cached view,
        // the method returns null.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            try {
                viewStubView = viewStub.inflate()
                viewStubView?.let {
                    // The listener runs only on a fresh inflation, never on a cache hit.
                    listener?.invoke(it)
                }
            } catch (e: Resources.NotFoundException) {
                ErrorLogger.log(e, "ShareToFansActivity:ViewStub inflate is error[$viewStub]")
            }

        }
        viewStubView?.let {
            if (!viewCache.containsKey(viewStubKey)) {
                viewCache[viewStubKey] = WeakReference(viewStubView)
            }
        }
        return viewStubView
    }

    fun clearCache() {
        viewCache.clear()
    }

    fun inflateWithListener(callback: () -> ViewStub?, listener: ((View) -> Unit)?): View? {
        // The lock makes concurrent callers run one at a time. The logged time also covers cache
        // hits and null results.
        lock.withLock {
            val start = System.currentTimeMillis()
            val view = inflateViewStub(callback, listener)
            val end = System.currentTimeMillis()
            LogUtil.d(TAG, "View[$view]创建耗时：${end-start}")
            return view
        }
    }
    fun inflateView(callback: () -> ViewStub?): View? {
        lock.withLock {
            val start = System.currentTimeMillis()
            val view = inflateViewStub(callback)
            val end = System.currentTimeMillis()
            LogUtil.d(TAG, "View[$view]创建耗时：${end-start}")
            return view
        }
    }

    /**
     * No lock is taken and nothing is inflated. This returns null if the stub was never inflated,
     * if the cache was cleared, or if the view was collected.
     */
    fun findInflatedView(callback: () -> ViewStub?): View? {
        val viewStub = callback.invoke() ?: return null
        val viewStubKey = viewStub.inflatedId

        return viewCache[viewStubKey]?.get()
    }

    companion object {
        private const val TAG = "ViewStubHelper"
    }
}
