/*
 * Holds one seat cell's index and rectangle, with a horizontal overlap test against a view's
 * current x and width.
 */
package app.micro

import android.graphics.Rect
import android.view.View

class MicroCell {
    internal var index = 0
    /**
     * Must be assigned before overlaps is called, or lateinit access throws.
     */
    internal lateinit var bounds: Rect
    fun overlaps(other: View): Boolean {
        val l1 = this.bounds.left
        val r1 = this.bounds.right
        val l2 = other.x.toInt()
        val r2 = other.x.toInt() + other.width
        return Math.min(r1, r2) > Math.max(l1, l2)
    }
}
