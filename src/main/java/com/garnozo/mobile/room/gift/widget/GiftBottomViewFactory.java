/*
 * Lazily builds view bindings for parts of a GiftPagerSelector from a Context, picking the part by
 * actionId. The two-argument constructor always uses id 0, the tabs binding, so other parts need
 * the three-argument form.
 */
package com.garnozo.mobile.room.gift.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.garnozo.mobile.R;

import app.binding.DialogBottomGiftBinding;

public final class GiftBottomViewFactory implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final Context context;
    public final GiftPagerSelector selector;

    public GiftBottomViewFactory(Context context, GiftPagerSelector giftPagerSelector) {
        this.actionId = 0;
        this.context = context;
        selector = giftPagerSelector;
    }

    public GiftBottomViewFactory(Context context, GiftPagerSelector giftPagerSelector, int i) {
        this.actionId = i;
        this.context = context;
        selector = giftPagerSelector;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                return GiftPagerSelector.createTabsBinding(context, selector);
            case 1:
                return GiftPagerSelector.createPagerBinding(context, selector);
            case 2:
                return GiftPagerSelector.createSearchBinding(context, selector);
            default:
                // Inflates with the selector as parent but with attachToRoot false, so the root
                // gets the parent's layout params without being added. addView then attaches it
                // exactly once, and bind looks up the children inside that root.
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_gift, selector, false);
                selector.addView(inflate);
                return DialogBottomGiftBinding.bind(inflate);
        }
    }
}
