/*
 * Shows each EggGiftInfo prize as its picture, gift name and price, with the price formatted
 * through the fee_room_coins string resource.
 */
package com.garnozo.mobile.room.egg.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.ImageLoader;
import com.pelridor.xchat_core.gift.EggGiftInfo;

public class PlantRewardListAdapter extends BaseQuickAdapter<EggGiftInfo, BaseViewHolder> {
    public PlantRewardListAdapter() {
        super(R.layout.item_plant_reward_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EggGiftInfo item) {
        // A null item returns before any binding, so the row keeps whatever it showed before.
        if (item == null)
            return;
        ImageView ivReward = helper.getView(R.id.iv_reward);
        ImageLoader.loadImage(mContext, item.getPicUrl(), ivReward);
        // The gold price is turned into text first and then passed as the format argument of
        // fee_room_coins.
        helper.setText(R.id.tv_reward_name, item.getGiftName())
                .setText(R.id.tv_reward_price, mContext.getResources().getString(R.string.fee_room_coins, String.valueOf(item.getGoldPrice())));
    }
}
