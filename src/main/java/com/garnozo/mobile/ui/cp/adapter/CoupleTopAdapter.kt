/*
 * Renders a compact couple card: avatar, a relationship label chosen from callStr, the days
 * together and the intimacy shortened by transformToK.
 */
package com.garnozo.mobile.ui.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.CoupleListInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.AvatarMedium
import image.ImageLoadUtils
import app.chat.message.MessageSpanBuilder.getAppString

class CoupleTopAdapter : BaseQuickAdapter<CoupleListInfo, BaseViewHolder>(R.layout.item_couple_top) {

    override fun convert(holder: BaseViewHolder, item: CoupleListInfo?) {
        if (item == null) return
        val avatarUrl = item.userInfo?.avatar
        ImageLoadUtils.loadUrlInto(holder.getView(R.id.iv_head), avatarUrl, AvatarMedium)
        // callStr 1 to 4 map to relationship labels, 5 to the no-show text and any other value to
        // an empty string; a null callStr counts as 1.
        val callType = when (item.callStr ?: 1) {
            1 -> getAppString(R.string.cp)
            2 -> getAppString(R.string.cp_item_friend)
            3 -> getAppString(R.string.cp_item_family)
            4 -> getAppString(R.string.cp_item_mate)
            5 -> getAppString(R.string.cp_item_no_show)
            else -> ""
        }
        holder.setText(R.id.tv_link, callType)
        // The flag is false only when callStr is exactly 5, so null and every other value pass
        // true.
        holder.setGone(R.id.tv_link, item.callStr != 5)
        holder.setText(
            R.id.tv_time,
            mContext?.getString(R.string.cp_days) + ": ${item.days}"
        )
        holder.setText(
            R.id.tv_intimacy,
            "${mContext?.getString(R.string.cp_intimacy)}: ${
                StringUtils.transformToK(item.intimacy?.toDouble() ?: 0.0)
            }"
        )
    }

}
