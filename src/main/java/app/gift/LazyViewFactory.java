/*
 * Lazily builds a value for a gift pager: kind 0 yields a LayoutInflater for the adapter's
 * context, and every other kind yields a new GiftGridAdapter wired back to the pager adapter.
 */
package app.gift;

import android.view.LayoutInflater;


import kotlin.jvm.functions.Function0;

public final class LazyViewFactory implements Function0<Object> {
    public final int kind;
    public final GiftPagerAdapter adapter;

    public LazyViewFactory(GiftPagerAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LayoutInflater.from(adapter.context);
            default:
                GiftGridAdapter doodleThumbSearchAdapter = new GiftGridAdapter(adapter.context, adapter.tabType);
                // The grid's pageHolder is a GiftPageHolder bound to the pager adapter, with
                // argument 16.
                doodleThumbSearchAdapter.pageHolder = new GiftPageHolder(adapter, 16);
                return doodleThumbSearchAdapter;
        }
    }
}
