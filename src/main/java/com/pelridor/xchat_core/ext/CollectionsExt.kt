/*
 * Finds the first match for a predicate, as an index-value pair or as the index alone, or null
 * when nothing matches.
 */
package com.pelridor.xchat_core.ext

/**
 * 寻找第一个符合条件的元素
 * */
inline fun <T, C : MutableCollection<in T>> Iterable<T>.filterFirst(predicate: (T) -> Boolean): Pair<Int, T>? {
    var index = 0
    // find stops at the first true, so index keeps its position: for 4, 7, 9 with an odd test the
    // result is 1 to 7.
    return withIndex().find { (i, it) ->
        predicate(it).apply {
            if (this) {
                index = i
            }
        }
    }?.let {
        index to it.value
    }
}

inline fun <T, C : MutableCollection<in T>> Iterable<T>.filterFirstIndexed(predicate: (T) -> Boolean): Int? {
    withIndex().forEach { (index, value) ->
        if (predicate(value)) {
            return index
        }
    }
    return null
}
