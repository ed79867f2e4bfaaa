/*
 * Fills each discover banner row by handing its BannerInfo to the AvatarHallViewV2 in the row
 * layout, with card elevation set to zero. A null item or a missing view leaves the row untouched.
 */
package com.garnozo.mobile.ui.discover.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.widget.AvatarHallViewV2
import com.pelridor.xchat_core.home.BannerInfo

class DiscoverBannerAdapter : BaseQuickAdapter<BannerInfo, BaseViewHolder>(R.layout.item_discover_banner) {
    override fun convert(helper: BaseViewHolder, item: BannerInfo?) {
        if (item == null) return
        val ivBanner = helper.getView<AvatarHallViewV2>(R.id.iv_banner)
        if (ivBanner != null) {
            ivBanner.cardElevation = 0f
            ivBanner.setBannerInfo(item)
        }
    }
}
