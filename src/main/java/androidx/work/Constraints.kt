/*
 * Holds an immutable group of work constraints: a network type, four flags, two longs and a
 * trigger set, with value equality over all of them.
 */
package androidx.work

class Constraints(
    @JvmField val requiredNetworkType: NetworkType,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val contentUriTriggers: Set<ContentUriTrigger>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Constraints
        // Primitive fields are compared first; the network type and the trigger set, which need
        // equals calls, come last.
        return if (b != that.b) {
            false
        } else if (c != that.c) {
            false
        } else if (d != that.d) {
            false
        } else if (e != that.e) {
            false
        } else if (f != that.f) {
            false
        } else if (g != that.g) {
            false
        } else if (requiredNetworkType != that.requiredNetworkType) {
            false
        } else {
            contentUriTriggers == that.contentUriTriggers
        }
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        // Each flag adds 1 or 0 after the running value is multiplied by 31, so a flag's position
        // changes its effect on the hash.
        result = 31 * result + (if (b) 1 else 0)
        result = 31 * result + if (c) 1 else 0
        result = 31 * result + if (d) 1 else 0
        result = 31 * result + if (e) 1 else 0
        result = 31 * result + f.hashCode()
        result = 31 * result + g.hashCode()
        // A set's hash is the sum of its element hashes, so trigger order doesn't matter, which
        // matches set equality.
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    companion object {
        /**
         * Shared default with no network requirement, all flags false, both longs -1 and no
         * triggers. It equals what an unmodified c_2 builder produces from a().
         */
        @JvmField
        val i =
            Constraints(
                NetworkType.NOT_REQUIRED,
                false,
                false,
                false,
                false,
                -1, -1, emptySet()
            )
    }
}
