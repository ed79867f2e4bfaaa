/*
 * Text layout callback that acts only while not expanded and when d() is true. It then sets
 * hasOverflow and stores in visibleEnd what b.c returns for lineLimit - 1, e.g. 2 when lineLimit
 * is 3.
 */
package app.compose.controls

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.k0_2

class LineLimitCallback(
    val lineLimit: Int,
    val expanded: MutableState<Boolean>,
    val hasOverflow: MutableState<Boolean>,
    val visibleEnd: MutableState<Int?>
) : (k0_2) -> Unit {
    override fun invoke(textLayoutResult: k0_2) {
        if (!expanded.value && textLayoutResult.d()) {
            hasOverflow.value = true
            visibleEnd.value = textLayoutResult.b.c(lineLimit - 1, false)
        }
    }
}
