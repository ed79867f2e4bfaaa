/*
 * Reply body of the backend's room IM calls (/imroom/v1 and room blacklist): the result code,
 * its message and the typed data, as the IM socket replies spell them. errno 0 is success.
 */
package com.pelridor.xchat_framework.im.entity;

public class IMReportResult<T> {
    private int errno;
    private String errmsg;
    private T data;

    public boolean isSuccess() {
        return errno == 0;
    }

    public int getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
