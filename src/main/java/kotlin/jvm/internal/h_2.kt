/*
 * Copies a collection into an array, trusting the iterator over size. The array starts at the
 * reported size, grows when the iterator yields more and is trimmed or null-terminated when it
 * yields fewer. a fills a fresh array; b fills the caller's array when large enough, otherwise a
 * new array of its component type.
 */
package kotlin.jvm.internal

object h_2 {

    @JvmField
    val a: Array<Any?> = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<out Any?> {
        val size = collection.size
        if (size == 0) return a

        val iterator = collection.iterator()
        if (!iterator.hasNext()) return a

        var result = arrayOfNulls<Any?>(size)
        var i = 0

        while (true) {
            val nextIndex = i + 1
            result[i] = iterator.next()

            if (nextIndex >= result.size) {
                if (!iterator.hasNext()) return result

                // Grows by about half: with nextIndex 2, (2*3+1) ushr 1 gives 3. If nextIndex*3+1
                // overflows, the unsigned shift yields a value not above nextIndex, so the size is
                // capped at 2147483645, or OutOfMemoryError is thrown when already there.
                val expectedSize = (nextIndex * 3 + 1) ushr 1
                var newXSize = expectedSize

                if (expectedSize <= nextIndex) {
                    if (nextIndex >= 2147483645) throw OutOfMemoryError()
                    newXSize = 2147483645
                }

                result = result.copyOf(newXSize)
            } else if (!iterator.hasNext()) {
                // The iterator ended before the array filled, so the copy keeps only the nextIndex
                // elements written.
                return result.copyOf(nextIndex)
            }

            i = nextIndex
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, array: Array<out Any?>): Array<out Any?> {
        val size = collection.size

        if (size == 0) {
            if (array.size > 0) {
                @Suppress("UNCHECKED_CAST")
                (array as Array<Any?>)[0] = null
            }
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                @Suppress("UNCHECKED_CAST")
                (array as Array<Any?>)[0] = null
            }
            return array
        }

        var result: Array<Any?> =
            if (size <= array.size) {
                @Suppress("UNCHECKED_CAST")
                array as Array<Any?>
            } else {
                // 传入数组放不下时，按其元素类型新建数组
                @Suppress("UNCHECKED_CAST")
                val reflectionKlass = java.lang.reflect.Array
                    .newInstance(array.javaClass.componentType!!, size) as Array<Any?>
                reflectionKlass
            }

        var i = 0

        while (true) {
            val nextIndex = i + 1
            result[i] = iterator.next()

            if (nextIndex >= result.size) {
                if (!iterator.hasNext()) return result

                val expectedSize = (nextIndex * 3 + 1) ushr 1
                var newXSize = expectedSize

                if (expectedSize <= nextIndex) {
                    if (nextIndex >= 2147483645) throw OutOfMemoryError()
                    newXSize = 2147483645
                }

                result = result.copyOf(newXSize)
            } else if (!iterator.hasNext()) {
                // When filling the caller's array in place, the slot after the last element is set
                // to null to mark the end; nextIndex < result.size here guarantees that slot
                // exists.
                if (result === array) {
                    @Suppress("UNCHECKED_CAST")
                    (array as Array<Any?>)[nextIndex] = null
                    return array
                }
                return result.copyOf(nextIndex)
            }

            i = nextIndex
        }
    }
}
