/*
 * A one-argument callback that pushes a new value into the MedalListFragment's adapter and redraws
 * every row. Kind picks whether the value is the selection-mode flag or the selected item list.
 */
package com.garnozo.mobile.ui.me.user.fragment;

import com.garnozo.mobile.ui.me.user.adapter.MedalListAdapter;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MedalAdapterUpdater implements Function1 {
    // 0 updates the selection mode, any other value the selected items
    public final int kind;
    public final MedalListFragment fragment;

    public MedalAdapterUpdater(MedalListFragment medalListFragment, int kind) {
        this.kind = kind;
        this.fragment = medalListFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                boolean selectMode = ((Boolean) value).booleanValue();
                // The fragment's adapter field is cast to MedalListAdapter, so another adapter
                // type throws ClassCastException. A null value fails the Boolean unboxing.
                MedalListAdapter medalListAdapter = (MedalListAdapter) this.fragment.adapter;
                medalListAdapter.selectIsMode = selectMode;
                // Notifies the whole range from 0 to getItemCount(), so every bound row rebinds
                // and reads the new value. With zero items, nothing rebinds.
                medalListAdapter.notifyItemRangeChanged(0, medalListAdapter.getItemCount());
                return Unit.INSTANCE;
            default:
                List list = (List) value;
                MedalListAdapter medalListAdapter2 = (MedalListAdapter) this.fragment.adapter;
                medalListAdapter2.selectData = list;
                medalListAdapter2.notifyItemRangeChanged(0, medalListAdapter2.getItemCount());
                return Unit.INSTANCE;
        }
    }
}
