/*
 * Sets up ANR reporting once per process. initialize may upload earlier saved reports and then
 * starts AnrWatchdog. sendReports turns report files into InstrumentData objects, keeps those
 * whose f() is true, sorts them with compareReports, and uploads at most five as a JSON array
 * under "anr_reports". The upload callback goes to onReportsSent. Each method checks FensaTix
 * first and sends any Throwable back to it.
 */
package diagnostics

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import app.fensatix.FensaTix
import instrument.InstrumentUtils
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import sdk.SdkFeatures

object AnrReporter {
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (FensaTix.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            if (initialized.getAndSet(true)) {
                return
            }
            // Uploading earlier reports depends on FacebookSdk.p(); the watchdog starts either
            // way.
            if (FacebookSdk.p()) {
                sendReports()
            }
            AnrWatchdog.start()
        } catch (t: Throwable) {
            FensaTix.handleThrowable(t, AnrReporter::class.java)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (FensaTix.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // When this switch is on, nothing is read from disk or uploaded.
            if (SdkFeatures.isReportingDisabled()) {
                return
            }
            val reports = InstrumentUtils.listAnrReportFiles().map { InstrumentData.a_2.d(it) }.filter { it.f() }.sortedWith { o1, o2 ->
                compareReports(
                    o1,
                    o2
                )
            }
            val reportsArray = JSONArray()
            // Caps the upload at five, e.g. eight kept reports put indices 0 to 4 in the array;
            // the order from compareReports decides which five.
            for (i in 0 until minOf(reports.size, 5)) {
                reportsArray.put(reports[i])
            }
            InstrumentUtils.uploadReports("anr_reports", reportsArray) {
                // The callback receives the whole sorted list, so onReportsSent calls a() on every
                // kept report, including any beyond the first five.
                onReportsSent(reports, it)
            }
        } catch (t: Throwable) {
            FensaTix.handleThrowable(t, AnrReporter::class.java)
        }
    }

    private fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
        if (FensaTix.isObjectCrashing(AnrReporter::class.java)) {
            // Returning 0 treats the pair as equal when flagged or when b() throws, so sorting
            // still completes.
            return 0
        }
        try {
            return o1.b(o2)
        } catch (t: Throwable) {
            FensaTix.handleThrowable(t, AnrReporter::class.java)
        }
        return 0
    }

    private fun onReportsSent(validReports: List<InstrumentData>, response: GraphResponse) {
        if (FensaTix.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            try {
                // Reports are touched only when b() is null and d() has success true. A JSON
                // object without a success key makes getBoolean throw JSONException, which is
                // caught, so nothing happens.
                if (response.b() == null) {
                    val success = response.d()
                    if (success?.getBoolean("success") == true) {
                        for (report in validReports) {
                            report.a()
                        }
                    }
                }
            } catch (e: JSONException) {
            }
        } catch (t: Throwable) {
            FensaTix.handleThrowable(t, AnrReporter::class.java)
        }
    }
}
