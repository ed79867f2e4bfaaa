/*
 * Acts as a one-argument callback whose behaviour is fixed by kind: 0 forwards a clicked SVGA key
 * to BaseQueueSVGAView.onAnimKeyClick, 1 advances a QueueSVGAView to its next item, and any other
 * kind downloads a URL for a FullScreenAnimWrapper.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import android.view.View
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.manager.download.FileDownloadManager

class QueueEventHandler(val view: View, val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Each branch casts view and p1 to the types it needs, so a handler whose kind doesn't
        // match its view throws.
        when (kind) {
            0 -> {
                val key = p1 as String
                LogUtil.i("QueueSVGA[BaseQueueSVGAView]", "click SVGA key: $key ")
                val parent=(view) as BaseQueueSVGAView<*>
                parent.onAnimKeyClick(key)
            }
            1 -> {
                val sVGAImageView = p1 as SVGAImageView
                (view as QueueSVGAView).playNext()
            }
            else -> {
                val url = p1 as String
                val wrapper = view as FullScreenAnimWrapper
                if (url.isEmpty()) {
                    wrapper.post(FullScreenTask(wrapper, 1))
                } else {
                    FileDownloadManager.fileDownload(url,null, wrapper)
                }
            }
        }
    }
}
