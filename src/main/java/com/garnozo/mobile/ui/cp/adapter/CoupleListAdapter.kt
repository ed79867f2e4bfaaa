/*
 * Binds each couple entry to a row with avatar, days, intimacy and two CoupleListSelectView
 * controls. The link control is seeded from callStr and the display control from displayStatus.
 * Both forward a selection (a CoupleSelectCallback tagged 0 for link and 1 for display) to the
 * listener given to the constructor. The unbind button is reported through the adapter's child click mechanism
 * instead.
 */
package com.garnozo.mobile.ui.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.cp.widget.select.CoupleListSelectView
import com.pelridor.xchat_core.bean.CoupleListInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import android.view.View
import couple.CoupleSelectCallback
import coupleselect.CoupleSelectItem
import image.AvatarMedium
import image.ImageLoadUtils

class CoupleListAdapter(val listener: (View, CoupleListInfo, CoupleSelectItem) -> Unit) :
    BaseQuickAdapter<CoupleListInfo, BaseViewHolder>(R.layout.item_couple_list) {


    override fun convert(holder: BaseViewHolder, item: CoupleListInfo?) {
        if (item == null) return
        val avatarUrl = item.userInfo?.avatar
        ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_avatar), avatarUrl, AvatarMedium)
        // mContext is nullable here, so a missing context renders the label as the text null.
        holder.setText(R.id.tv_time, "${mContext?.getString(R.string.cp_days)}: ${item.days}")
        // A missing intimacy is formatted as 0.0 through transformToK.
        holder.setText(
            R.id.tv_intimacy, "${mContext?.getString(R.string.cp_intimacy)}: ${
                StringUtils.transformToK(item.intimacy?.toDouble() ?: 0.0)
            }"
        )
        val btnLink: CoupleListSelectView = holder.getView(R.id.btn_link)
        btnLink.setLink(true)
        // A missing callStr defaults to type 5, and a missing displayStatus to type 1.
        btnLink.setSelectType(item.callStr?.toInt() ?: 5)
        // A new callback replaces the old one on every bind, so a recycled row reports the item it
        // now shows.
        btnLink.coupleListSelectCallback = CoupleSelectCallback(this, btnLink, item, 0)
        val btnDisplay: CoupleListSelectView = holder.getView(R.id.btn_display)
        btnDisplay.setLink(false)
        btnDisplay.setSelectType(item.displayStatus?.toInt() ?: 1)
        btnDisplay.coupleListSelectCallback = CoupleSelectCallback(this, btnDisplay, item, 1)
        holder.addOnClickListener(R.id.btn_unbind)
    }
}
