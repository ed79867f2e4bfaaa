/*
 * Parser callback for a weakly held view. On success it sets loops to 0, enables
 * clearsAfterDetached, passes the entity to p and then calls r. A collected view, or one detached
 * from its window, makes both results no-ops.
 */
package com.pelridor.xchat_core.manager.svg

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADynamicEntity
import java.lang.ref.WeakReference

/**
 * 加载SVG动画循环播放
 */
class SVGALoopPlayCallback(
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
            loops = 0
            // The optional dynamicCallback builds an SVGADynamicEntity from the decoded entity; without it, null
            // goes to p.
            val dynamic = dynamicCallback?.invoke(videoItem)
            p(videoItem, dynamic)
            r()
        }
    }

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
