/*
 * Lists RankRegionInfo area names and draws the row at selectedPosition in a darker colour than
 * the rest.
 */
package com.garnozo.mobile.ui.home.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.rank.RankRegionInfo
import app.util.ColorUtils

class RankContributeAreaAdapter(layoutResId: Int, data: MutableList<*>?) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, data) {
    /**
     * Read only during bind, so the owner must trigger a notify after changing it for the colours
     * to update.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val info = item as RankRegionInfo?
        if (info != null) {
            // In this library setGone(id, true) makes the view visible, so every row except the
            // last shows a divider; with 3 areas, rows 0 and 1 get one.
            helper.setGone(R.id.view_divider, helper.adapterPosition != data.size - 1)
                    .setTextColor(R.id.tv_area_name, ColorUtils.getColor(mContext, if (selectedPosition == helper.adapterPosition) R.color.color_ff555555 else R.color.color_80555555))
                    .setText(R.id.tv_area_name, info.name)
        }
    }
}
