/*
 * A per-frame callback holder for views that animate on every display frame while attached: the
 * view sets running on attach and posts callback to the Choreographer (choreographer); each frame
 * the callback runs the view's action and posts itself again until the view clears running on
 * detach. kind tells which view built it (1 the floating screen, 4 the badge highlight).
 */
package androidx.paging

import android.view.Choreographer

class FrameTicker(val kind: Int) {
    @Volatile
    var running: Boolean = false

    var action: (() -> Unit)? = null

    val choreographer: Choreographer = Choreographer.getInstance()

    val callback: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (!running) return
            action?.invoke()
            choreographer.postFrameCallback(this)
        }
    }
}
