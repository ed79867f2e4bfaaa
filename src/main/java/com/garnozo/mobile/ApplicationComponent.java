/*
 * The application's component, built once by Hilt_LigoLiveApplication and handed out by its
 * generatedComponent. Screens reach it through EntryPoints.get(application, ActivityEntryPoint) and
 * build their ActivityComponent over singletonComponent; its cached repositories and services come
 * from AppComponent.
 */
package com.garnozo.mobile;

import app.viewmodel2.ActivityEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ApplicationComponent extends AppComponent
        implements GeneratedComponent, ActivityEntryPoint, ApplicationInjector {

    /** This component itself: the singleton level the activity components are built over. */
    public final ApplicationComponent singletonComponent = this;

    /** LigoLiveApplication declares no injected fields, so there is nothing to set on it. */
    @Override
    public void injectApplication(LigoLiveApplication application) {
    }
}
