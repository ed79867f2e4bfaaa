/*
 * Stands in for the start-up entry of the FaceUnity effects SDK, which no registry here serves: keeps the
 * log levels and starts the engine for a licence (auth pack). The licence stays in force: with no auth data
 * the listener is told the start failed; with one the stand-in engine (which changes no frame) starts.
 */
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.utils.FULogger;

public final class c_2 {
    /** Code the listener gets when the engine started. */
    public static final int CODE_SUCCESS = 200;
    /** Code the listener gets when no licence data was given. */
    public static final int CODE_NO_AUTH = 1;

    private static volatile FULogger.LogLevel kernelLogLevel = FULogger.LogLevel.OFF;
    private static volatile FULogger.LogLevel frameworkLogLevel = FULogger.LogLevel.OFF;
    private static volatile boolean started;

    private c_2() {
    }

    /** Starts the engine with the licence data and tells the listener how it went. */
    public static void c(Context context, byte[] auth, y3.c_2 listener) {
        if (auth == null || auth.length == 0) {
            started = false;
            if (listener != null) listener.onFail(CODE_NO_AUTH, "no licence data");
            return;
        }
        started = true;
        if (listener != null) listener.onSuccess(CODE_SUCCESS, "success");
    }

    /** Log level of the engine's kernel. */
    public static void d(FULogger.LogLevel level) {
        kernelLogLevel = level;
    }

    /** Log level of the engine's framework layer. */
    public static void e(FULogger.LogLevel level) {
        frameworkLogLevel = level;
    }

    public static boolean isStarted() {
        return started;
    }

    static void stop() {
        started = false;
    }
}
