/*
 * Fills one grid cell per EggGiftInfo with its name, picture and price. The sentinel entry with
 * giftId -1 and giftType 3, which PlantRewardListFragment appends after the real gifts, gets a
 * bundled image and fixed price text instead of a loaded URL.
 */
package com.garnozo.mobile.room.egg.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.gift.EggGiftInfo
import image.ImageLoadUtils

internal class PlantRewardListAdapter() :
    BaseQuickAdapter<EggGiftInfo, BaseViewHolder>(R.layout.item_plant_reward_list) {

    public override fun convert(helper: BaseViewHolder, item: EggGiftInfo?) {
        // A null item returns at once, so the recycled cell keeps whatever it showed before.
        val gift = item ?: return
        helper.setText(R.id.tv_reward_name, gift.giftName)
        // Placeholder entry standing for the blind box reward
        if (gift.giftId == -1 && gift.giftType == 3) {
            helper.getView<ImageView>(R.id.iv_reward)
                .setImageResource(R.drawable.ic_plant_reward_blind_box)
            helper.setText(R.id.tv_reward_price, R.string.plant_reward_blind_box_price.toStringRes())
            // Returning here stops the URL load below from replacing the bundled drawable.
            return
        }
        ImageLoadUtils.loadUrlInto(helper.getView<ImageView>(R.id.iv_reward), gift.picUrl)
        helper.setText(R.id.tv_reward_price, R.string.fee_room_coins.toStringRes(gift.goldPrice.toString()))
    }
}
