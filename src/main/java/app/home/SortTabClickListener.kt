/*
 * Handles a click on a gift tab title. A sortable tab cycles its sort order, and any other tab
 * becomes the current one. Nothing happens while the adapter has no selector.
 */
package app.home

import android.text.TextUtils
import android.view.View
import app.home.gift.ColorTransitionTitleView
import com.pelridor.xchat_core.home.TabInfo

class SortTabClickListener(val adapter: GiftTabIndicatorAdapter, val tabView: ColorTransitionTitleView, val tabInfo: TabInfo, val position: Int) : View.OnClickListener {


    override fun onClick(v: View) {
        val selector = adapter.selector
        if (selector != null) {
            if (tabView.sortable && tabInfo.isShowSort) {
                val sortType = tabInfo.sortType
                // The cycle goes normal to desc and desc to acs. An empty, null or any other
                // value, including acs, resets to normal.
                var newType = "normal"
                if (!TextUtils.isEmpty(sortType)) {
                    when (sortType) {
                        "normal" -> newType = "desc"
                        "desc" -> newType = "acs"
                    }
                }
                tabView.setSort(newType, true)
                selector.updateTabSearch(position, newType)
                tabInfo.sortType = newType
            } else {
                selector.changeCurrentTab(position)
            }
        }
    }
}
