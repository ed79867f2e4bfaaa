/*
 * The application's component, built once by Hilt_LigoLiveApplication and handed out by its
 * generatedComponent. Screens reach it through EntryPoints.get(application, ActivityEntryPoint) and
 * build their ActivityComponent over singletonComponent; its cached repositories and services come
 * from AppComponent. Dagger's ActivityRetainedComponentManager asks it for the retained level
 * (retainedComponentBuilder) of each activity.
 */
package com.garnozo.mobile;

import java.util.Collections;
import java.util.Set;

import app.viewmodel2.ActivityEntryPoint;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

public final class ApplicationComponent extends AppComponent
        implements GeneratedComponent, ActivityEntryPoint, ApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** This component itself: the singleton level the activity components are built over. */
    public final ApplicationComponent singletonComponent = this;

    /** LigoLiveApplication declares no injected fields, so there is nothing to set on it. */
    @Override
    public void injectApplication(LigoLiveApplication application) {
    }

    /** Builds the retained level of one activity over this component, with its saved-state holder. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder savedStateHandleHolder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
                return new RetainedComponent(ApplicationComponent.this, savedStateHandleHolder);
            }
        };
    }

    /** No module sets the @DisableFragmentGetContextFix flag, so Hilt fragments keep the fix (the default). */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
