/*
 * Binds each CountryInfo to a chip with its display name, a highlight background and an optional
 * flag icon. The highlight comes from comparing the item's name with the owning TopCountryTab's
 * selectedCountryName, so the tab must rebind rows after it changes that name.
 */
package com.garnozo.mobile.ui.home.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.home.CountryInfo
import image.ImageLoadUtils
import image.Normal

class TopCountryAdapter(
    private val context: Context,
    private val tab: TopCountryTab,
    list: ArrayList<CountryInfo>
) : BaseQuickAdapter<CountryInfo, BaseViewHolder>(R.layout.item_top_country_view, list) {

    override fun convert(helper: BaseViewHolder, item: CountryInfo) {
        helper.setText(R.id.tv_country, item.getCountryNameStr(context))
        // 背景
        val bg = helper.getView<DrawableTextView>(R.id.bg_country)
        // selected is computed and captured now, but the background update is posted to the tab's
        // message queue, so it runs after the current bind pass.
        val selected = tab.selectedCountryName == item.countryName
        val text = helper.getView<AppCompatTextView>(R.id.tv_country)
        tab.post { setDrawable(bg, selected, text) }
        // 国旗
        if (item.countryId == -1) {
            helper.setGone(R.id.iv_hot, true)
            helper.setImageResource(R.id.iv_hot, R.mipmap.icon_hot)
        } else {
            val ivHot = helper.getView<ImageView>(R.id.iv_hot)
            // Visibility is set in both branches because holders are recycled and may still carry
            // a previous row's state.
            if (TextUtils.isEmpty(item.countryIcon)) {
                ivHot.visibility = View.GONE
            } else {
                ivHot.visibility = View.VISIBLE
                ImageLoadUtils.loadUrlInto(ivHot, item.countryIcon, Normal)
            }
        }
    }

    /**
     * The chip highlight: the selected chip is filled purple with white text, the others light grey
     * with dark text (the colours of the home live page's indicator chips, HomePageLiveIndicatorAdapter).
     */
    private fun setDrawable(bg: DrawableTextView, selected: Boolean, text: AppCompatTextView) {
        bg.setSolidColor(ContextCompat.getColor(context, if (selected) R.color.color_ff7e3dff else R.color.color_fff2f2f2))
        text.setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.color_ff4b4b4b))
    }
}
