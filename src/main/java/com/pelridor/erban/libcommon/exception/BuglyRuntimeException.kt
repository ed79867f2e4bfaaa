/*
 * Sealed, so subclasses must sit in this package and module; it adds no state.
 */
package com.pelridor.erban.libcommon.exception

sealed class BuglyRuntimeException(message: String, cause: Throwable? = null) : Exception(message, cause)
