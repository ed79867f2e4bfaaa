/*
 * Passes each SVGA click key straight to the QueueEventHandler given at construction.
 */
package app.svga2

import com.garnozo.mobile.room.avroom.widget.queuesvga.QueueEventHandler
import com.opensource.svgaplayer.d_2

/**
 * SVGA 点击回调：将点击的 key 转发给 [QueueEventHandler]。
 */
class SvgaClickForwarder(val action: QueueEventHandler) : d_2 {
    override fun d(clickKey: String) {
        action.invoke(clickKey)
    }
}
