/*
 * Listener that runs Hilt's one-time injection for one of two screens, chosen by kind: 0 is the
 * common web screen and any other value is the rank screen. Each branch tests and sets the
 * screen's injected flag, so later context callbacks do nothing. It then fetches the generated
 * component, casts it and calls getClass on it, which throws if the component is null.
 */
package com.garnozo.mobile.ui.web.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.garnozo.mobile.ui.home.activity.Hilt_RankActivity;
import com.garnozo.mobile.ui.home.activity.RankActivity;
import rank.RankComponent;

// Kind 1 (the activity list screen) is in ui.activity.ActivityListInjectionListener.
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ContextAvailableListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    // Marks the activity as injected once, the first time a context is available.
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                Hilt_CommonWebViewActivity hilt_CommonWebViewActivity = (Hilt_CommonWebViewActivity) this.activity;
                // The flag is set before the component is fetched, so if generatedComponent
                // throws, the screen still counts as injected.
                if (!hilt_CommonWebViewActivity.injected) {
                    hilt_CommonWebViewActivity.injected = true;
                    CommonWebViewComponent commonWebViewComponent = (CommonWebViewComponent) hilt_CommonWebViewActivity.generatedComponent();
                    CommonWebViewActivity commonWebViewActivity = (CommonWebViewActivity) hilt_CommonWebViewActivity;
                    commonWebViewComponent.getClass();
                }
                return;
            // Every kind other than 0 lands here, so the activity must be a Hilt_RankActivity or
            // the cast throws ClassCastException.
            default:
                Hilt_RankActivity hilt_RankActivity = (Hilt_RankActivity) this.activity;
                if (!hilt_RankActivity.injected) {
                    hilt_RankActivity.injected = true;
                    RankComponent rankComponent = (RankComponent) hilt_RankActivity.generatedComponent();
                    RankActivity rankActivity = (RankActivity) hilt_RankActivity;
                    rankComponent.getClass();
                }
                return;
        }
    }
}
