/*
 * Binds the contributor list of the previous PK as numbered rows. It colours the rank and frames
 * the avatar for the top three, then fills in the avatar, nickname, gender icon and level badge.
 */
package com.garnozo.mobile.room.avroom.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.room.bean.pk.PkLastTimeContributeInfo
import com.pelridor.xchat_framework.util.util.StringUtils
import image.clearImage
import image.AvatarSmall
import image.ImageLoadUtils
import image.Normal

class PkItemLastTimeResultAdapter : BaseQuickAdapter<PkLastTimeContributeInfo?, BaseViewHolder>(R.layout.dialog_layout_pk_item_last_time_result) {

    override fun convert(helper: BaseViewHolder, item: PkLastTimeContributeInfo?) {
        item?.apply {
            // Rank is one-based. adapterPosition 0 gives rank 1 with the first colour and
            // contribution frame, while 3 gives rank 4 with grey and no frame. An unbound holder
            // at -1 yields 0 and also takes the grey, frameless branch.
            val position = helper.adapterPosition + 1
            helper.setText(R.id.tv_index, position.toString())
            when (position) {
                1 -> helper.setTextColor(R.id.tv_index, Color.parseColor("#FDE100"))
                2 -> helper.setTextColor(R.id.tv_index, Color.parseColor("#95C1F1"))
                3 -> helper.setTextColor(R.id.tv_index, Color.parseColor("#EA9E6B"))
                else -> helper.setTextColor(R.id.tv_index, Color.parseColor("#CCCCCC"))
            }

            when (position) {
                // Resource 0 for ranks past three clears any frame left over from a recycled
                // top-three row.
                1 -> helper.setImageResource(R.id.iv_avatar_frame, R.drawable.ic_pk_contribution_1)
                2 -> helper.setImageResource(R.id.iv_avatar_frame, R.drawable.ic_pk_contribution_2)
                3 -> helper.setImageResource(R.id.iv_avatar_frame, R.drawable.ic_pk_contribution_3)
                else -> helper.setImageResource(R.id.iv_avatar_frame, 0)
            }

            ImageLoadUtils.loadUrlInto(helper.getView<View>(R.id.iv_avatar) as ImageView, avatar, AvatarSmall)

            helper.setText(R.id.tv_nick, nick)
                .setImageResource(
                    R.id.iv_gender,
                    if (gender == 1) {
                        R.mipmap.ic_ranking_male
                    } else {
                        R.mipmap.ic_ranking_female
                    }
                )

            val levelView = helper.getView<AppCompatImageView>(R.id.iv_charm_level)
            // An empty levelPic hides the badge and clears its image, so a recycled row shows no
            // stale badge.
            if (StringUtils.isEmpty(levelPic)) {
                levelView.visibility = View.GONE
                levelView.clearImage()
            } else {
                ImageLoadUtils.loadUrlInto(levelView, levelPic, Normal)
                levelView.visibility = View.VISIBLE
            }
        }
    }

}
