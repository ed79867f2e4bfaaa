/*
 * Spaces the contributor avatars of a video seat's contribution row (MultiContributeView) 2dp
 * apart. The row is a reversed horizontal list, so position 0 sits at the end and each later item
 * is laid out before it: every item but the first gets the gap on the side facing the item before
 * it, which is its right on a left-to-right screen and its left on a right-to-left one.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdarel.sdk.pri_mini.ScreenUtils

class ContributeItemDecoration(private val list: RecyclerView, context: Context) : RecyclerView.ItemDecoration() {
    private val gap = ScreenUtils.dpToPx(context, 2f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) return
        if (list.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.left = gap else outRect.right = gap
    }
}
