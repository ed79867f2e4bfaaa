/*
 * Binds reward gifts into the layout the caller supplies, which must hold iv_pic and tv_num. Each
 * row shows the gift picture and an "x" count; null items are skipped.
 */
package com.garnozo.mobile.room.egg.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.gift.EggGiftInfo;

import java.util.List;

public class PlantRewardRecordAdapter extends BaseQuickAdapter<EggGiftInfo,BaseViewHolder> {
    public PlantRewardRecordAdapter(int layoutResId, List<EggGiftInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, EggGiftInfo item) {
        if (item==null){
            return ;
        }
        UserHelper.loadImage(mContext,item.getPicUrl(),(ImageView)helper.getView(R.id.iv_pic));
        // A giftNum of 5, for example, shows as "x5".
        helper.setText(R.id.tv_num,"x"+item.getGiftNum());
    }
}
