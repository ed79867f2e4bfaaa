/*
 * Binds chat ranking rows: a position-based rank number, diamond total, nickname, gender icon and
 * avatar. It also binds one level badge, chosen by the rankType given at construction.
 */
package com.garnozo.mobile.ui.rank.adapter

import androidx.appcompat.widget.AppCompatImageView
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.RankingItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.clearImage
import image.AvatarSmall
import image.Normal
import image.loadUrlInto

class RankingAdapter(private val rankType: Int) : BaseQuickAdapter<RankingItemInfo, BaseViewHolder>
    (R.layout.item_chat_ranking_list) {

    override fun convert(helper: BaseViewHolder, item: RankingItemInfo?) {

        val itemInfo: RankingItemInfo = item ?: return

        // The rank is the position plus one, so adapterPosition 0 shows "1"; diamondSum is set as
        // text directly.
        helper.setText(R.id.ranking_number, (helper.adapterPosition + 1).toString())
            .setText(R.id.number, itemInfo.diamondSum)
            .setText(R.id.nickname, itemInfo.nick)
            .setImageResource(
                R.id.gender, if (itemInfo.gender == 1) {
                    // Only gender 1 picks the male icon; every other value, including 0, picks the
                    // female icon.
                    R.mipmap.ic_ranking_male
                } else {
                    R.mipmap.ic_ranking_female
                }
            )

        val avatarView: ImageView = helper.getView(R.id.avatar)
        avatarView.loadUrlInto(itemInfo.avatar, AvatarSmall)
        val options = Normal
        // rankType 1 binds the charm badge and 2 binds the experience badge. Any other value
        // touches neither, and the badge not chosen keeps whatever state the layout gives it.
        when (rankType) {
            1 -> {
                val levelView: AppCompatImageView = helper.getView(R.id.iv_charm_level)
                if (StringUtils.isNotEmpty(itemInfo.charmLevelPic)) {
                    levelView.loadUrlInto(itemInfo.charmLevelPic, options)
                    levelView.isVisible = true
                } else {
                    // Hiding the view and clearing its image stops a recycled row from showing the
                    // previous user's badge when this entry has no picture URL.
                    levelView.isGone = true
                    levelView.clearImage()
                }
            }

            2 -> {
                val levelView: AppCompatImageView = helper.getView(R.id.iv_exper_level)
                if (StringUtils.isNotEmpty(itemInfo.experLevelPic)) {
                    levelView.loadUrlInto(itemInfo.experLevelPic, options)
                    levelView.isVisible = true
                } else {
                    levelView.isGone = true
                    levelView.clearImage()
                }
            }
        }
    }


}
