/*
 * Defers reading from a bill fragment until invoke runs: kind 0 yields its root view and any other
 * kind yields its list data, both through static accessors on BillBaseMvpFragment.
 */
package app.bill.ui;

import com.garnozo.mobile.ui.me.bills.fragment.BillBaseMvpFragment;

public final class BillFragmentProvider implements kotlin.jvm.functions.Function0 {
    public final BillBaseMvpFragment fragment;
    public final int kind;

    public BillFragmentProvider(BillBaseMvpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BillBaseMvpFragment.getRootView(fragment);
            default:
                return BillBaseMvpFragment.getListData(fragment);
        }
    }
}
