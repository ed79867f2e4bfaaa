/*
 * Reads one launch argument of the highlights screen from its starting intent, chosen by type.
 * Type 0 returns the "USER_ID" long, boxed, and any other type returns the "NICK" string. A
 * missing user id comes back as 0 and a missing nick as null, so callers must handle both.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class HighlightArgumentProvider implements Function0 {
    public final int type;
    public final LiveEventsHighlightActivity activity;

    public HighlightArgumentProvider(LiveEventsHighlightActivity liveEventsHighlightActivity, int type) {
        this.type = type;
        this.activity = liveEventsHighlightActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Activity aty = this.activity;
                int defaultIndex = LiveEventsHighlightActivity.DEFAULT_INDEX;
                return Long.valueOf(aty.getIntent().getLongExtra("USER_ID", 0));
            }
            default: {
                Activity aty2 = this.activity;
                int defaultIndex = LiveEventsHighlightActivity.DEFAULT_INDEX;
                return aty2.getIntent().getStringExtra("NICK");
            }
        }
    }
}
