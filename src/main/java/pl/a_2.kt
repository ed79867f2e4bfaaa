package pl

/**
 * Comparator for natural ascending order of [Comparable] instances.
 */
object a_2 : Comparator<Comparable<Any>> {
    /**
     * Compares two values in ascending order by delegating to their [Comparable.compareTo] method.
     * nulls order is not supported.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    /**
     * Reverses natural order comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> = b_2
}
