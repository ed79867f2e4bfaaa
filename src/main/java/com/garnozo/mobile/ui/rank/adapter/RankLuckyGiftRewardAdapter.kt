/*
 * Binds one reward row per RewardItemInfo: a name plus two gifts. The first gift image is passed
 * to f on an SVGAImageView. The second is set from gift2Avatar as an image resource id.
 */
package com.garnozo.mobile.ui.rank.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.rank.RewardItemInfo

class RankLuckyGiftRewardAdapter :
    BaseQuickAdapter<RewardItemInfo, BaseViewHolder>(R.layout.item_rank_lucky_reward) {


    override fun convert(helper: BaseViewHolder, item: RewardItemInfo?) {
        val itemInfo: RewardItemInfo = item ?: return

        helper.setText(R.id.tv_name, itemInfo.name)
        helper.getView<SVGAImageView>(R.id.iv_gift1)
            ?.f(itemInfo.gift1Avatar)

        helper.setText(R.id.tv_gift1, itemInfo.gift1Name)

        helper.setImageResource(R.id.iv_gift2,itemInfo.gift2Avatar)
        helper.setText(R.id.tv_gift2, itemInfo.gift2Name)

        // Registering both gift images lets taps on them reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.iv_gift1, R.id.iv_gift2)
    }

}
