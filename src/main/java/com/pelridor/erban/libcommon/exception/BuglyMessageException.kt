/*
 * Exception subclass that only forwards a message and an optional cause.
 */
package com.pelridor.erban.libcommon.exception

class BuglyMessageException(message: String, cause: Throwable? = null) : Exception(message, cause)
