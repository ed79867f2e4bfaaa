/*
 * Handles a tap on a tag of the search screen's history RtlTagFlowLayout: it toggles the tag's
 * selection on the layout (one choice replaces the other when only one may be selected), then copies
 * the clicked tag's text from the listener's items into the search activity's edit field. Moved
 * unchanged out of the merged app/gift/GiftClickListener (its non-zero kinds), same constructor.
 */
package com.garnozo.mobile.ui.search

import android.view.View
import com.qualerix.androidx.international.widget.tags.RtlTagFlowLayout
import com.qualerix.androidx.international.widget.tags.TagView

class SearchTagClickListener(
    val target: Any,
    val position: Int,
    val kind: Int,
    val data: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = position
        val item = data
        val owner = target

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
            val action = listener as SearchHistoryTagAction
            val activity = action.host as SearchActivity
            // The clicked position indexes the listener's items, and that entry becomes
            // the search text.
            activity.searchEdit.setText((action.items as ArrayList<*>)[index] as CharSequence)
            activity.searchEdit.setSelection(activity.searchEdit.text.length)
        }
    }

}
