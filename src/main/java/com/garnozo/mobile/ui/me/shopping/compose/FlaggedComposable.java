/*
 * Two-argument function that renders one BackpackTabBean with a boolean flag and a no-argument
 * action, either as a backpack item card or as a mall tab button.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import app.mall.backpack.BackpackTabBean;

import kotlin.Unit;

public final class FlaggedComposable implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final BackpackTabBean tab;
    /**
     * Final and captured at construction, so a changed flag needs a new instance to be reflected.
     */
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;

    public FlaggedComposable(BackpackTabBean backpackTabBean, boolean z, kotlin.jvm.functions.Function0 action, int i, int i2) {
        this.id = i2;
        this.tab = backpackTabBean;
        this.flag = z;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // id 0 gives BackpackItemCard and any other id gives MallTabButton; both receive tab, flag
        // and action in that order.
        switch (i) {
            case 0:
                MallDressComposeKt.BackpackItemCard(this.tab, this.flag, this.action, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                MallDressComposeKt.MallTabButton(this.tab, this.flag, this.action, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
