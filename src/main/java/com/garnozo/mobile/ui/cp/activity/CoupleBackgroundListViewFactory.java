/*
 * Returns one of two objects for CoupleBackgroundListActivity on each invoke, chosen by kind:
 * either the view binding inflated with the activity's layout inflater, or a new list adapter. The
 * adapter receives the backgroundId extra from the launching intent, and taps on its items go to
 * CoupleBackgroundItemClickListener.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.binding.CoupleBackgroundListBinding;
import com.garnozo.mobile.ui.cp.adapter.CoupleBackgroundListAdapter;
import com.pelridor.xchat_core.background.BackgroundInfo;
import app.function.Function0;

public final class CoupleBackgroundListViewFactory implements Function0 {
    public final int kind;
    public final CoupleBackgroundListActivity activity;

    public CoupleBackgroundListViewFactory(CoupleBackgroundListActivity coupleBackgroundListActivity, int kind) {
        this.kind = kind;
        this.activity = coupleBackgroundListActivity;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        CoupleBackgroundListActivity coupleBackgroundListActivity = this.activity;
        // kind 0 gives the binding and every other value gives a freshly built adapter.
        switch (this.kind) {
            case 0:
                int i = CoupleBackgroundListActivity.defaultIndex;
                return CoupleBackgroundListBinding.inflate(coupleBackgroundListActivity.getLayoutInflater());
            default:
                int i2 = CoupleBackgroundListActivity.defaultIndex;
                Intent intent = coupleBackgroundListActivity.getIntent();
                // If the activity has no intent, the adapter gets a null id and construction does
                // not fail.
                BaseQuickAdapter<BackgroundInfo, BaseViewHolder> coupleBackgroundListAdapter = new CoupleBackgroundListAdapter(intent != null ? intent.getStringExtra("backgroundId") : null);
                coupleBackgroundListAdapter.setOnItemClickListener(new CoupleBackgroundItemClickListener(coupleBackgroundListActivity));
                return coupleBackgroundListAdapter;
        }
    }
}
