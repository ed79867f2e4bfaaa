/*
 * Exception subclass that passes a message and an optional cause straight through.
 */
package com.pelridor.erban.libcommon.exception

class CoroutineMessageException(message: String, cause: Throwable? = null) : Exception(message, cause)
