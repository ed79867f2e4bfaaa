/*
 * Extra values handed to a view-model initializer, kept as a map from key to value; EmptyExtras
 * holds none.
 */
package app.viewmodel

abstract class Extras {
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}

object EmptyExtras : Extras()
