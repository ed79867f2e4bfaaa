/*
 * Binds gift contribution ranking rows: every RankingItemInfo gets its avatar loaded at the small
 * size, and the first three rows also get a rank badge.
 */
package com.garnozo.mobile.ui.me.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.RankingItemInfo
import image.AvatarSmall
import image.ImageLoadUtils

/**
 *   desc   :礼物贡献值adapter
 */
class GiftContributeAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.layout_widget_gift_contribute_list_item){

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val rankingItemInfo = item as RankingItemInfo?
        if(rankingItemInfo != null){
            val position = helper.adapterPosition
            // The badge is visible only at adapter positions 0, 1 and 2 and gone elsewhere; e.g.
            // position 1 shows the second-place icon, while position 5 hides the view and receives
            // resource 0.
            helper.setGone(R.id.iv_grade, position in 0..2)
                    .setImageResource(R.id.iv_grade, when(position) {
                        0->R.mipmap.ic_user_info_gift_contribution_first
                        1->R.mipmap.ic_user_info_gift_contribution_second
                        2->R.mipmap.ic_user_info_gift_contribution_third
                        else->0
                    })
            val ivAvatar = helper.getView<View>(R.id.iv_avatar) as ImageView
            ImageLoadUtils.loadUrlInto(ivAvatar, rankingItemInfo.avatar, AvatarSmall)
        }
    }

}
