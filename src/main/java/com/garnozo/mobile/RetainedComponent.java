/*
 * The activity-retained level of the dependency graph: dagger's ActivityRetainedComponentManager
 * asks the ApplicationComponent for one per activity view-model store and keeps it in a view model,
 * so it outlives configuration changes. It builds the ActivityComponent of each activity instance
 * and owns the retained lifecycle, which is cleared with that view model.
 */
package com.garnozo.mobile;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class RetainedComponent extends BaseMarkerActivity {
    public final ApplicationComponent singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    private final ActivityRetainedLifecycle activityRetainedLifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public RetainedComponent(ApplicationComponent singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponent(singletonComponent, RetainedComponent.this, activity);
            }
        };
    }
}
