/*
 * Filters Android Log output against one shared threshold: each method logs only when level's
 * ordinal is at or below the ordinal of the FULogger.LogLevel it stands for.
 */
package app.gl

import android.util.Log
import com.faceunity.core.utils.FULogger

object LogHelper2 {

    /**
     * Shared by every caller, since this is an object.
     */
    var level = FULogger.LogLevel.OFF

    fun debug(tag: String?, msg: String) {
        if (level.ordinal <= FULogger.LogLevel.DEBUG.ordinal) Log.d(tag, msg)
    }

    fun verbose(tag: String, msg: String) {
        if (level.ordinal <= FULogger.LogLevel.TRACE.ordinal) Log.v(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (level.ordinal <= FULogger.LogLevel.INFO.ordinal) Log.i(tag, msg)
    }

    fun warn(tag: String?, msg: String) {
        if (level.ordinal <= FULogger.LogLevel.WARN.ordinal) Log.w(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (level.ordinal <= FULogger.LogLevel.ERROR.ordinal) Log.e(tag, msg)
    }

}
