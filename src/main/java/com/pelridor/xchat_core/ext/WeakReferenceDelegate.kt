/*
 * A property delegate that holds its value only weakly, so a read returns null once the object has
 * been collected.
 */
package com.pelridor.xchat_core.ext

import java.lang.ref.WeakReference

import kotlin.reflect.KProperty

class WeakReferenceDelegate<T : Any> {

    private var weakReference: WeakReference<T>? = null

    constructor() {}

    constructor(value: T) {
        weakReference = WeakReference(value)
    }

    /**
     * This is also null before any value is set.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return weakReference?.get()
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        weakReference = value?.let { WeakReference(it) }
    }
}
