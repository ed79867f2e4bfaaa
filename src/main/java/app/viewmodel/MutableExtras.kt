/*
 * Extras that starts with a copy of another Extras' entries.
 */
package app.viewmodel

class MutableExtras(initialExtras: Extras = EmptyExtras) : Extras() {
    init {
        this.map.putAll(initialExtras.map)
    }
}
