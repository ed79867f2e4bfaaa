/*
 * Receives the result of a successful request; a DownloadRequest hands it the URL it fetched, on the
 * main thread.
 */
package com.pelridor.xchat_framework.http_image.http;

public abstract class ResponseListener<T> {
    public abstract void onResponse(T response);
}
