/*
 * Coroutine exception handler that logs the failing context and the error message under the
 * billing log tag, then prints the stack trace. It never rethrows.
 */
package com.garnozo.mobile.ui.me.wallet.activity;

import com.qualerix.library_utils.log.LogUtil;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The coroutine machinery finds this handler in a context by key, so the key passed here
     * decides whether it is used.
     */
    public CoroutineErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable error) {
        String msg = error.getMessage();
        LogUtil.d("BillingLoggerImpl:App", "coroutineContext " + coroutineContext + ", error msg : " + msg);
        error.printStackTrace();
    }
}
