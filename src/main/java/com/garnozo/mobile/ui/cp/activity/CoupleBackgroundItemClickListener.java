/*
 * Handles taps on the couple background list. An entry whose item type is 0 opens
 * CoupleBackgroundAddActivity. Any other entry that has an id becomes the adapter's selection,
 * stored in its selectedId field and redrawn through a payload refresh.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.ui.cp.adapter.CoupleBackgroundListAdapter;
import com.pelridor.xchat_core.background.BackgroundInfo;

public final class CoupleBackgroundItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CoupleBackgroundListActivity activity;

    public CoupleBackgroundItemClickListener(CoupleBackgroundListActivity coupleBackgroundListActivity) {
        this.activity = coupleBackgroundListActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int i2 = CoupleBackgroundListActivity.defaultIndex;
        CoupleBackgroundListActivity coupleBackgroundListActivity = this.activity;
        BackgroundInfo backgroundInfo = coupleBackgroundListActivity.getAdapter().getItem(position);
        // A null item fails this test and falls through to the lookup below, which also skips it.
        if (backgroundInfo != null && backgroundInfo.getItemType() == 0) {
            int i3 = CoupleBackgroundAddActivity.MAX_COUNT;
            coupleBackgroundListActivity.startActivity(new Intent(coupleBackgroundListActivity, CoupleBackgroundAddActivity.class));
            return;
        }
        // The item is looked up again here, and an item with a null id cannot be selected, so the
        // current selection stays as it is.
        BackgroundInfo selectedInfo = coupleBackgroundListActivity.getAdapter().getItem(position);
        if (selectedInfo != null) {
            String id = selectedInfo.getId();
            if (id != null) {
                CoupleBackgroundListAdapter adapter = coupleBackgroundListActivity.getAdapter();
                adapter.getClass();
                adapter.setSelectedId(id);
                // Every row is refreshed because the previously selected position is not tracked
                // here, and the selectId payload lets the adapter tell this update apart from a
                // full rebind.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "selectId");
            }
        }
    }
}
