/*
 * Colour helpers the app's composables call by this short name: e makes a colour from a packed
 * 0xAARRGGBB long (Java callers, such as ui.theme.AppColors, get the packed colour as a long), c
 * from a packed int (as Android colour resources give), and i a new paint.
 */
package androidx.compose.ui.graphics

object d0_2 {
    @JvmStatic
    @JvmName("e")
    fun e(argb: Long): Color = Color(argb)

    @JvmStatic
    fun c(argb: Int): Color = Color(argb)

    @JvmStatic
    fun i(): Paint = Paint()
}
