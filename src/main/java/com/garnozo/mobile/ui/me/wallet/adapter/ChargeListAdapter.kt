/*
 * Binds each charge option row. It shows the price and diamond amount, and makes the price view
 * report taps as child clicks. The special-tip and special-notice views share one visibility
 * condition.
 */
package com.garnozo.mobile.ui.me.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo

class ChargeListAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.activity_my_wallet_layout_list_item) {
    override fun convert(helper: BaseViewHolder, o: Any?) {
        // Items must be ChargeItemInfo or null, because any other type makes this cast throw. A
        // null item returns from convert without binding anything.
        val bean = o as ChargeItemInfo?
        run {
            if (bean == null) {
                return
            }
        }

        val showFirstChargePrize = bean!!.isShowFirstChargePrize
        val specialTips = bean.specialDesc ?: ""
        val firstRedPackDesc = bean.remark ?: ""
        // pos is 0 only when specialDesc has text. A row whose specialDesc is set and whose
        // first-charge flag is on therefore passes true for both special views. An empty or null
        // specialDesc passes false whatever the flag is.
        val pos = if (bean.specialDesc.isNullOrEmpty()) 1 else 0
        val firstPrizeRes = pos == 0 && showFirstChargePrize

        helper.addOnClickListener(R.id.tv_cost_count)
            .setGone(R.id.tv_special_tips, pos == 0 && showFirstChargePrize)
            .setText(R.id.tv_special_tips, specialTips)
            .setGone(R.id.tv_special_notice, firstPrizeRes)
            .setText(R.id.tv_special_notice, firstRedPackDesc)
            .setText(R.id.tv_cost_count, bean.prodDesc.toString())
            .setText(R.id.tv_diamond_count, bean.goldNum.toString())
    }

}
