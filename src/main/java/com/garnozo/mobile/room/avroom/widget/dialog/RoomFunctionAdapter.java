/*
 * Binds each room function entry to one item_room_bottom_function row: its title, its icon, and a
 * mark icon shown according to isTagEnable.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.pelridor.xchat_core.room.bean.RoomFunctionBean;

public class RoomFunctionAdapter extends BaseQuickAdapter<RoomFunctionBean, BaseViewHolder> {

    public RoomFunctionAdapter() {
        super(R.layout.item_room_bottom_function);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RoomFunctionBean item) {
        helper.setText(R.id.tv_bottom_function, item.getTitle());
        helper.setImageResource(R.id.iv_bottom_function, item.getImgRes());

        // The mark is set from the flag on every bind, so a recycled row always reflects its
        // current item.
        helper.setVisible(R.id.iv_room_msg_mark, item.isTagEnable());
    }
}
