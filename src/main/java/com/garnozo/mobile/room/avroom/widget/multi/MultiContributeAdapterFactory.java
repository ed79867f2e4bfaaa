/*
 * Builds, once, the contribution list's adapter for MultiContributeView, with item clicks going to
 * the view itself. Moved unchanged out of the merged app.dalvedex.SwitchedAction (its case 21, same
 * constructor: target view, mode); typed on the adapter the view's lazy property holds.
 */
package com.garnozo.mobile.room.avroom.widget.multi;

import com.garnozo.mobile.room.avroom.adapter.multi.MultiContributeAdapter;

import kotlin.jvm.functions.Function0;

public final class MultiContributeAdapterFactory implements Function0<MultiContributeAdapter> {
    public final int mode;
    public final Object target;

    public MultiContributeAdapterFactory(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final MultiContributeAdapter invoke() {
        MultiContributeAdapter multiContributeAdapter = new MultiContributeAdapter();
        // Item clicks go to the contribute view itself.
        multiContributeAdapter.setOnItemClickListener((MultiContributeView) this.target);
        return multiContributeAdapter;
    }
}
