/*
 * Binds the one-hour room ranking rows: rank number and colour, nickname, score, top-three
 * headwear, gender icon, live indicator, avatar, a single level medal and a VIP gradient on the
 * nickname. Position-based styling reads adapterPosition, so the rank shown depends on where the
 * row sits rather than on any field of RankItemInfo.
 */
package com.garnozo.mobile.room.avroom.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.garnozo.mobile.ui.home.widget.DynamicView
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import userstyle.setGradientTextColor
import image.clearImage
import image.AvatarSmall
import image.ImageLoadUtils
import image.Normal

/**
 * 1小时热门列表Adapter
 */
class RoomHourRankListAdapter :
    BaseQuickAdapter<RankItemInfo?, BaseViewHolder>(R.layout.layout_room_hour_list_item) {
    override fun convert(helper: BaseViewHolder, item: RankItemInfo?) {
        item?.apply {
            // Rank is adapterPosition plus one; position 0 shows 1 in the first colour, and
            // position 5 shows 6 in grey.
            helper.setText(R.id.tv_rank, (helper.adapterPosition + 1).toString())
                .setTextColor(R.id.tv_rank, when (helper.adapterPosition + 1) {
                    1 -> Color.parseColor("#FCD43A")
                    2 -> Color.parseColor("#9ECBFD")
                    3 -> Color.parseColor("#EB9F20")
                    else -> Color.parseColor("#656C7D")
                })
                .setText(R.id.tv_nick, nick)
                .setGone(R.id.tv_number,helper.adapterPosition != 0)
                .setText(R.id.tv_number, StringUtils.transformToK(distance))
                .setGone(
                    R.id.iv_headwear,
                    (helper.adapterPosition in 0..2)
                )
                .setImageResource(
                    R.id.iv_headwear,
                    when (helper.adapterPosition) {
                        0 -> R.mipmap.ic_room_hour_rank_first
                        1 -> R.mipmap.ic_room_hour_rank_second
                        2 -> R.mipmap.ic_room_hour_rank_third
                        else -> 0
                    }
                )
                .setImageResource(
                    R.id.iv_gender, when (gender) {
                        1 -> R.mipmap.ic_ranking_male
                        2 -> R.mipmap.ic_ranking_female
                        else -> 0
                    }
                )
            helper.getView<DynamicView>(R.id.dv_onLive).setupDynamicView(isRoomOpenFlag)
            ImageLoadUtils.loadUrlInto(
                helper.getView(R.id.iv_avatar), avatar,
                AvatarSmall
            )
            val medalView = helper.getView<AppCompatImageView>(R.id.iv_medal)
            // There is one medal slot. The video-room experience badge wins when present, and the
            // charm badge is used only otherwise. With neither, the view is hidden and cleared, so
            // a recycled row shows no medal.
            when {
                StringUtils.isNotEmpty(videoRoomExperLevelPic) || StringUtils.isNotEmpty(charmLevelPic) -> {
                    //等级勋章
                    medalView.visibility = View.VISIBLE
                    if (StringUtils.isNotEmpty(videoRoomExperLevelPic)) {
                        ImageLoadUtils.loadUrlInto(
                            medalView,
                            videoRoomExperLevelPic, Normal
                        )
                    } else {
                        ImageLoadUtils.loadUrlInto(medalView, charmLevelPic, Normal)
                    }
                }
                else -> {
                    medalView.visibility = View.GONE
                    medalView.clearImage()
                }
            }

            val vipGrade = vipGrade
            // The hex literal is parsed through toColorIntOrNull, so the base colour passed on is
            // nullable.
            val textColor = "#212836".toColorIntOrNull()
            // Runs after the nickname text is set and styles tv_nick by the member's VIP grade,
            // along with the parsed colour.
            helper
                .getView<GradientMarqueeTextView>(R.id.tv_nick)
                .setGradientTextColor(vipGrade, textColor)
        }
    }
}
