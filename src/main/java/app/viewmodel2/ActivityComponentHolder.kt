/*
 * Gets an ActivityComponent for one activity by fetching it from a ComponentViewModel kept in that
 * activity's view model store. The component therefore lasts as long as the store does. The first
 * call to generatedComponent does the lookup under a lock, and later calls return the cached
 * value.
 */
package app.viewmodel2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.layout.y0_2
import app.viewmodel.ViewModelFactory
import com.garnozo.mobile.ActivityComponent
import com.obdarel.sdk.pri_mini.l0_2
import dagger.hilt.internal.GeneratedComponentManager

class ActivityComponentHolder(private val activity: ComponentActivity) : GeneratedComponentManager<ActivityComponent> {
    /**
     * Marked volatile so that a thread reading a non-null value outside the lock also sees the
     * fully assigned reference.
     */
    @Volatile
    private var cachedComponent: ActivityComponent? = null
    private val lock = Any()

    private val activityCopy = activity

    override fun generatedComponent(): ActivityComponent {
        if (cachedComponent == null) {
            synchronized(lock) {
                // Checked again inside the lock because another thread may have filled the cache
                // while this one was waiting.
                if (cachedComponent == null) {
                    val act = activity
                    val context = activityCopy

                    val factory = ViewModelFactory(context, 2)
                    // The component is kept in a view model held by the activity's view model store
                    val viewModelProvider = y0_2(
                        act.viewModelStore,
                        factory,
                        act.defaultViewModelCreationExtras
                    )
                    val modelClass = ComponentViewModel::class
                    val className = l0_2.canonicalNameOf(modelClass)
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    val holder = viewModelProvider.p(
                        modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                    )
                    val vm = holder as ComponentViewModel
                    // Once this assignment is made, every later call skips the lock and the view
                    // model lookup.
                    cachedComponent = vm.component
                }
            }
        }
        return cachedComponent!!
    }
}
