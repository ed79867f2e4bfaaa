/*
 * Lists invitation bonus records under date headers: items with itemType 1 are headers showing a
 * date, and items with itemType 0 are bonus rows with the invitee's nick, bonus and recharge
 * amount.
 */
package com.garnozo.mobile.ui.me.user.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garnozo.mobile.R
import com.pelridor.xchat_core.invitation.BonusInfo
import com.pelridor.xchat_framework.util.util.TimeUtils
import java.util.Locale

class InvitationDivisionAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null){

    init {
        addItemType(1, R.layout.list_income_bonus_title)
        addItemType(0, R.layout.list_expend_bonus_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val info = item as BonusInfo?
        if(info != null){
            if(info.itemType == 1){
                val title = info.time
                // The header's time is converted with toLong and formatted as yyyy-MM-dd, so it
                // must hold a whole number.
                helper.setText(R.id.tv_date, TimeUtils.getDateTimeString(title.toLong(), "yyyy-MM-dd"))

            }else{
                // The bonus gets a leading plus sign, e.g. bonusNum 20 reads "+20"; goldNum fills
                // the recharge_j format under Locale.US.
                helper.setText(R.id.tv_user_name, info.nick)
                        .setText(R.id.tv_income, "+${info.bonusNum}")
                        .setText(R.id.tv_recharge, String.format(Locale.US, mContext.getString(R.string.recharge_j), info.goldNum))
            }

        }

    }
}
