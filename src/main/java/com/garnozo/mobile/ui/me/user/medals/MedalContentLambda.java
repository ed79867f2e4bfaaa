/*
 * A two-argument composable callback that renders one of five medal composables for a single
 * captured target, chosen by kind. The target is stored as Object and cast to the type the chosen
 * composable needs.
 */
package com.garnozo.mobile.ui.me.user.medals;

import androidx.compose.foundation.pager.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u2_2;


import com.pelridor.xchat_core.room.bean.MedalItemBean;

import kotlin.Unit;

import app.input.MedalComposeUtils;

import kotlin.jvm.functions.Function2;

public final class MedalContentLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final Object target;

    public MedalContentLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags;
        ((Integer) changedArg).intValue();
        // Kind 0 expects a MedalListViewModel, 1 a MedalItemBean, 2 a painter c_2, 3 a u2_2, and
        // any other value a t. Pairing a kind with the wrong target type throws ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0:
                // Every branch passes b_2.G(1), so the flags sent never depend on the caller's
                // changed argument.
                flags = androidx.compose.runtime.b_2.G(1);
                MedalComposeUtils.MedalRow((MedalListViewModel) this.target, (Composer) composer, flags);
                break;
            case 1:
                flags = androidx.compose.runtime.b_2.G(1);
                MedalComposeUtils.MedalItem((MedalItemBean) this.target, (Composer) composer, flags);
                break;
            case 2:
                flags = androidx.compose.runtime.b_2.G(1);
                MedalComposeUtils.MedalIcon((androidx.compose.ui.graphics.painter.c_2) this.target, (Composer) composer, flags);
                break;
            case 3:
                flags = androidx.compose.runtime.b_2.G(1);
                MedalComposeUtils.MedalList((u2_2) this.target, (Composer) composer, flags);
                break;
            default:
                flags = androidx.compose.runtime.b_2.G(1);
                MedalTabsCompose.MedalTabs((t) this.target, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
