/*
 * Binds a RankItemInfo into a room ranking row whose layout comes from the constructor. That
 * layout must therefore contain every id used here. Row numbering starts at 4, the number column
 * shows distance, and the live indicator follows isRoomOpenFlag.
 */
package com.garnozo.mobile.ui.home.adpater

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.widget.DynamicView
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.AvatarSmall
import image.loadUrl
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import room.userstyle.setGradientTextColor

class RankListRoomItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, o: Any?) {
        val item = o as RankItemInfo?
        if (item == null) {
            return
        }
        holder.setText(R.id.tv_nick, item.nick)
        // Position 0 is labeled 4, matching the lucky-gift list's offset.
        holder.setText(R.id.tv_position, "${holder.adapterPosition + 4}")
        // The number column shows distance, not totalNum, formatted by transformToK.
        holder.setText(R.id.tv_number, StringUtils.transformToK(item.distance))
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(item.avatar, AvatarSmall)
        holder.getView<DynamicView>(R.id.dv_onLive).setupDynamicView(item.isRoomOpenFlag)
        holder.getView<AppCompatImageView>(R.id.iv_country).loadNationalFlag(item.countryFlag)
        val vipGrade = item.vipGrade
        holder.getView<GradientMarqueeTextView>(R.id.tv_nick).setGradientTextColor(
            vipGrade,
            mContext.getColor(R.color.color_333333)
        )
    }

}
