/*
 * Property delegate that keeps one value: reading the delegated property returns what was last
 * written to it (null-initialised for nullable types until then).
 */
package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PropertyDelegate<T> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
