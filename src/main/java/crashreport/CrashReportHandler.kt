/*
 * Puts an uncaught-exception handler in front of the previous default one, so SDK-related crashes
 * are logged before that earlier handler still runs. install() may first upload stored reports,
 * then registers the handler once per process under a lock. uploadReports reads saved crash files,
 * puts at most five sorted entries into a JSON array and sends them, and it calls a() on entries
 * only after the server reports success.
 */
package crashreport

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import instrument.CrashLogger
import instrument.InstrumentUtils
import org.json.JSONArray
import org.json.JSONException
import sdkinternal.SdkFeatures
import kotlin.math.min

/**
 * Singleton class of Facebook SDK that stores and sends crash logs to server
 */
class CrashReportHandler private constructor(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (InstrumentUtils.isSdkRelatedException(e)) {
            CrashLogger.log(e)
            InstrumentData.a_2.b(e, InstrumentData.Type.CrashReport).g()
        }

        // This always forwards to the handler that was the default at install time, so the app's
        // normal crash behavior still happens.
        defaultHandler?.uncaughtException(t, e)
    }


    /**
     * Facebook Sdk Crash Report Handler singleton class Methods
     */
    companion object CrashReportUploader {
        private val tag = CrashReportHandler::class.java.canonicalName
        private var installed: CrashReportHandler? = null

        /**
         * Enables crash reporting
         */
        @Synchronized
        fun install() {
            if (FacebookSdk.p()) {
                uploadReports()
            }

            // The upload can repeat on every call, but the handler is set only the first time, so
            // it never wraps itself.
            if (installed != null) {
                return
            }

            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            installed = CrashReportHandler(defaultHandler)
            Thread.setDefaultUncaughtExceptionHandler(installed)
        }

        private fun uploadReports() {
            if (SdkFeatures.isReportingRestricted()) {
                return
            }

            val reportFiles = InstrumentUtils.listCrashReportFiles()
            val validReports = reportFiles
                    .map { InstrumentData.a_2.d(it) }
                    .filter { it.f() }
                    .sortedWith(Comparator { instrumentData1, instrumentData2 -> instrumentData1.b(instrumentData2) })

            val reportsArray = JSONArray()
            // Only the first five sorted reports go into the request.
            for (i in 0 until (min(validReports.count(), 5))) {
                reportsArray.put(validReports[i])
            }

            InstrumentUtils.sendReports("crash_reports", reportsArray) { response ->
                try {
                    if (response.b() == null) {
                        // If the success key is missing, getBoolean throws a JSONException, which
                        // is caught below so that nothing is changed; on success, a() runs on
                        // every element of validReports, not only the five that were sent.
                        val reports = response.d()?.getBoolean("success") ?: false
                        if (reports) {
                            validReports.forEach {
                                it.a()
                            }
                        }
                    }
                } catch (e: JSONException) {

                }
            }

        }
    }
}
