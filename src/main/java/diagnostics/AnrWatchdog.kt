/*
 * Polls every 500 ms on one background thread for ActivityManager error states that mark this
 * app's uid as not responding. For each match, it takes the main thread's stack trace and passes
 * it, with the process short message, to InstrumentData. start schedules the polling, checkAnr
 * obtains the ActivityManager, and reportAnrs filters and forwards. lastMessage persists between
 * polls. Every entry point first asks FensaTix whether this object is flagged and returns at
 * once if it is.
 */
package diagnostics

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import app.fensatix.FensaTix
import instrument.InstrumentUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object AnrWatchdog {
    /**
     * One thread, so the scheduled checks run one at a time and never overlap.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Read once at load; only error entries carrying this uid count.
     */
    private val appUid: Int = Process.myUid()
    private val checkRunnable = Runnable { checkAnr() }
    private var lastMessage: String = ""
    private fun checkAnr() {
        if (FensaTix.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        // Plain Exceptions are dropped without action; only other Throwables are passed to
        // FensaTix.
        try {
            val context = FacebookSdk.l()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnrs(activityManager)
        } catch (e: Exception) {

        } catch (t: Throwable) {
            FensaTix.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun reportAnrs(activityManager: ActivityManager?) {
        if (FensaTix.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            // A null manager, or the null list the platform returns when no process is in an error
            // state, ends this check.
            val processesInErrorState = activityManager?.processesInErrorState ?: return
            for (process in processesInErrorState) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    process.uid == appUid
                ) {
                    val mainLooper = Looper.getMainLooper()
                    val mainThread = mainLooper.thread
                    val stackTrace = InstrumentUtils.getStackTrace(mainThread)
                    // A stack equal to the previous one is skipped, so a hang lasting several
                    // polls is forwarded once. isReportableThread also has to accept the main
                    // thread.
                    if (stackTrace != lastMessage && InstrumentUtils.isReportableThread(mainThread)
                    ) {
                        lastMessage = stackTrace
                        InstrumentData.a_2.a(process.shortMsg, stackTrace).g()
                    }
                }
            }
        } catch (t: Throwable) {
            FensaTix.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (FensaTix.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            // Zero initial delay, then every 500 ms. Each call adds another repeating task, which
            // is why AnrReporter calls this only once.
            executor.scheduleAtFixedRate(checkRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            FensaTix.handleThrowable(t, AnrWatchdog::class.java)
        }
    }
}
