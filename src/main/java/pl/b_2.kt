package pl

/**
 * Comparator for reverse natural descending order of [Comparable] instances.
 */
object b_2 : Comparator<Comparable<Any>> {
    /**
     * Compares two values in descending order by delegating to the reversed order of their [Comparable.compareTo] method.
     * nulls order is not supported.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    /**
     * Returns the natural order comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> = a_2
}
