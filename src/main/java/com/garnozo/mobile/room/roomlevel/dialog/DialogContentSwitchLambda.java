/*
 * Renders one of four small composables, chosen by the kind fixed at construction, each given an
 * item, an enabled flag and a selection callback. Kind 0 shows a room level rank row, 1 a game
 * tab, 2 a mall filter chip and any other value live-event payment content. The item and callback
 * are stored untyped and cast in invoke, so the caller must pair each kind with the matching
 * types.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import app.util.AppUtils;
import com.garnozo.mobile.ui.home.fragment.rank.compose.GameTabComposeKt;
import com.garnozo.mobile.ui.me.shopping.compose.MallComposeKt;
import com.garnozo.mobile.ui.me.shopping.compose.MallFilterEnum;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;

import java.util.List;

import kotlin.Unit;

public final class DialogContentSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int $SwitchPreference;
    /**
     * A one-argument callback for kind 0 and kinds 3 and up, and a no-argument callback for kinds
     * 1 and 2. A mismatch fails with ClassCastException only when the lambda renders.
     */
    public final kotlin.Function $onSelect;
    /**
     * A List for kind 0, a String for 1, a MallFilterEnum for 2 and a LiveEventsBean otherwise.
     */
    public final Object $item;
    public final boolean textStyleOpacityEnabled;

    public DialogContentSwitchLambda(Object item, boolean enabled, kotlin.Function onSelect, int flags, int kind) {
        this.$SwitchPreference = kind;
        this.$item = item;
        this.textStyleOpacityEnabled = enabled;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$SwitchPreference;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Selects which composable this lambda renders
        switch (i) {
            case 0:
                // Unlike the other cases, the flag comes before the item here, following
                // renderRankRow's parameter order.
                RoomLevelCardKt.renderRankRow(this.textStyleOpacityEnabled, (List) this.$item, (kotlin.jvm.functions.Function1) this.$onSelect, composer, androidx.compose.runtime.b_2.G(7));
                return Unit.INSTANCE;
            case 1:
                GameTabComposeKt.GameTabItem((String) this.$item, this.textStyleOpacityEnabled, (kotlin.jvm.functions.Function0) this.$onSelect, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            case 2:
                MallComposeKt.MallFilterChip((MallFilterEnum) this.$item, this.textStyleOpacityEnabled, (kotlin.jvm.functions.Function0) this.$onSelect, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
            default:
                AppUtils.LiveEventsPaymentContent((LiveEventsBean) this.$item, this.textStyleOpacityEnabled, (kotlin.jvm.functions.Function1) this.$onSelect, composer, androidx.compose.runtime.b_2.G(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for the rank row: always sets kind 0, with a list and a one-argument callback.
     */
    public DialogContentSwitchLambda(boolean enabled, List items, kotlin.jvm.functions.Function1 onSelect, int flags) {
        this.$SwitchPreference = 0;
        this.textStyleOpacityEnabled = enabled;
        this.$item = items;
        this.$onSelect = onSelect;
    }
}
