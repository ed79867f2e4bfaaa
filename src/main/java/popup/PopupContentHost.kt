/*
 * Builds and shows a PopupWindow from a layout: callers set the fields (layout or ready content
 * view, size, focus, animation style, dismiss listener, back-key action), call create() once, look
 * up the content's views with getView, and show it next to an anchor with showPopupWindow.
 * setBackgroundAlpha dims or restores the window of the activity the popup belongs to.
 */
package popup

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class PopupContentHost(@JvmField val context: Context?) {
    /** PopupWindow animation style; -1 keeps the platform default. */
    @JvmField var animationStyle: Int = -1
    /** A ready content view; when null, create() inflates layoutId. */
    @JvmField var contentView: View? = null
    @JvmField var layoutId: Int = 0
    @JvmField var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    @JvmField var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    @JvmField var focusable: Boolean = false
    /** Runs when the back key is released while the popup has focus. */
    @JvmField var backPressedAction: (() -> Unit)? = null
    @JvmField var onDismissListener: PopupWindow.OnDismissListener? = null
    @JvmField var popupWindow: PopupWindow? = null

    fun create(): PopupContentHost {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        val window = PopupWindow(view, width, height, focusable)
        window.animationStyle = animationStyle
        window.setOnDismissListener { onDismissListener?.onDismiss() }
        view.isFocusableInTouchMode = true
        view.setOnKeyListener { _, keyCode, event ->
            val action = backPressedAction
            if (keyCode == KeyEvent.KEYCODE_BACK && action != null) {
                if (event.action == KeyEvent.ACTION_UP) action()
                true
            } else {
                false
            }
        }
        popupWindow = window
        return this
    }

    fun getView(id: Int): View = contentView!!.findViewById(id)

    /**
     * Shows the popup at the anchor: position 1 above it, 2 below it, any other value centred on
     * the anchor's window; x and y shift it further.
     */
    fun showPopupWindow(anchor: View, position: Int, x: Int, y: Int) {
        val window = popupWindow ?: create().popupWindow!!
        when (position) {
            1 -> {
                val content = contentView!!
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val shownHeight = if (window.height > 0) window.height else content.measuredHeight
                window.showAsDropDown(anchor, x, y - anchor.height - shownHeight)
            }
            2 -> window.showAsDropDown(anchor, x, y)
            else -> window.showAtLocation(anchor, Gravity.CENTER, x, y)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /** Sets the alpha of the owning activity's window (1 = no dimming). */
    fun setBackgroundAlpha(alpha: Float) {
        var ctx = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val window = (ctx as? Activity)?.window ?: return
        val params = window.attributes
        params.alpha = alpha
        window.attributes = params
    }
}
