/*
 * Shows one image per row: each item is cast to HallGift and its gift URL is loaded into the row
 * image, and a null item or missing gift info passes a null URL.
 */
package com.garnozo.mobile.room.gift_hall

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import image.ImageLoadUtils

class GiftHallSuperGiftAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_gift_hall_super_gift_img) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val info = item as GiftHallMainInfo.HallGift?
        ImageLoadUtils.loadUrlWithOptions(
            helper.getView(R.id.iv_gift),
            info?.giftInfo?.giftUrl
        )
    }
}
