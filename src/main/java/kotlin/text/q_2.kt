/*
 * Kotlin's string functions under the short names the app's code calls them by, each passing
 * straight to the standard library: F and G contains (text, or one character), H dropLast, K
 * lastIndex, W removePrefix, X removeSuffix, j0 trim.
 */
package kotlin.text

object q_2 {
    @JvmStatic
    fun F(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun G(text: CharSequence, char: Char): Boolean = text.contains(char)

    @JvmStatic
    fun H(n: Int, text: String): String = text.dropLast(n)

    @JvmStatic
    fun K(text: CharSequence): Int = text.lastIndex

    @JvmStatic
    fun W(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    @JvmStatic
    fun X(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)

    @JvmStatic
    fun j0(text: CharSequence): CharSequence = text.trim()
}
