/*
 * Records an exception the room widgets caught and carried on from: it goes to the error log
 * with the caller's message and to the crash reporter as a caught exception.
 */
package logging

import com.qualerix.library_utils.log.LogUtil
import com.tencent.bugly.crashreport.CrashReport

object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(e: Throwable, message: String) {
        LogUtil.e(TAG, message, e)
        CrashReport.postCatchedException(e)
    }

    @JvmStatic
    fun logException(e: Throwable, message: String) = log(e, message)

    @JvmStatic
    fun logError(e: Throwable, message: String) = log(e, message)
}
