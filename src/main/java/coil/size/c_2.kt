/*
 * b reads display metrics on every call rather than caching them, so it follows the current
 * Context's resources; equality and hashing depend only on that Context.
 */
package coil.size

import android.content.Context

/**
 * A [g_2] that resolves to a square size whose side is the larger of the display's width and height.
 */
class c_2(
        @JvmField val a: Context
) : g_2 {

    override suspend fun b(): f_2 {
        // A 1080x2400 display yields 2400 for both sides.
        val maxSize = a.resources.displayMetrics.run { widthPixels.coerceAtLeast(heightPixels) }
        val dimension = a_2(maxSize)
        return f_2(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is c_2 -> a == other.a
            else -> false
        }
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

}
