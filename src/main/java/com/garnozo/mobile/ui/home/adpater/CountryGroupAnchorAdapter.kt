/*
 * Renders each item as a HomeRoom through HomeItemView in the live-room layout. Null items are
 * skipped and leave the recycled view as it was.
 */
package com.garnozo.mobile.ui.home.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.widget.HomeItemView
import com.pelridor.xchat_core.home.HomeRoom

/**
 * 国家组 主播适配器
 */
class CountryGroupAnchorAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_home_live_room) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // The cast throws if the list holds anything other than a HomeRoom or null.
        val roomInfo = item as HomeRoom?
        if (roomInfo != null) {
            val homeItemView = helper.getView<HomeItemView>(R.id.item_live_item_view)
            homeItemView.setupHomeItemView(roomInfo)
        }
    }
}
