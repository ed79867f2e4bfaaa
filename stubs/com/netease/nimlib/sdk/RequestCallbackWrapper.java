/*
 * Stands in for RequestCallbackWrapper of the NetEase IM SDK, which no registry here serves (part of
 * the in-process IM stand-in). Folds the three outcomes of a request into one onResult call: code
 * 200 with the result, the failure code, or code 1000 with the exception.
 */
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_EXCEPTION = 1000;

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(CODE_SUCCESS, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(CODE_EXCEPTION, null, exception);
    }
}
