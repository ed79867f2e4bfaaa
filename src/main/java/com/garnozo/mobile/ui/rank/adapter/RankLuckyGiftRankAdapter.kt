/*
 * Binds lucky-gift ranking rows for two item types, 10 with the golds layout and 11 with the times
 * layout, into one multi-type list. convert styles each row from its adapter position. The first
 * three rows get a medal image, a tinted background and their own name color, while later rows
 * show a plain number. The item type only decides which extra view, the hint text or the gold
 * icon, is toggled and tinted. All other binding is shared between the two types.
 */
package com.garnozo.mobile.ui.rank.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.pelridor.xchat_core.ext.loadNationalFlag
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.AvatarSmall
import image.loadUrlInto
import userstyle.setTextGradient

class RankLuckyGiftRankAdapter :
    BaseMultiItemQuickAdapter<RankItemInfo, BaseViewHolder>(null) {

    init {
        addItemType(10, R.layout.item_rank_lucky_rank_golds)
        addItemType(11, R.layout.item_rank_lucky_rank_times)
    }

    override fun convert(helper: BaseViewHolder, item: RankItemInfo?) {
        val itemInfo: RankItemInfo = item ?: return
        val itemType = itemInfo.itemType
        // Position drives all styling. Index 0 shows the trophy and hides the count and arrow.
        // Indexes 1 and 2 show the medal image with the red arrow. Index 3 onward shows the text
        // number with the yellow arrow.
        val index = helper.adapterPosition
        helper.setVisible(R.id.tv_num, index >= 3)
        helper.setVisible(R.id.iv_num, index < 3)
        helper.setVisible(R.id.iv_trophy, index == 0)
        helper.setVisible(R.id.tv_count, index != 0)
        helper.setVisible(R.id.iv_arrow, index != 0)
        helper.setImageResource(
            R.id.iv_arrow,
            if (index < 3) R.mipmap.ic_rank_lucky_gift_arrow_red else R.mipmap.ic_rank_lucky_gift_arrow_yellow
        )
        if (itemType == 11) {
            helper.setVisible(R.id.tv_hint, index != 0)
        } else {
            helper.setVisible(R.id.iv_gold, index != 0)
        }
        helper.setText(R.id.tv_num, (index + 1).toString())
        // This is the default name color for rank four onward; the when below replaces it for the
        // top three positions.
        var nameColor = Color.parseColor("#FEFFAA")
        when (index) {
            0 -> {
                helper.setImageResource(R.id.iv_num, R.mipmap.ic_rank_lucky_gift_num1)
                helper.setBackgroundRes(R.id.cl_layout, R.drawable.bg_rank_lucky_gift_num1)
                nameColor = Color.parseColor("#A33500")
            }

            1 -> {
                helper.setImageResource(R.id.iv_num, R.mipmap.ic_rank_lucky_gift_num2)
                helper.setBackgroundRes(R.id.cl_layout, R.drawable.bg_rank_lucky_gift_num2)
                nameColor = Color.parseColor("#17498F")
            }

            2 -> {
                helper.setImageResource(R.id.iv_num, R.mipmap.ic_rank_lucky_gift_num3)
                helper.setBackgroundRes(R.id.cl_layout, R.drawable.bg_rank_lucky_gift_num3)
                nameColor = Color.parseColor("#AA5212")
            }

            else -> {
                // Resetting the image and background to 0 is needed because rows are recycled; a
                // view that last showed a medal would otherwise keep it.
                helper.setImageResource(R.id.iv_num, 0)
                helper.setBackgroundRes(R.id.cl_layout, 0)
            }
        }
        helper.setTextColor(R.id.tv_name, nameColor)
        helper.setTextColor(R.id.tv_id, nameColor)
        helper.setTextColor(R.id.tv_count, nameColor)
        if (itemType == 11) {
            helper.setTextColor(R.id.tv_hint, nameColor)
        }
        val avatar = itemInfo.avatar
        val avatarView: ImageView = helper.getView(R.id.iv_avatar)
        avatarView.loadUrlInto(avatar, AvatarSmall)
        helper.setText(R.id.tv_name, itemInfo.nick)
        helper.setText(R.id.tv_id, "ID: ${itemInfo.erbanNo}")
        helper.getView<AppCompatImageView>(R.id.iv_country)
            .loadNationalFlag(itemInfo.countryFlag)

        // For both item types, the count text is itemInfo.distance passed through
        // StringUtils.transformToK.
        helper.setText(R.id.tv_count, StringUtils.transformToK(itemInfo.distance))
        val nameView: GradientMarqueeTextView = helper.getView(R.id.tv_name)
        // The gradient gets vipGrade and a fallback parsed from one fixed hex string, the same for
        // every position regardless of the name color chosen above.
        nameView.setTextGradient(itemInfo.vipGrade, "#A33500".toColorIntOrNull())
    }


}
