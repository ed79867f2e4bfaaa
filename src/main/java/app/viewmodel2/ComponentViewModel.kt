/*
 * View models kept in an activity's view-model store to hold that activity's component, so the
 * component outlives configuration changes. ActivityComponentViewModel also keeps the creation
 * extras the component's view models were made with, and drops them when it is cleared.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import com.garnozo.mobile.ActivityComponent

open class ComponentViewModel(val component: ActivityComponent) : ViewModel()

class ActivityComponentViewModel(
    component: ActivityComponent,
    val extras: ActivityViewModelExtras
) : ComponentViewModel(component) {
    override fun onCleared() {
        extras.extras = null
        extras.creationExtras = null
    }
}
