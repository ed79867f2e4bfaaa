/*
 * Shows each CountryInfo only as its flag image, loaded from countryIcon.
 * Each country row of LiveStreamRecyclerAdapter holds an instance of its own.
 */
package com.garnozo.mobile.ui.home.adpater

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.CountryInfo
import image.ImageLoadType
import image.ImageLoadUtils

/**
 *国家adapter
 */
class LiveStreamCountryAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_home_live_country_list_item) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val countryInfo = item as CountryInfo?
        if (countryInfo != null) {
            val view = helper.getView<View>(R.id.iv_national_flag)
            // The view is fetched as a plain View and then cast, so the layout must hold an
            // ImageView under this id.
            ImageLoadUtils.loadUrlInto(view as ImageView, countryInfo.countryIcon, ImageLoadType.NORMAL)
        }
    }
}
