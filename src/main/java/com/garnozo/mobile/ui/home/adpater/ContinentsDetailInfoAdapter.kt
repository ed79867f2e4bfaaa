/*
 * Binds each CountryInfo row to a name label and an optional flag image. The name is left-aligned
 * beside the flag when countryIcon is non-empty, and centred with the flag hidden when it is
 * empty.
 */
package com.garnozo.mobile.ui.home.adpater

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.utils.UserHelper
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_framework.util.util.StringUtils

class ContinentsDetailInfoAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.fragment_continents_detail_list_item) {

    /**
     * Compared with each row's adapterPosition during bind; -1 matches no row.
     */
    val selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val countryInfo = item as CountryInfo?
        if (countryInfo != null) {
            val ll_container = helper.getView<LinearLayout>(R.id.ll_container)
            val tvName = helper.getView<TextView>(R.id.tv_national_name)
            val position = helper.adapterPosition
            // The selected state is rewritten on every bind, so a recycled container does not keep
            // an earlier row's state.
            ll_container.isSelected = selectedPosition == position
            val iv_national_flag = helper.getView<ImageView>(R.id.iv_national_flag)
            if (StringUtils.isNotEmpty(countryInfo.countryIcon)) {
                UserHelper.loadImage(mContext, countryInfo.countryIcon, iv_national_flag)
                iv_national_flag.visibility = View.VISIBLE
                tvName.gravity = Gravity.START
            } else {
                // Clearing the request stops a recycled view from later showing the previous row's
                // flag.
                Glide.with(mContext).clear(iv_national_flag)
                tvName.gravity = Gravity.CENTER
                iv_national_flag.visibility = View.GONE
            }
            tvName.text = countryInfo.countryName
        }
    }

}
