/*
 * A FrameLayout that adds android's state_checked to its drawable state while checked, so
 * state-list drawables on it can show selection. getTagView expects the tag view to be its first
 * child.
 */
package tagview

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * 可选中状态的标签容器
 */
class CheckableTagView(context: Context) : FrameLayout(context) {
    private val checkedState = intArrayOf(android.R.attr.state_checked)
    private var checked = false
    fun isChecked(): Boolean {
        return checked
    }

    fun setChecked(checked: Boolean) {
        // Refreshes only on an actual change, so repeated calls with the same value do no drawable
        // work.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedState)
        }
        return drawableState
    }

    fun getTagView(): View {
        return getChildAt(0)
    }
}
