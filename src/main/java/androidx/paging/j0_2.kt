/*
 * A per-frame callback holder for views that animate on every display frame while attached: the
 * view sets running (a) on attach and posts the callback (d) to the Choreographer (c); each frame
 * the callback runs the view's action (b) and posts itself again until the view clears running on
 * detach. kind tells which view built it (1 the floating screen, 4 the badge highlight).
 */
package androidx.paging

import android.view.Choreographer

class j0_2(val kind: Int) {
    @Volatile
    var a: Boolean = false

    var b: (() -> Unit)? = null

    val c: Choreographer = Choreographer.getInstance()

    val d: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (!a) return
            b?.invoke()
            c.postFrameCallback(this)
        }
    }
}
