/*
 * Finds the Application behind a context (climbing ContextWrapper base contexts) and returns the
 * Hilt entry point of the given type from it. Split out of the merged app/util/AppUtils for
 * ViewModelFactory, its one caller; the body is unchanged.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object ApplicationEntryPointResolver {

    /**
     * Climbs the context-hierarchy to obtain the application-context from a given context.
     *
     * @throws IllegalStateException When the Application could not be found.
     */
    @JvmStatic
    fun resolveFromApplication(context: Context, type: Class<*>): Any? {
        val applicationContext = context.applicationContext
        val application: Application
        if (applicationContext is Application) {
            application = applicationContext
        } else {
            // Walk up the context chain to obtain the parent application-context.
            var current: Context? = applicationContext
            // The do-while tests the starting context first. A null or non-wrapper link
            // throws; for example, a wrapper around a wrapper around an Application takes two
            // baseContext steps.
            do {
                if (current !is ContextWrapper) {
                    throw IllegalStateException(
                        "Could not find an Application in the given context: $applicationContext",
                    )
                }
                current = current.baseContext
            } while (current !is Application)
            application = current
        }
        // The Application that was found is passed with type to EntryPoints.get, and its
        // result is returned unchanged.
        return dagger.hilt.EntryPoints.get(application, type)
    }
}
