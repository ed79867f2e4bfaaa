/*
 * Reports an already-caught Throwable to CrashReport by wrapping it, as the cause, in a
 * CoroutineMessageException that carries the given message.
 */
package com.garnozo.mobile.utils

import com.tencent.bugly.crashreport.CrashReport
import com.pelridor.erban.libcommon.exception.CoroutineMessageException

object CrashReporter {
    fun Throwable.reportException(message: String) {
        CrashReport.postCatchedException(
            CoroutineMessageException(
                message,
                this
            )
        )
    }
}
