/*
 * A backend reply {code, message, data}, filled by Gson, or a result made in code: success(data)
 * for a good reply and error(throwable) for a failed request, which keeps the throwable and its
 * message. isSuccess is true for code 200 with no throwable.
 */
package com.pelridor.xchat_framework.http_image.result;

import androidx.annotation.Nullable;

import retrofit2.HttpException;

public class ServiceResult<T> {

    public static final int SC_SUCCESS = 200;
    public static final int SC_ERROR = -1;

    private int code;
    @Nullable
    private String message;
    @Nullable
    private T data;
    @Nullable
    private transient Throwable exception;

    public static <T> ServiceResult<T> success(@Nullable T data) {
        ServiceResult<T> result = new ServiceResult<>();
        result.code = SC_SUCCESS;
        result.data = data;
        return result;
    }

    /** An HTTP error keeps its status code; any other failure gets SC_ERROR. */
    public static <T> ServiceResult<T> error(@Nullable Throwable throwable) {
        ServiceResult<T> result = new ServiceResult<>();
        result.code = throwable instanceof HttpException ? ((HttpException) throwable).code() : SC_ERROR;
        result.exception = throwable;
        result.message = throwable != null ? throwable.getMessage() : null;
        return result;
    }

    public boolean isSuccess() {
        return code == SC_SUCCESS && exception == null;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    /** The message, or the throwable's message when the reply carried none. */
    @Nullable
    public String getErrorMessage() {
        if (message != null) {
            return message;
        }
        return exception != null ? exception.getMessage() : null;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }

    @Nullable
    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "ServiceResult{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
