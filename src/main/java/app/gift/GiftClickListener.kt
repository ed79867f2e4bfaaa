/*
 * Handles clicks for two kinds of owner, chosen by kind: 0 means a cell on a GiftGridAdapter page,
 * and any other value means a tag in an RtlTagFlowLayout. A gift click turns the page-relative
 * position into an overall gift index and passes it, with the GiftInfo, to the pager's fragment. A
 * tag click toggles selection on the layout, then copies the clicked tag's text from the
 * listener's items into the search activity's edit field.
 */
package app.gift

import android.view.View
import actions.DialogAction
import com.garnozo.mobile.ui.search.SearchActivity
import com.qualerix.androidx.international.widget.tags.RtlTagFlowLayout
import com.qualerix.androidx.international.widget.tags.TagView
import com.pelridor.xchat_core.gift.GiftInfo

class GiftClickListener(
    val target: Any,
    val position: Int,
    val kind: Int,
    val data: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = position
        val item = data
        val owner = target

        when (kind) {
            0 -> {
                val adapter = (owner as GiftGridAdapter)
                val dispatcher = adapter.pageHolder
                // Without a pageHolder the click does nothing. Otherwise the index is absolute, so
                // page 2, cell 3 gives 3 + 2 * 8 = 19.
                if (dispatcher != null) {
                    val info = item as GiftInfo
                    (dispatcher.target as GiftPagerAdapter).fragment?.updateSelection(index + (adapter.page * 8), info)
                }
            }
            else -> {
                val layout = owner as RtlTagFlowLayout
                val tagView = item as TagView

                val isSelected = tagView.isTagViewSelected
                val selectedList = layout.selectedPositions
                if (!isSelected) {
                    // With single selection and one tag already chosen, the old tag is unselected
                    // and the clicked one replaces it.
                    if (layout.maxSelectCount == 1 && selectedList.size == 1) {
                        val iterator = selectedList.iterator()
                        val preIndex = iterator.next()
                        val pre = layout.getChildAt(preIndex) as TagView
                        layout.doUnSelect(preIndex, pre)
                        layout.doSelect(index, tagView)
                        selectedList.remove(preIndex)
                        selectedList.add(index)
                    } else {
                        // A maxSelectCount of zero or less means no limit; once the limit is
                        // reached, the click selects nothing.
                        if (layout.maxSelectCount <= 0 || selectedList.size < layout.maxSelectCount) {
                            layout.doSelect(index, tagView)
                            selectedList.add(index)
                        }
                    }
                } else {
                    layout.doUnSelect(index, tagView)
                    selectedList.remove(index)
                }
                val listener = layout.onTagClickListener
                if (listener != null) {
                    val action = listener as DialogAction
                    val activity = action.host as SearchActivity
                    // The clicked position indexes the listener's items, and that entry becomes
                    // the search text.
                    activity.searchEdit.setText((action.items as ArrayList<*>)[index] as CharSequence)
                    activity.searchEdit.setSelection(activity.searchEdit.text.length)
                }
            }
        }
    }

}
