/*
 * Per-activity owner of the activity's component and of its view-model extras holder. The
 * component comes from ActivityComponentHolder (kept in a view model of the activity, so it lives
 * as long as the activity's view-model store); the extras holder is made once per manager. The
 * holder getters are the names the different activities call.
 */
package app.viewmodel2;

import androidx.activity.ComponentActivity;

public final class ActivityComponentManager {
    private final ActivityComponentHolder componentHolder;
    private final ActivityViewModelExtras viewModelExtras = new ActivityViewModelExtras();

    public ActivityComponentManager(ComponentActivity activity) {
        this.componentHolder = new ActivityComponentHolder(activity);
    }

    public Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    public ActivityViewModelExtras getSavedStateHandleHolder() {
        return viewModelExtras;
    }

    public ActivityViewModelExtras getViewModelExtras() {
        return viewModelExtras;
    }

    public ActivityViewModelExtras createExtras() {
        return viewModelExtras;
    }

    public ActivityViewModelExtras createViewModelExtras() {
        return viewModelExtras;
    }

    public ActivityViewModelExtras b() {
        return viewModelExtras;
    }
}
