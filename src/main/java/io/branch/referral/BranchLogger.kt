/*
 * Sends the SDK's Logcat output under one tag. debug, verbose, warn and error write only when
 * isEnabled is true, the message is non-empty and isLoggable accepts their level against the
 * mutable level threshold. info checks only for an empty message, so it writes even when isEnabled
 * is false. stackTraceToString turns an exception's trace into a String that can be passed to
 * these calls.
 */
package io.branch.referral

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * BranchLogger is responsible for internal logging of the Branch SDK.
 * Logging can be disabled with the [isEnabled] property.
 */
object BranchLogger {
    private const val TAG = "BranchSDK"

    /**
     * Can be used to disable logging
     */
    @JvmStatic
    var isEnabled: Boolean = false
        set(enable) {
            field = enable
        }

    /*
     * The level of logging to expose.
     */
    @JvmStatic
    var level: BranchLogLevel = BranchLogLevel.DEBUG

    @JvmStatic
    fun debug(message: String?) {
        if (isEnabled && isLoggable(BranchLogLevel.DEBUG) && message != null && message.isNotEmpty()) {
            Log.d(TAG, message)
        }
    }

    @JvmStatic
    fun error(message: String) {
        if (isEnabled && isLoggable(BranchLogLevel.ERROR) && message.isNotEmpty()) {
            Log.e(TAG, message)
        }
    }

    @JvmStatic
    fun info(message: String) {
        if (message.isNotEmpty()) {
            Log.i(TAG, message)
        }
    }

    @JvmStatic
    fun isLoggable(level: BranchLogLevel): Boolean {
        // A call's level passes when its number is at most the configured level's number, so a
        // configured level with a higher number admits more kinds of call.
        return level.level <= this.level.level
    }

    /*
    * Get stack trace from an exception in a String.
    * */
    @JvmStatic
    fun stackTraceToString(e: Exception?): String {
        val testBuffer = StringWriter()
        // e must be non-null: the !! throws NullPointerException before anything is written.
        e!!.printStackTrace(PrintWriter(testBuffer))
        return testBuffer.toString()
    }

    @JvmStatic
    fun verbose(message: String) {
        if (isEnabled && isLoggable(BranchLogLevel.VERBOSE) && message.isNotEmpty()) {
            Log.v(TAG, message)
        }
    }

    @JvmStatic
    fun warn(message: String) {
        if (isEnabled && isLoggable(BranchLogLevel.WARN) && message.isNotEmpty()) {
            Log.w(TAG, message)
        }
    }
}
