/*
 * Holds flag names plus a map copied into an insertion-ordered LinkedHashMap; EMPTY has neither.
 */
package app.config2

class FeatureFlags(val flags: Set<String>, map: Map<String, Set<String>>) {
    companion object {
        val EMPTY = FeatureFlags(emptySet(), emptyMap())
    }

    val map: LinkedHashMap<String, Set<String>> =
        LinkedHashMap(map)
}
