/*
 * No-argument action that calls buy on the stored MallViewModel with the stored context and
 * returns Unit.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import android.content.Context;

import kotlin.Unit;

public final class ConfirmAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final Context context;
    public final MallViewModel viewModel;

    public ConfirmAction(int i, Context context, MallViewModel mallViewModel) {
        this.id = i;
        this.viewModel = mallViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // id 0 and any other id run the same buy call, so the id has no effect here. No item is
        // passed to buy.
        switch (this.id) {
            case 0:
                this.viewModel.buy(this.context);
                return Unit.INSTANCE;
            default:
                this.viewModel.buy(this.context);
                return Unit.INSTANCE;
        }
    }
}
