/*
 * Binds a RankItemInfo into each row of a game ranking list: nickname, the total formatted by
 * StringUtils.transformToK, level medal, small avatar, country flag and a nickname color chosen
 * from the VIP grade. The rank badge depends only on the holder's adapter position, so rows 0 to 2
 * show medal images and later rows show a number.
 */
package com.garnozo.mobile.ui.home.adpater

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.loadLevel
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.AvatarSmall
import image.loadUrl
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import room.userstyle.setGradientTextColor

class RankListItemGameAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.fragment_rank_contribute_game_list_group_item_game
) {
    override fun convert(holder: BaseViewHolder, o: Any?) {
        // A null item leaves the recycled row unchanged; a non-null item of another type throws
        // ClassCastException here.
        val item = o as RankItemInfo?
        if (item == null) {
            return
        }
        holder.setText(R.id.tv_nick, item.nick)
        holder.setText(R.id.tv_gold_number, StringUtils.transformToK(item.totalNum))
        // The headwear visibility uses the same top-three rule as the ranking icon; the resource
        // below still falls back to level3 for every position from 2 upwards.
        holder.setGone(R.id.iv_headwear, holder.adapterPosition <= 2)
        holder.setImageResource(
            R.id.iv_headwear, if (holder.adapterPosition == 0) {
                R.mipmap.ic_rank_game_list_head_wear_level1
            } else if (holder.adapterPosition == 1) {
                R.mipmap.ic_rank_game_list_head_wear_level2
            } else {
                R.mipmap.ic_rank_game_list_head_wear_level3
            }
        )
        holder.getView<ImageView>(R.id.iv_medal).loadLevel(item.videoRoomExperLevelPic)
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(item.avatar, AvatarSmall)
        holder.getView<AppCompatImageView>(R.id.iv_country)
            .loadNationalFlag(item.countryFlag)
        // The trailing space is part of the shown text; position 4 displays "5 ".
        holder.setText(R.id.tv_ranking, "${holder.adapterPosition + 1} ")
        holder.setImageResource(
            R.id.iv_ranking,
            if (holder.adapterPosition == 0) {
                R.mipmap.iv_rank_ranking_1
            } else if (holder.adapterPosition == 1) {
                R.mipmap.iv_rank_ranking_2
            } else {
                R.mipmap.iv_rank_ranking_3
            }
        )
        // The icon and the number are mutually exclusive; at position 3 the icon is hidden and "4
        // " is shown instead.
        holder.setVisible(R.id.iv_ranking, holder.adapterPosition < 3)
        holder.setVisible(R.id.tv_ranking, holder.adapterPosition >= 3)

        val vipGrade = item.vipGrade
        holder.getView<GradientMarqueeTextView>(R.id.tv_nick).setGradientTextColor(
            vipGrade,
            mContext.getColor(R.color.color_333333)
        )
    }
}
