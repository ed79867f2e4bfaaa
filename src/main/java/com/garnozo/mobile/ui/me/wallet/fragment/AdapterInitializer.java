/*
 * Supplies the adapter for MineFragmentV2. Each invoke builds a new MineAdapterV2 and attaches a
 * child-click listener and an item-click listener bound to the fragment. Repeated calls therefore
 * return separate adapters with separate listeners.
 */
package com.garnozo.mobile.ui.me.wallet.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.ui.me.adapter.MineAdapterV2;
import com.pelridor.xchat_core.user.bean.MeInfoV2;

import app.function.Function0;

public final class AdapterInitializer implements Function0 {
    public final MineFragmentV2 fragment;

    public AdapterInitializer(MineFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseQuickAdapter<MeInfoV2, BaseViewHolder> result = new MineAdapterV2();
        result.setOnItemChildClickListener(new MineChildClickListener(fragment));
        result.setOnItemClickListener(new MineItemClickListener(fragment));
        return result;
    }
}
