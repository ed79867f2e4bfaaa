/*
 * Binds the rows of a bill filter popup list, each showing an optional icon, a label and a
 * highlight for the one selected position.
 */
package com.garnozo.mobile.ui.me.bills.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import compat.ColorHelper
import billfilter.BillFilterItem
import image.ImageLoadUtils

class BillFilterPopupItemAdapter : BaseQuickAdapter<BillFilterItem, BaseViewHolder>(R.layout.layout_item_bill_filter) {
    /**
     * Defaults to the first row; it is read only while binding, so a new value shows on rows once
     * they are rebound.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: BillFilterItem) {
        // A remote icon URL wins over a local icon resource, and with neither the icon view is
        // hidden.
        if (!TextUtils.isEmpty(item.iconUrl)) {

            helper.setGone(R.id.iv, true)
            with(helper.getView<View>(R.id.iv)) {
                ImageLoadUtils.loadImage(this as ImageView, item.iconUrl)
            }
        } else if (item.iconRes != 0) {
            helper.setGone(R.id.iv, true)
                .setImageResource(R.id.iv, item.iconRes)
        } else {
            helper.setGone(R.id.iv, false)
        }

        val name = item.displayName

        // The display name is preferred, with the plain name as the fallback when it is null or
        // empty.
        if (!TextUtils.isEmpty(name)) {

            helper.setText(R.id.tv, name)
        }else {
            helper.setText(R.id.tv, item.name)
        }


        // Text colour and the background's selected state both come from comparing this row's
        // adapter position with selectedPosition.
        helper.setTextColor(R.id.tv, if (selectedPosition == helper.adapterPosition) ColorHelper.getColor(mContext, R.color.color_ff7e3dff) else ColorHelper.getColor(mContext, R.color.color_333333))
        helper.getView<View>(R.id.dtv_bg).isSelected = selectedPosition == helper.adapterPosition

    }
}
