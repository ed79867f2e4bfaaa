/*
 * Lazy shorthands: synchronized for shared access, unsynchronized for single-thread use.
 */
package com.pelridor.xchat_core.ext

fun <T> safeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

fun <T> unSafeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)
