/*
 * Binds tab names into the gift tab list. The tab at adapter position 0 gets the selected color
 * and has its indicator hidden, while every other tab gets the unselected color with its indicator
 * shown.
 */
package com.garnozo.mobile.room.gift.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.TabInfo

class GiftTabAdapter : BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.layout_widget_gift_tab_view_item) {
    /**
     * Both colors come from the provider on first use and are cast to Number when bound. NONE mode
     * does no locking, so the first access is expected on a single thread.
     */
    private val unselectedColor by lazy(LazyThreadSafetyMode.NONE, GiftTabColorProvider(16))
    private val selectedColor by lazy(LazyThreadSafetyMode.NONE, GiftTabColorProvider(17))
    override fun convert(
        holder: BaseViewHolder,
        item: TabInfo?
    ) {
        // A null item binds nothing.
        val tabData = item ?: return

        holder.setText(R.id.tv_tab_title, tabData.getName())
        holder.setTextColor(
            R.id.tv_tab_title,
            if (holder.adapterPosition == 0) (selectedColor as Number).toInt() else (unselectedColor as Number).toInt()
        )

        holder.setGone(R.id.tv_item_indicator, holder.adapterPosition == 0)
    }
}
