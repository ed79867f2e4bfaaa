/*
 * Bridges a stored zero-argument action into one of eleven composables from different screens,
 * picked by kind. Each invoke only unboxes the incoming changed value and does not use it. It then
 * computes a fresh flag from a constant and calls the chosen composable with the action, the
 * composer and that flag. Every branch returns Unit.INSTANCE.
 */
package com.garnozo.mobile.compose.list;

import androidx.compose.runtime.Composer;
import banner.LiveRankBannerKt;
import com.garnozo.mobile.room.roomlevel.dialog.ContributionRuleDialogKt;
import com.garnozo.mobile.ui.full_notice.DeleteButtonKt;
import com.garnozo.mobile.ui.full_notice.FullNoticeCountdownTextKt;
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventCountdownTextKt;
import app.model.domain.RoomNavigator;
import app.function.Function0;
import app.function.Function2;
import app.helper.AppHelper;
import kotlin.Unit;
import shop.AppUtils;

/**
 * Invokes one of several action composables, chosen by kind, with the stored action.
 */
public final class ScreenContentDispatcher implements Function2 {
    /**
     * Values 0 to 9 select a specific composable. Any other value, such as 10 or -1, falls to the
     * default and calls AppUtils.BuyButton.
     */
    public final int kind;
    public final Function0 action;

    /**
     * The first argument is discarded, and only kind and action are kept.
     */
    public ScreenContentDispatcher(int ignored, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Because of the unboxing, a null changed throws NullPointerException and a non-Integer
        // throws ClassCastException before any branch runs.
        int ignored = (Integer) changed;
        switch (kind) {
            case 0: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                // composer is cast to Composer in every branch, so the caller must pass a Composer.
                AppHelper.ErrorState(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                AppHelper.RetryButton(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                RoomNavigator.Content(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                ContributionRuleDialogKt.ContributionRuleDialog(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                DeleteButtonKt.DeleteButton(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 5: {
                // The countdown-text branches 5 and 6 pass 7 to G, rather than the 1 used by every
                // other branch.
                int changed1 = androidx.compose.runtime.b_2.G(7);
                FullNoticeCountdownTextKt.FullNoticeCountdownText(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed1 = androidx.compose.runtime.b_2.G(7);
                FullNoticeLiveEventCountdownTextKt.FullNoticeLiveEventCountdownText(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                LiveRankBannerKt.LiveRankBanner(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                AppUtils.SetBgButton(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                AppUtils.SendToTaButton(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
            default: {
                int changed1 = androidx.compose.runtime.b_2.G(1);
                AppUtils.BuyButton(action, (Composer) composer, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
