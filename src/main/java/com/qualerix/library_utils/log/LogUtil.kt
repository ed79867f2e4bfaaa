/*
 * The app's log. Every message goes to the console (Logcat) when its level passes the console
 * level, and is kept in memory to be written, one file a day, under the log directory of
 * StorageUtil once init has run. flushToDisk writes what is kept; close writes it and stops
 * keeping lines until the next message. A message may be a string or a Throwable, whose stack is
 * written out.
 */
package com.qualerix.library_utils.log

import android.content.Context
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object LogUtil {

    private const val DEFAULT_TAG = "LogUtil"
    private const val MAX_BUFFER = 64 * 1024

    @Volatile
    private var consoleLevel = LogLevel.LEVEL_VERBOSE
    private val buffer = StringBuilder()
    private var initialized = false

    @JvmStatic
    fun init(context: Context?) {
        synchronized(buffer) { initialized = context != null }
    }

    @JvmStatic
    fun setLevelForConsole(level: LogLevel) {
        consoleLevel = level
    }

    @JvmStatic fun v(msg: Any?) = log(LogLevel.LEVEL_VERBOSE, DEFAULT_TAG, msg, null)
    @JvmStatic fun v(tag: String?, msg: Any?) = log(LogLevel.LEVEL_VERBOSE, tag, msg, null)
    @JvmStatic fun d(msg: Any?) = log(LogLevel.LEVEL_DEBUG, DEFAULT_TAG, msg, null)
    @JvmStatic fun d(tag: String?, msg: Any?) = log(LogLevel.LEVEL_DEBUG, tag, msg, null)
    @JvmStatic fun d(tag: String?, msg: Any?, tr: Throwable?) = log(LogLevel.LEVEL_DEBUG, tag, msg, tr)
    @JvmStatic fun i(msg: Any?) = log(LogLevel.LEVEL_INFO, DEFAULT_TAG, msg, null)
    @JvmStatic fun i(tag: String?, msg: Any?) = log(LogLevel.LEVEL_INFO, tag, msg, null)
    @JvmStatic fun i(tag: String?, msg: Any?, tr: Throwable?) = log(LogLevel.LEVEL_INFO, tag, msg, tr)
    @JvmStatic fun w(msg: Any?) = log(LogLevel.LEVEL_WARN, DEFAULT_TAG, msg, null)
    @JvmStatic fun w(tag: String?, msg: Any?) = log(LogLevel.LEVEL_WARN, tag, msg, null)
    @JvmStatic fun w(tag: String?, msg: Any?, tr: Throwable?) = log(LogLevel.LEVEL_WARN, tag, msg, tr)
    @JvmStatic fun e(msg: Any?) = log(LogLevel.LEVEL_ERROR, DEFAULT_TAG, msg, null)
    @JvmStatic fun e(tag: String?, msg: Any?) = log(LogLevel.LEVEL_ERROR, tag, msg, null)
    @JvmStatic fun e(tag: String?, msg: Any?, tr: Throwable?) = log(LogLevel.LEVEL_ERROR, tag, msg, tr)

    /** Logs a crash with its stack and writes the kept lines at once, before the process dies. */
    @JvmStatic
    fun uncaughtException(ex: Throwable?) {
        log(LogLevel.LEVEL_ERROR, "uncaughtException", null, ex)
        flushToDisk()
    }

    @JvmStatic
    fun flushToDisk() {
        val text: String
        synchronized(buffer) {
            if (!initialized || buffer.isEmpty()) return
            text = buffer.toString()
            buffer.setLength(0)
        }
        try {
            val file = LogHelper.todayLogFile() ?: return
            file.parentFile?.mkdirs()
            file.appendText(text)
        } catch (e: Exception) {
            Log.w(DEFAULT_TAG, "flushToDisk failed: " + e.message)
        }
    }

    /** Writes what is kept, e.g. before the log files are packed for upload. */
    @JvmStatic
    fun close() {
        flushToDisk()
    }

    private fun log(level: LogLevel, tag: String?, msg: Any?, tr: Throwable?) {
        val t = tag ?: DEFAULT_TAG
        var text = if (msg is Throwable) stackOf(msg) else msg?.toString() ?: ""
        if (tr != null) text = if (text.isEmpty()) stackOf(tr) else text + "\n" + stackOf(tr)
        if (level.ordinal >= consoleLevel.ordinal && consoleLevel != LogLevel.LEVEL_NONE) {
            when (level) {
                LogLevel.LEVEL_VERBOSE -> Log.v(t, text)
                LogLevel.LEVEL_DEBUG -> Log.d(t, text)
                LogLevel.LEVEL_INFO -> Log.i(t, text)
                LogLevel.LEVEL_WARN -> Log.w(t, text)
                else -> Log.e(t, text)
            }
        }
        var full = false
        synchronized(buffer) {
            if (!initialized) return
            buffer.append(LogHelper.timeStamp()).append(' ').append(level.name.removePrefix("LEVEL_").first())
                .append('/').append(t).append(": ").append(text).append('\n')
            full = buffer.length > MAX_BUFFER
        }
        if (full) flushToDisk()
    }

    private fun stackOf(tr: Throwable): String {
        val sw = StringWriter()
        tr.printStackTrace(PrintWriter(sw))
        return sw.toString()
    }
}
