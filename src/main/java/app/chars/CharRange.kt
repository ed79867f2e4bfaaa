/*
 * Defines an inclusive char range on top of CharProgression, with value equality under which all
 * empty ranges are equal.
 */
package app.chars

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char)
    : CharProgression(start, endInclusive) {

    public fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
            other is CharRange && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, which matches equals. For a nonempty range such as 'a'..'c',
     * the hash is 31*97+99 = 3106.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"

    public companion object {

        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
