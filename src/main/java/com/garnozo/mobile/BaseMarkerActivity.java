/*
 * The activity-retained level of the dependency graph, as an abstract type: it hands out builders
 * of activity components, owns the retained lifecycle that dagger's retained-component view model
 * clears, and is a generated component. RetainedComponent is the concrete level.
 */
package com.garnozo.mobile;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseMarkerActivity implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent, ActivityRetainedComponent {
}
