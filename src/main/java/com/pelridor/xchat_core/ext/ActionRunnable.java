/*
 * Wraps a target and an action code in one runnable, so a single class can stand in for several
 * callbacks; run picks the callback from the code on every call.
 */
package com.pelridor.xchat_core.ext;

import com.pelridor.xchat_core.utils.AsyncTaskScanMusicFile;

/**
 * Dispatches to one of several callbacks, selected by {@code action}.
 */
public final class ActionRunnable implements gl.a_2 {
    private final int action;
    private final Object target;

    public ActionRunnable(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 cast target to kotlin.jvm.functions.Function0, and any other code casts it to
        // AsyncTaskScanMusicFile, so a mismatched pair throws ClassCastException.
        switch (action) {
            case 0:
                RxUtilsKt.runSubscribeCallback((kotlin.jvm.functions.Function0) target);
                break;
            case 1:
                RxUtilsKt.runCompleteCallback((kotlin.jvm.functions.Function0) target);
                break;
            case 2:
                RxUtilsKt.runFinallyCallback((kotlin.jvm.functions.Function0) target);
                break;
            default:
                AsyncTaskScanMusicFile.runScanTask((AsyncTaskScanMusicFile) target);
                break;
        }
    }
}
