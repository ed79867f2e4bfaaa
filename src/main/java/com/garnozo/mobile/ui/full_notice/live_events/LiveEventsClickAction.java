/*
 * Two no-argument actions on a live-events panel: variant 0 runs the panel's onAction task, and
 * any other variant dismisses the panel.
 */
package com.garnozo.mobile.ui.full_notice.live_events;

import kotlin.Unit;

import app.home.UiActionTask;

public final class LiveEventsClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public LiveEventsClickAction(FullNoticeLiveEventPanel owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    public final FullNoticeLiveEventPanel owner;

    @Override
    public final Object invoke() {

        switch (variant) {
            case 0:
                // onAction may be null; in that case the call is skipped and invoke still returns
                // Unit.
                UiActionTask action = (UiActionTask) owner.onAction;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;

            default:
                this.owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
