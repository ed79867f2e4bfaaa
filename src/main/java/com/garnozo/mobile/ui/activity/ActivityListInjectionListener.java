/*
 * The one-time injection step of the activity list screen: when the context becomes available, its
 * Hilt_ base flags itself injected and checks its component is the ActivityListComponent marker.
 * Kind 1 moved unchanged out of the merged ui.web.activity.ContextAvailableListener, same constructor.
 */
package com.garnozo.mobile.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import activitylist.ActivityListComponent;

public final class ActivityListInjectionListener implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityListInjectionListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    // Marks the activity as injected once, the first time a context is available.
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_ActivityListActivity hilt_ActivityListActivity = (Hilt_ActivityListActivity) this.activity;
        if (!hilt_ActivityListActivity.injected) {
            hilt_ActivityListActivity.injected = true;
            ActivityListComponent activityListComponent = (ActivityListComponent) hilt_ActivityListActivity.generatedComponent();
            ActivityListActivity activityListActivity = (ActivityListActivity) hilt_ActivityListActivity;
            activityListComponent.getClass();
        }
    }
}
