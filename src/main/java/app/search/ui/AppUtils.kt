/*
 * Static helpers the screens call under AppUtils. reportException sends an exception that was
 * already caught to the crash reporter, wrapped with a message saying where it was caught.
 */
package app.search.ui

import com.garnozo.mobile.utils.CrashReporter.reportException

object AppUtils {

    @JvmStatic
    fun reportException(e: Throwable, message: String) {
        e.reportException(message)
    }
}
