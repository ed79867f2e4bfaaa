/*
 * Passes each item, cast to BannerInfo, to the AvatarHallViewV2 in the banner page layout. Unlike
 * the room adapters, it hands null items through to setBannerInfo instead of skipping them.
 */
package com.garnozo.mobile.ui.home.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.widget.AvatarHallViewV2
import com.pelridor.xchat_core.home.BannerInfo

/**
 * banner adapter
 */
class HomeBannerViewPagerAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.banner_home_voice_page_item) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val bannerInfo = item as BannerInfo?
        val bannerView = helper.getView<AvatarHallViewV2>(R.id.iv_banner_view)
        bannerView?.setBannerInfo(bannerInfo)
    }
}
