/*
 * Wraps a target and an integer selector so that a deferred action can be posted as a Runnable.
 * run casts the target to the type that the selector expects and calls one fixed action on it.
 * Selector 8, and every value outside 0 to 8, guard their call with FensaTix. A failure there
 * is recorded instead of thrown.
 */
package dispatch

import androidx.appcompat.widget.Toolbar
import androidx.work.CoroutineWorker
import app.fensatix.FensaTix
import app.search.ui.FeatureController
import com.facebook.appevents.FlushReason
import com.facebook.appevents.d_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.transport.TransportManager
import com.onesignal.core.internal.startup.StartupService
import result.ResultHandler
import result.ResultWrapper
import kotlin.jvm.functions.Function0

/**
 * Runs one of several deferred actions on [target], chosen by [jobRef].
 */
class DispatchRunnable(
    val target: Any?,
    val jobRef: Int,
) : java.lang.Runnable {
    override fun run() {
        // No cast is checked against jobRef, so a target of the wrong type, or null, makes run
        // throw.
        when (jobRef) {
            0 -> StartupService.a(target as StartupService)

            1 -> (target as Toolbar).invalidateMenu()

            2 -> (target as Function0<*>).invoke()

            3 -> CoroutineWorker.a(target as CoroutineWorker)

            4 -> WorkInitializer.b(target as WorkInitializer)

            5 -> FirebaseInstallations.d(target as FirebaseInstallations)

            6 -> TransportManager.a(target as TransportManager)

            7 -> (target as ResultWrapper).let {
                // The callback receives what ResultHandler.check returns, not the raw value.
                val finalResult = ResultHandler.check(it.value)
                it.callback.onResult(finalResult)
            }

            8 -> {
                val reason = target as FlushReason
                if (!FensaTix.isShielded(d_2::class.java)) {
                    try {
                        d_2.d(reason)
                    } catch (e: Throwable) {
                        FensaTix.recordCrash(d_2::class.java, e)
                    }
                }
            }

            else -> {
                val controller = target as FeatureController
                if (!FensaTix.isShielded(FeatureController::class.java)) {
                    try {
                        controller.start()
                    } catch (e: Throwable) {
                        FensaTix.recordCrash(FeatureController::class.java, e)
                    }
                }
            }
        }
    }
}
