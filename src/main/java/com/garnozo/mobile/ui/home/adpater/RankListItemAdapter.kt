/*
 * Binds one ranking row from a RankItemInfo: nickname, rank number, score, flag, avatar, live
 * indicator, medals, headwear and a nickname coloured by VIP grade. rankType decides the level
 * badge: 1 shows charmLevelPic, 2 shows videoRoomExperLevelPic, and any other value hides it.
 */
package com.garnozo.mobile.ui.home.adpater

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.garnozo.mobile.ui.home.widget.DynamicView
import com.garnozo.mobile.ui.home.widget.RankListMedalsView
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.clearImage
import image.ImageLoadType
import image.ImageLoadUtils
import userstyle.setGradientTextColor

class RankListItemAdapter(val rankType: Int) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.fragment_layout_rank_list_item) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val rankItemInfo = item as RankItemInfo?
        if (rankItemInfo == null) {
            return
        }
        helper.setText(R.id.tv_nick, rankItemInfo.nick)
        // Rank numbers start at 4, so adapterPosition 0 reads "4" and adapterPosition 9 reads
        // "13".
        helper.setText(R.id.tv_position, (helper.adapterPosition + 4).toString())
        // setGone with true shows the badge for types 1 and 2; the branch below hides it again
        // when the matching picture is empty.
        helper.setGone(R.id.iv_medal, rankType == 2 || rankType == 1)
        // The score column shows distance, formatted by transformToK.
        helper.setText(R.id.tv_number, StringUtils.transformToK(rankItemInfo.distance))
        val countryFlag = helper.getView<AppCompatImageView>(R.id.iv_country)
        countryFlag.loadNationalFlag(rankItemInfo.countryFlag)
        val ivAvatar = helper.getView<View>(R.id.iv_avatar)
        ImageLoadUtils.loadUrl(ivAvatar as ImageView, rankItemInfo.avatar)
        val dvOnLive = helper.getView<DynamicView>(R.id.dv_onLive)
        dvOnLive.setupDynamicView(rankItemInfo.isRoomOpenFlag)
        helper.getView<RankListMedalsView>(R.id.rl_medals).setMedals(rankItemInfo.medalWearInfo)
        val ivMedal = helper.getView<ImageView>(R.id.iv_medal)
        val type = rankType
        if (type == 1) {
            val pic = rankItemInfo.charmLevelPic
            if (!pic.isNullOrEmpty()) {
                ivMedal.visibility = View.VISIBLE
                ImageLoadUtils.loadUrlInto(ivMedal, pic, ImageLoadType.NORMAL)
            } else {
                ivMedal.visibility = View.GONE
                // Every hidden path also clears the image, so a recycled row does not keep another
                // user's badge.
                ivMedal.clearImage()
            }
        } else if (type == 2) {
            val pic = rankItemInfo.videoRoomExperLevelPic
            if (!pic.isNullOrEmpty()) {
                ivMedal.visibility = View.VISIBLE
                ImageLoadUtils.loadUrlInto(ivMedal, pic, ImageLoadType.NORMAL)
            } else {
                ivMedal.visibility = View.GONE
                ivMedal.clearImage()
            }
        } else {
            ivMedal.visibility = View.GONE
            ivMedal.clearImage()
        }

        val headWear = helper.getView<UserHeadWearView>(R.id.head_layout)
        val headWearUIModel = rankItemInfo.headWearUIModel
        headWear.setHeadWear(headWearUIModel, null)
        // The tv_nick view must be a GradientMarqueeTextView. vipGrade and color_333333 are passed
        // to setGradientTextColor to colour the nickname.
        val vipGrade = rankItemInfo.vipGrade
        (helper.getView<View>(R.id.tv_nick) as GradientMarqueeTextView)
                .setGradientTextColor(vipGrade, mContext.getColor(R.color.color_333333))
    }
}
