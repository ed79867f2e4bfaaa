/*
 * List adapter for EggGiftInfo items. convert loads the item's picture URL into the holder's gift
 * icon through UserHelper.loadImage, passing the icon view's context.
 */
package com.garnozo.mobile.room.avroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.gift.EggGiftInfo;

public class LotteryGiftAdapter extends BaseQuickAdapter<EggGiftInfo, LotteryGiftAdapter.ViewHolder> {

    protected LotteryGiftAdapter() {
        super(0);
    }

    @Override
    public final void convert(ViewHolder bHolder, EggGiftInfo item) {

        ImageView iconView = bHolder.icon;

        UserHelper.loadImage(iconView.getContext(),
                item.getPicUrl(), iconView);
    }

    /**
     * Non-static inner class, so each holder refers to its adapter. It looks up the icon view once
     * at construction so that convert can reuse it.
     */
    public class ViewHolder extends BaseViewHolder {

        public final ImageView icon;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_lottery_dialog_gift_icon);
            TextView info = view.findViewById(R.id.tv_lottery_dialog_gift_info);
        }
    }
}
