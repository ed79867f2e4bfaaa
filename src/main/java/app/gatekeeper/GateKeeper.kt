/*
 * Pairs a gate name with its boolean state, with data-class equality and copy.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
