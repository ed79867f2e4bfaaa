/*
 * Equality and hashing delegate to the held f_2, so two instances wrapping equal sizes are
 * interchangeable as keys.
 */
package coil.size

/** A [g_2] that returns a constant [a]. */
class d_2(
        @JvmField val a: f_2
) : g_2 {

    override suspend fun b() = a

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is d_2 -> a == other.a
            else -> false
        }
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

}
