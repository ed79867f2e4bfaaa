/*
 * Mirrors each crash that Bugly handles into the app's own log. It writes a header that depends on
 * the crash type, then the message with its stack, to both BuglyLog and LogUtil, and flushes
 * LogUtil. Neither hook adds extra data to the report.
 */
package com.garnozo.mobile.model

import com.qualerix.library_utils.log.LogUtil
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport

class CrashLogCallback : CrashReport.CrashHandleCallback() {
    override fun onCrashHandleStart(
        crashType: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): Map<String, String>? {
        // Type 2 gets the native-crash header; every other type shares the generic one.
        if (2 == crashType) {
            BuglyLog.e("InitModel", "native crash occur")
            LogUtil.e("InitModel", "native crash occur")
        } else {
            BuglyLog.e("InitModel", "crash occur")
            LogUtil.e("InitModel", "crash occur")
        }
        BuglyLog.e("InitModel", String.format("%s \n %s", errorMessage, errorStack))
        LogUtil.e("InitModel", String.format("%s \n %s", errorMessage, errorStack))
        LogUtil.flushToDisk()
        return null
    }

    override fun onCrashHandleStart2GetExtraDatas(
        crashType: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): ByteArray? {
        return null
    }
}
