/*
 * Stands in for RequestCallback of the NetEase IM SDK, which no registry here serves (part of the
 * in-process IM stand-in). Told the result of a request: success, a failure code, or an exception.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
