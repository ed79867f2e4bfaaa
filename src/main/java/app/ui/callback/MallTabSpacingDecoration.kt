/*
 * Gives the tab items of the bound MallTabView horizontal gaps. Each outer item gets the larger
 * edge spacing on its outer side and every other side gets the inner spacing. The sides are
 * mirrored when the tab view is right-to-left.
 */
package app.ui.callback

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.ui.me.shopping.view.MallTabView
import com.obdarel.sdk.pri_mini.ScreenUtils

/**
 * 控制 tab view 中 itemView 的间距， 需要绑定指定的 tab view
 */
class MallTabSpacingDecoration( context:Context,val tabView:MallTabView) :
    RecyclerView.ItemDecoration() {

    val edgeSpacing = ScreenUtils.dpToPx(context, 16f)
    val innerSpacing = ScreenUtils.dpToPx(context, 5f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The direction and the last index both come from tabView, not from parent, so both must
        // describe the list being decorated.
        val position = parent.getChildAdapterPosition(view)
        if (tabView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // RTL：右侧大边距
            when (position) {
                // With a single item, position 0 is also the last one, and this branch wins
                // because when checks its cases in order.
                0 -> outRect.set(innerSpacing, 0, edgeSpacing, 0)  // 第一个

                tabView.tabAdapter.itemCount - 1 -> outRect.set(edgeSpacing, 0,innerSpacing,  0)  // 最后一个
                else -> outRect.set(innerSpacing, 0, innerSpacing, 0)
            }
        } else {
            // LTR：左侧大边距
            when (position) {
                0 -> outRect.set(edgeSpacing, 0, innerSpacing, 0)
                tabView.tabAdapter.itemCount - 1 -> outRect.set(innerSpacing, 0, edgeSpacing, 0)
                else -> outRect.set(innerSpacing, 0,innerSpacing, 0)
            }
        }


    }
}
