/*
 * Factories that create a WeakReferenceDelegate, either empty or holding a starting value.
 */
package com.pelridor.xchat_core.ext

fun <T : Any> Any.weak() = WeakReferenceDelegate<T>()

fun <T : Any> Any.weak(value: T) = WeakReferenceDelegate(value)
