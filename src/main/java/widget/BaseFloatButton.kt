/*
 * An image button that floats over a list: it can be dragged anywhere inside its parent and a
 * short tap is a click. Dragging moves it by translation and keeps it inside the parent's bounds;
 * a move shorter than the touch slop counts as a tap and runs performClick.
 */
package widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

open class BaseFloatButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startTranslationX = translationX
                startTranslationY = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    moveInsideParent(startTranslationX + dx, startTranslationY + dy)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    performClick()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveInsideParent(x: Float, y: Float) {
        val parentView = parent as? View
        if (parentView == null) {
            translationX = x
            translationY = y
            return
        }
        // The button's laid-out box plus the translation must stay within the parent.
        translationX = x.coerceIn(-left.toFloat(), (parentView.width - right).toFloat())
        translationY = y.coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat())
    }
}
