/*
 * Click listener that runs the first click and drops the ones that follow within 500 ms, so a
 * double tap does not start an action twice. Subclasses put the action in singleClick.
 */
package click

import android.view.View

abstract class SafeClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun singleClick(v: View)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 500L) return
        lastClickTime = now
        singleClick(v)
    }
}
