/*
 * Callback whose invoke result depends on type: 0 walks up to the outermost parent fragment and
 * returns it, and any other type clears needsRefresh, reloads the rank list and returns Unit.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

public final class LazyRankItemAction implements kotlin.jvm.functions.Function0 {
    public final LazyRankItemFragment fragment;
    public final int type;

    public LazyRankItemAction(LazyRankItemFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Topmost parent fragment
                Fragment parent = fragment;
                // Stops at the first fragment without a parent; a fragment with no parent is
                // returned itself.
                while (parent.getParentFragment() != null) {
                    parent = parent.requireParentFragment();
                }

                return parent;
            default:
                // Cleared first, so needsRefresh is already false while loadRankList runs.
                fragment.setNeedsRefresh(false);
                fragment.loadRankList();
                return Unit.INSTANCE;
        }
    }
}
