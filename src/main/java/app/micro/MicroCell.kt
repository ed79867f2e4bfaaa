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
        val cellLeft = this.bounds.left
        val cellRight = this.bounds.right
        val viewLeft = other.x.toInt()
        val viewRight = other.x.toInt() + other.width
        return Math.min(cellRight, viewRight) > Math.max(cellLeft, viewLeft)
    }
}
