/*
 * Walks char codes from start toward end by step, returning each as a Char until the code equal to
 * end has been returned.
 */
package app.chars

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
public class CharProgressionIterator(start: Char, end: Char, private val step: Int) : Iterator<Char> {
    private val finalElement = @Suppress("DEPRECATION") end.toInt()
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    private var next = if (hasNext) start.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value = next
        // Returning end's code ends iteration. An empty range starts with hasNext false, so the
        // first next() throws.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
