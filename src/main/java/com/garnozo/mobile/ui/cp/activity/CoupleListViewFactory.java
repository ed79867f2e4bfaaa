/*
 * Returns one of two objects for CoupleListActivity on each invoke, chosen by kind: a configured
 * CoupleListAdapter or the inflated view binding. The adapter supports paging through
 * CoupleListRefreshHandler and child-view clicks through CoupleUnbindClickListener, and it gets an
 * empty view with its own message. The load-more listener reads getBinding().rvList, so the
 * binding must already exist when the adapter is built.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import app.binding.CoupleListBinding;
import com.garnozo.mobile.ui.cp.adapter.CoupleListAdapter;
import com.pelridor.xchat_core.bean.CoupleListInfo;
import app.function.Function0;

public final class CoupleListViewFactory implements Function0 {
    public final int kind;
    public final CoupleListActivity activity;

    public CoupleListViewFactory(CoupleListActivity coupleListActivity, int kind) {
        this.kind = kind;
        this.activity = coupleListActivity;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        CoupleListActivity coupleListActivity = this.activity;
        // kind 0 builds the adapter and every other value inflates the binding.
        switch (this.kind) {
            case 0:
                int i = CoupleListActivity.DEFAULT_POSITION;
                BaseQuickAdapter<CoupleListInfo, BaseViewHolder> coupleListAdapter = new CoupleListAdapter(new CoupleListActivity$adapter$2$1(coupleListActivity));
                coupleListAdapter.setEnableLoadMore(true);
                View viewInflate = LayoutInflater.from(coupleListActivity).inflate(R.layout.layout_empty_view_v3, null);
                TextView textView = (TextView) viewInflate.findViewById(R.id.no_data_text);
                // If the layout has no no_data_text view, the message and color are skipped and
                // the call does not crash.
                if (textView != null) {
                    textView.setText(coupleListActivity.getString(R.string.cp_room_top_empty_find_cp));
                    // -1 is the color int 0xFFFFFFFF, which is opaque white.
                    textView.setTextColor(-1);
                }
                coupleListAdapter.setEmptyView(viewInflate);
                coupleListAdapter.setOnItemChildClickListener(new CoupleUnbindClickListener(coupleListActivity));
                // Passing rvList ties the adapter's load-more trigger to that RecyclerView.
                coupleListAdapter.setOnLoadMoreListener(new CoupleListRefreshHandler(coupleListActivity), coupleListActivity.getBinding().rvList);
                return coupleListAdapter;
            default:
                int i2 = CoupleListActivity.DEFAULT_POSITION;
                return CoupleListBinding.inflate(coupleListActivity.getLayoutInflater());
        }
    }
}
