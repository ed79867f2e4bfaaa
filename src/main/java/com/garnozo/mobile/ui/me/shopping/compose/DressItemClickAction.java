/*
 * No-argument function that, when invoked, passes its stored DressItemBean to the onClick callback
 * and returns Unit.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import com.pelridor.xchat_core.user.bean.DressItemBean;

import kotlin.Unit;

public final class DressItemClickAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final kotlin.jvm.functions.Function1 onClick;
    public final DressItemBean item;

    public DressItemClickAction(kotlin.jvm.functions.Function1 onClick, DressItemBean dressItemBean, int i) {
        this.id = i;
        this.onClick = onClick;
        this.item = dressItemBean;
    }

    @Override
    public final Object invoke() {
        // Every id, whether 0, 1 or anything else, takes the same path, so the id never changes
        // the result. The item is passed exactly as stored, even when it is null.
        switch (this.id) {
            case 0:
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
