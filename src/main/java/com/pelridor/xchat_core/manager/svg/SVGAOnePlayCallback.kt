/*
 * Follows the same flow as the loop callback, except that loops is set to 1. The weak reference
 * keeps the pending decode from holding the view; a collected or detached view makes both results
 * no-ops.
 */
package com.pelridor.xchat_core.manager.svg

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADynamicEntity
import java.lang.ref.WeakReference

/**
 * 加载SVG动画播放一次
 */
class SVGAOnePlayCallback(
    view: SVGAImageView?,
    private val dynamicCallback: ((SVGAVideoEntity) -> SVGADynamicEntity)? = null
) : SVGAParser.b_2 {

    val view = WeakReference(view)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        view.get()?.let {
            if (it.isAttachedToWindow) {
                it
            } else {
                null
            }
        }?.apply {
            clearsAfterDetached = true
            loops = 1
            val dynamic = dynamicCallback?.invoke(videoItem)
            p(videoItem, dynamic)
            r()
        }
    }

    /**
     * Errors reach f() only on a view that is still attached to its window.
     */
    override fun onError() {
        view.get()?.let {
            if (it.isAttachedToWindow) {
                it
            } else {
                null
            }
        }?.also {
            it.f()
        }
    }
}
