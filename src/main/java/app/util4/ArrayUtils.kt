/*
 * Holds shared empty arrays, helpers that throw a chosen exception type with a message, and binary
 * searches over the first size slots of an ascending int or long array.
 */
package app.util4

import java.util.NoSuchElementException

object ArrayUtils {
    @kotlin.jvm.JvmField
    val EMPTY_LONGS = longArrayOf()

    @kotlin.jvm.JvmField
    val EMPTY_INTS = intArrayOf()

    @kotlin.jvm.JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /** Throws [IndexOutOfBoundsException] with the given [message]. */
    @kotlin.jvm.JvmStatic
    fun throwIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }

    /** Throws [IllegalArgumentException] with the given [message]. */
    @kotlin.jvm.JvmStatic
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    /** Throws [NoSuchElementException] with the given [message]. */
    @kotlin.jvm.JvmStatic
    fun throwNoSuchElement(message: String) {
        throw NoSuchElementException(message)
    }

    /**
     * Returns the index of value in array[0, size), or lo.inv() = -(insertion point + 1) when
     * absent; e.g. 5 in [1, 3, 7]: mid 1 raises lo to 2, mid 2 drops hi to 1, result -3. A size of
     * 0 yields -1.
     */
    @kotlin.jvm.JvmStatic
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }

    @kotlin.jvm.JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }

}
