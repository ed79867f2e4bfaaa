/*
 * A base activity for the events calendar owns a lazily built component manager and hands out its
 * component on request. The constructor registers an injection listener that runs once a context
 * is available. After onCreate, when the application itself provides components, the activity
 * keeps the manager's view-model extras holder and fills in default creation extras if the holder
 * asks for them. onDestroy clears those extras so the holder does not keep them past this
 * activity.
 */
package com.garnozo.mobile.ui.live_events.calendar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import app.viewmodel2.ActivityComponentManager;
import app.viewmodel2.ActivityViewModelExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EventsCalendarActivity extends BaseComposeActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ActivityViewModelExtras viewModelContext;

    public Hilt_EventsCalendarActivity() {
        addOnContextAvailableListener(new EventsCalendarInjectionListener(this, 7));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked under componentLock; the volatile field lets the first check run without
        // taking the lock.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // When the application is not a component holder, this is skipped and viewModelContext
        // stays null, which onDestroy checks for.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            ActivityViewModelExtras holder = componentManager().getViewModelExtras();
            viewModelContext = holder;
            if (holder.needsExtras()) {
                // Extras are set only when the holder reports it needs them, otherwise the holder
                // is left as it came.
                viewModelContext.extras = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();


        if (viewModelContext != null) {
            viewModelContext.extras = null;
        }

    }
}
