/*
 * A floating tile the user can drag inside the screen and tap. A touch down notes the time and the
 * pointer; moves shift the view by the pointer's travel, kept between the left edge and maxX less
 * the view's width and between the status bar and screenHeight less the view's height. Letting go
 * after a short press that barely moved counts as a tap and calls onGuestClick, which a tile
 * overrides. Subclasses set statusBarHeight, maxX and screenHeight from the screen size.
 */
package gift

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

open class GiftView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    /** Time of the last touch down, used to tell a tap from a drag. */
    var downTime = 0L
    var statusBarHeight = 0
    var maxX = 0
    var screenHeight = 0
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** Called when the tile is tapped rather than dragged. */
    open fun onGuestClick() {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = x + event.rawX - lastRawX
                val newY = y + event.rawY - lastRawY
                x = newX.coerceIn(0f, maxOf(0f, (maxX - width).toFloat()))
                y = newY.coerceIn(statusBarHeight.toFloat(),
                        maxOf(statusBarHeight.toFloat(), (screenHeight - height).toFloat()))
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                val pressed = System.currentTimeMillis() - downTime
                if (pressed < ViewConfiguration.getLongPressTimeout() &&
                        abs(event.rawX - downRawX) < touchSlop && abs(event.rawY - downRawY) < touchSlop) {
                    onGuestClick()
                }
            }
        }
        return true
    }
}
