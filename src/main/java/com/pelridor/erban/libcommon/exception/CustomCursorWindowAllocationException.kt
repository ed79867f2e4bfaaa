/*
 * Subtype of the sealed BuglyRuntimeException that forwards a message and an optional cause.
 */
package com.pelridor.erban.libcommon.exception

class CustomCursorWindowAllocationException(message: String, cause: Throwable? = null) : BuglyRuntimeException(message, cause)
