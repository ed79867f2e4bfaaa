/*
 * Adapter that shows HomeRoom items in the home live-room item layout and leaves all binding of a
 * row to HomeItemView.setupHomeItemView.
 */
package com.garnozo.mobile.room.avroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.HomeItemView;
import com.pelridor.xchat_core.home.HomeRoom;

public class VideoRoomClosedAdapter extends BaseQuickAdapter<HomeRoom, BaseViewHolder> {

    public VideoRoomClosedAdapter() {
        super(R.layout.item_home_live_room);
    }

    @Override
    public final void convert(BaseViewHolder bHolder, HomeRoom item) {

        ((HomeItemView) bHolder.getView(R.id.item_live_item_view)).setupHomeItemView(item);
    }
}
