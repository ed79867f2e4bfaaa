/*
 * Links SVGA parsing to a queue view. On success it plays the animation once with the optional
 * dynamic entity, then runs endCallback. On error it resets and releases the view.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.lang.ref.WeakReference

open class QueueSVGACallback(
    view: BaseQueueSVGAView<*>?,
    private val callback: ((SVGAVideoEntity) -> SVGADynamicEntity?)?,
    private val endCallback: (() -> Unit)?
) : SVGAParser.ParseCompletion {

    /**
     * A weak reference keeps a pending parse from holding the view, and the callbacks do nothing
     * once the view is gone.
     */
    private val viewRef = WeakReference(view)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        viewRef.get()?.apply {
            // Detached views are skipped entirely, neither playing nor resetting.
            if (this.isAttachedToWindow) {
                clearsAfterDetached = true
                loops = 1
                playVideo(videoItem, this@QueueSVGACallback.callback?.invoke(videoItem))
                startPlaying()
                endCallback?.invoke()
            }
        }
    }

    override fun onError() {
        viewRef.get()?.apply {
            if (this.isAttachedToWindow) {
                resetState()
                hideAndRelease()
            }
        }
    }
}
