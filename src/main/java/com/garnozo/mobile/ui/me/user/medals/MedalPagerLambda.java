/*
 * A two-argument composable callback that renders one of four SpUtils medal composables from two
 * captured objects. Kind selects the composable and fixes the types the objects are cast to.
 */
package com.garnozo.mobile.ui.me.user.medals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.pelridor.xchat_core.room.bean.MedalItemBean;

import components.SpUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MedalPagerLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final Object first;
    public final Object second;

    public MedalPagerLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags;
        ((Integer) changedArg).intValue();
        // Kinds 0 to 2 expect a MedalListViewModel first, paired with a b_2, a MutableState or a
        // MedalItemBean. Any other kind expects an Modifier and a MedalItemBean, and a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // The flag value is the same b_2.G(1) in every branch, whatever changed argument
                // arrives.
                flags = androidx.compose.runtime.b_2.G(1);
                SpUtils.MedalPager((MedalListViewModel) this.first, (androidx.compose.foundation.pager.b_2) this.second, (Composer) composer, flags);
                break;
            case 1:
                flags = androidx.compose.runtime.b_2.G(1);
                SpUtils.MedalCount((MedalListViewModel) this.first, (MutableState) this.second, (Composer) composer, flags);
                break;
            case 2:
                flags = androidx.compose.runtime.b_2.G(1);
                SpUtils.MedalDetail((MedalListViewModel) this.first, (MedalItemBean) this.second, (Composer) composer, flags);
                break;
            default:
                flags = androidx.compose.runtime.b_2.G(1);
                SpUtils.MedalCard((Modifier) this.first, (MedalItemBean) this.second, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
