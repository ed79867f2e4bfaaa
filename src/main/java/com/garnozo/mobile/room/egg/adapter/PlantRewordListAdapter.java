/*
 * Binds the user's planting reward history into record rows. Each row shows the gift name with its
 * count, the gift picture, and the creation time formatted as date and time. Null items are
 * skipped.
 */
package com.garnozo.mobile.room.egg.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.gift.EggGiftInfo;
import com.pelridor.xchat_framework.util.util.TimeUtils;

public class PlantRewordListAdapter  extends BaseQuickAdapter<EggGiftInfo, BaseViewHolder> {


    public PlantRewordListAdapter() {
        super(R.layout.item_plant_bean_record);

    }

    @Override
    public final void convert(BaseViewHolder helper, EggGiftInfo item) {
        if(item==null){
            return;
        }
        // Two spaces separate the name from the count, for example "Rose  x3".
        helper.setText(R.id.tv_gift_name, item.getGiftName() + "  x" + item.getGiftNum())
        .setText(R.id.tv_gift_date, TimeUtils.getDateTimeString(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        UserHelper.loadImage(mContext,item.getPicUrl(),(ImageView)helper.getView(R.id.img_avatar));

    }
}
