/*
 * Compares field by field and hashes from both fields, so equal widths and heights make equal
 * keys; the shared c pairs b_2.b with itself.
 */
package coil.size

/** A width ([a]) and height ([b]) pair. */
class f_2(
    @JvmField val a: com.bumptech.glide.d_2,
    @JvmField val b: com.bumptech.glide.d_2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is f_2) {
            return false
        }
        return a == other.a && b == other.b
    }

    override fun hashCode(): Int {
        // Example: a hashing to 2 and b to 5 gives 5 + 2 * 31 = 67.
        return b.hashCode() + a.hashCode() * 31
    }

    override fun toString(): String {
        return "Size(width=$a, height=$b)"
    }

    companion object
    {
        @JvmField
        val c = f_2(b_2.b,
            b_2.b)
    }
}
