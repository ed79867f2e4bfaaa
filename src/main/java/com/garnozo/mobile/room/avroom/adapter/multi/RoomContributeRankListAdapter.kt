/*
 * Fills rows of a room contribution ranking from RankItemInfo items, taking rank styling from the
 * adapter position rather than from any field of the item. Each bind sets the rank number and
 * colour, nickname, abbreviated total, headwear image for the top three, gender icon, live
 * indicator, avatar, one level medal and a VIP gradient on the nickname. Each branch sets
 * visibility or an image explicitly because rows are recycled.
 */
package com.garnozo.mobile.room.avroom.adapter.multi

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.garnozo.mobile.ui.home.widget.DynamicView
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.clearImage
import image.AvatarSmall
import image.Normal
import image.loadUrlInto
import userstyle.setGradientTextColor

class RoomContributeRankListAdapter : BaseQuickAdapter<RankItemInfo, BaseViewHolder>(R.layout.layout_room_contribute_list_item) {
    override fun convert(helper: BaseViewHolder, item: RankItemInfo?) {
        item?.let {
            // Positions are zero-based. Position 0 shows rank 1 with the first colour and
            // ic_room_hour_rank_first, while position 5 shows 6 with the fallback colour and a
            // hidden headwear view.
            helper.setText(R.id.tv_rank, "${helper.adapterPosition + 1}")
                .setTextColor(R.id.tv_rank, when (helper.adapterPosition + 1) {
                    1 -> Color.parseColor("#FCD43A")
                    2 -> Color.parseColor("#9ECBFD")
                    3 -> Color.parseColor("#EB9F20")
                    else -> Color.parseColor("#656C7D")
                })
                    .setText(R.id.tv_nick, it.nick).setText(R.id.tv_number, StringUtils.transformToK(it.totalNum))
                    .setGone(R.id.iv_headwear, helper.adapterPosition in 0..2)
                    .setImageResource(R.id.iv_headwear, when (helper.adapterPosition) {
                        0 -> R.mipmap.ic_room_hour_rank_first
                        1 -> R.mipmap.ic_room_hour_rank_second
                        2 -> R.mipmap.ic_room_hour_rank_third
                        else -> 0
                    })
                    .setImageResource(R.id.iv_gender, when (it.gender) {
                        in 1..2 -> {
                            // Gender 1 picks the male icon and 2 the female; any other value sets
                            // resource 0.
                            if (it.gender == 1) {
                                R.mipmap.ic_ranking_male
                            } else {
                                R.mipmap.ic_ranking_female
                            }
                        }
                        else -> 0
                    })
            helper.getView<DynamicView>(R.id.dv_onLive).setupDynamicView(it.isRoomOpenFlag)

            helper.getView<ImageView>(R.id.iv_avatar).loadUrlInto(it.avatar, AvatarSmall)
            val imageView = helper.getView<AppCompatImageView>(R.id.iv_medal)
            // The video-room experience level picture wins over the charm level picture, and the
            // medal view is hidden only when both are empty.
            if (StringUtils.isNotEmpty(it.videoRoomExperLevelPic) || StringUtils.isNotEmpty(it.charmLevelPic)) {
                imageView.visibility = View.VISIBLE

                if (StringUtils.isNotEmpty(it.videoRoomExperLevelPic)) {
                    imageView.loadUrlInto(it.videoRoomExperLevelPic, Normal)
                } else {
                    imageView.loadUrlInto(it.charmLevelPic, Normal)
                }
            } else {
                imageView.visibility = View.GONE
                imageView.clearImage()
            }
            val vipGrade = it.vipGrade
            // The nickname gradient is chosen from vipGrade, with a fixed fallback colour parsed
            // from a hex string.
            helper.getView<GradientMarqueeTextView>(R.id.tv_nick).setGradientTextColor(vipGrade, "#212836".toColorIntOrNull())
        }
    }

}
