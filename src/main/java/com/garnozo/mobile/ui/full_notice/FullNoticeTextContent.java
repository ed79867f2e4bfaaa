/*
 * Draws text bound to a state: kind 0 shows ReasonTooltip and any other kind a SelectableLabel,
 * both given the same state and text.
 */
package com.garnozo.mobile.ui.full_notice;

import androidx.compose.runtime.MutableState;

import com.garnozo.mobile.ui.me.shopping.compose.MallDressComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullNoticeTextContent implements Function2 {
    public final int kind;
    public final MutableState state;
    public final String text;

    public FullNoticeTextContent(MutableState state, String str, int i, int i2) {
        // Only the second int sets kind; the first is not stored.
        this.kind = i2;
        this.state = state;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Each branch derives its flags from its own fixed constant, not from obj2, which
                // is only cast to Integer.
                int changed = androidx.compose.runtime.b_2.G(7);
                FullNoticeContentKt.ReasonTooltip(this.state, this.text, composer, changed);
                break;
            default:
                int changed2 = androidx.compose.runtime.b_2.G(55);
                MallDressComposeKt.SelectableLabel(this.state, this.text, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
