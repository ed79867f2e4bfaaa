/*
 * An item-click listener that forwards each click's adapter, view and position to
 * UserInfoGiftReceivedView$adapter$2.handleItemClick. The constructor's view argument is not
 * stored, and null is passed in its place.
 */
package com.garnozo.mobile.ui.me.user.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GiftReceivedItemClickListener implements BaseQuickAdapter.OnItemClickListener {


    public GiftReceivedItemClickListener(UserInfoGiftReceivedView giftReceivedView) {
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserInfoGiftReceivedView$adapter$2.handleItemClick(null, adapter, view, position);
    }
}
