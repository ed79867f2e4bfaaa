/*
 * Acts as a coroutine exception handler that forwards every uncaught coroutine failure to
 * CrashReporter, adding the tag given at construction to the report message so the source can be
 * told apart.
 */
package com.garnozo.mobile.utils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorReporter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    final String tag;
    /**
     * The coroutine context looks this element up by the key passed in here.
     */
    public CoroutineErrorReporter(CoroutineExceptionHandler.Key key, String tag) {
        super(key);
        this.tag = tag;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        new StringBuilder().append("coroutine exception:").append(throwable);
        CrashReporter.INSTANCE.reportException(throwable, "协程出错 " + tag);
    }
}
