/*
 * The failure a server request ends in: the server's (or HTTP) code and message, carried inside
 * ServiceResult.error or closing a request flow, so callers can show the message or act on the
 * code.
 */
package com.pelridor.xchat_core.manager

class ApiFailThrowable(
    val code: Int,
    val msg: String?,
    cause: Throwable? = null
) : Throwable(msg, cause)
