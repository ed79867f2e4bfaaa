/*
 * Shows the gifts offered when preparing a paid live session, each with its name, its price in
 * coins and its image. One row at a time is marked as selected.
 */
package com.garnozo.mobile.room.avroom.adapter.paid

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.gift.GiftInfo
import image.ImageLoadUtils
import image.ImageMedium

class CaltaVikPrepareAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.dialog_paid_live_prepare_list_item) {

    /**
     * This is the adapter position of the highlighted gift, and it starts at the first row.
     * convert reads it only while binding, so a new value appears only after the affected rows are
     * rebound.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Any?) {
        when (val info = item as GiftInfo?) {
            null -> return
            else -> {
                holder.getView<View>(R.id.view_item).isSelected = (selectedPosition == holder.adapterPosition)
                holder.setText(R.id.tv_gift_name, info.giftName)
                    .setText(R.id.dt_gift_count, mContext.getString(R.string.fee_room_coins, info.goldPrice.toString()))
                ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_gift), info.giftUrl, ImageMedium)
            }
        }
    }
}
