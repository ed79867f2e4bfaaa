/*
 * Stateless action, shared through the single instance field, that passes the discover banner tab
 * click event name to EventId.onFirebaseEvent and returns Unit.
 */
package com.garnozo.mobile.ui.discover.fragment;

import com.pelridor.xchat_core.statistic.EventId;
import app.function.Function0;
import kotlin.Unit;

public final class DiscoverBannerTabClickAction implements Function0 {
    public static final DiscoverBannerTabClickAction instance = new DiscoverBannerTabClickAction();

    @Override // app.function.Function0
    public final Object invoke() {
        EventId.onFirebaseEvent("clicks_discover_banner_tab_1350");
        return Unit.INSTANCE;
    }
}
