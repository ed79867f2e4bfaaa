/*
 * Stands in for InvocationFuture of the NetEase IM SDK, which no registry here serves (part of the
 * in-process IM stand-in). The pending result of a request, handed to the callback set on it.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
