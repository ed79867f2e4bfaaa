/*
 * Base adapter for tag views in a FlowLayout. Subclasses build one view per item with createView
 * and may opt items into selection through canSelect. Items come from the list given at
 * construction. getSelectedPositions returns the adapter's own set, so changes made through it are
 * seen by every caller.
 */
package tagview

import android.view.View

abstract class TagAdapter<T>(datas: List<T>) {
    private var listener: Listener? = null
    private val selectedPositions = hashSetOf<Int>()
    private var datas: List<T>? = datas
    open fun getCount(): Int {
        return datas?.size ?: 0
    }

    open fun onSelected(position: Int, view: View?) {
        "onSelected $position"
    }

    open fun onUnselected(position: Int, view: View?) {
        "unSelected $position"
    }

    /**
     * @return 产生的tagView
     * @see canSelect
     */
    abstract fun createView(parent: FlowLayout, position: Int, item: T): View

    /**
     * 判断某个position位置的item是否可以被选择，就是点击的时候要不要效果，
     * see [onSelected] [onUnselected]
     */
    open fun canSelect(position: Int, item: T): Boolean {
        // By default no item can be selected.
        return false
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    open fun getSelectedPositions(): HashSet<Int> {
        return selectedPositions
    }

    open fun getItem(position: Int): T? {
        // A position outside 0 until getCount() makes get throw IndexOutOfBoundsException.
        return datas?.get(position)
    }

    interface Listener
}
