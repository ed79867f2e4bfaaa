/*
 * Why a request failed: the HTTP status (0 when no reply came) and the cause, if any.
 */
package com.pelridor.xchat_framework.http_image.http;

public class RequestError extends Exception {
    public final int statusCode;

    public RequestError(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
