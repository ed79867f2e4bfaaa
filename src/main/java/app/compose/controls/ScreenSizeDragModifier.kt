/*
 * Makes a modifier draggable within the screen, using a remembered area state (the element's bounds
 * in the window, kept from its first layout) and a remembered offset state. The offset is applied
 * through Modifier.offset and the area is caught through onGloballyPositioned. ScreenDragHandler is
 * then attached as pointer input and given both states, the screen size and a direction factor.
 * Screen width and height are read from display metrics once and cached, and the handler is
 * rebuilt only when the direction factor changes.
 */
package app.compose.controls

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

object ScreenSizeDragModifier : (Modifier, androidx.compose.runtime.Composer?, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ): Modifier {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(1303985043)
        composerImpl.startReplaceGroup(-829641495)
        var rememberedDrag = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (rememberedDrag === empty) {
            rememberedDrag = mutableStateOf(Rect.Zero)
            composerImpl.updateRememberedValue(rememberedDrag)
        }
        @Suppress("UNCHECKED_CAST")
        val dragState = rememberedDrag as MutableState<Rect>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-829639701)
        var rememberedOffset = composerImpl.rememberedValue()
        if (rememberedOffset === empty) {
            rememberedOffset = mutableStateOf(Offset.Zero)
            composerImpl.updateRememberedValue(rememberedOffset)
        }
        @Suppress("UNCHECKED_CAST")
        val offsetState = rememberedOffset as MutableState<Offset>
        composerImpl.endReplaceGroup()

        val context = composerImpl.consume(LocalContext)
        // drags are mirrored horizontally in right-to-left layouts
        val layoutDirectionFactor = if (composerImpl.consume(LocalLayoutDirection) == LayoutDirection.Rtl) -1.0f else 1.0f
        composerImpl.startReplaceGroup(-829632984)
        var rememberedWidth = composerImpl.rememberedValue()
        if (rememberedWidth === empty) {
            // The width is read on the first call only; later calls reuse the stored pixel count,
            // so a rotation or resize while this slot stays in place does not update it.
            rememberedWidth = context.resources.displayMetrics.widthPixels
            composerImpl.updateRememberedValue(rememberedWidth)
        }
        val screenWidth = (rememberedWidth as Number).toInt()
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-829630007)
        // The height follows the same read-once caching as the width.
        var rememberedHeight = composerImpl.rememberedValue()
        if (rememberedHeight === empty) {
            rememberedHeight = context.resources.displayMetrics.heightPixels
            composerImpl.updateRememberedValue(rememberedHeight)
        }
        val screenHeight = (rememberedHeight as Number).toInt()
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-829626934)
        var rememberedProcessor = composerImpl.rememberedValue()
        if (rememberedProcessor === empty) {
            // Each of the two lambdas (this one over the offset state, the one below over the area
            // state) is stored once and never rebuilt, since no key is checked.
            rememberedProcessor = { _: Density ->
                // Round the two floats of the stored offset into an int offset
                val offset = offsetState.value
                IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
            }
            composerImpl.updateRememberedValue(rememberedProcessor)
        }
        @Suppress("UNCHECKED_CAST")
        val dragProcessor = rememberedProcessor as Density.() -> IntOffset
        composerImpl.endReplaceGroup()
        // offset wraps the incoming modifier, onGloballyPositioned wraps that result, and the
        // pointer input wraps last, so the chain order is modifier, offset, area, pointer input.
        val offsetModifier = modifier.offset(dragProcessor)
        composerImpl.startReplaceGroup(-829623594)
        var rememberedProvider = composerImpl.rememberedValue()
        if (rememberedProvider === empty) {
            rememberedProvider = { coord: LayoutCoordinates ->
                // Only the first bounds are kept: once the state has left Rect.Zero, later calls
                // change nothing.
                if (dragState.value == Rect.Zero) {
                    dragState.value = coord.boundsInWindow()
                }
            }
            composerImpl.updateRememberedValue(rememberedProvider)
        }
        @Suppress("UNCHECKED_CAST")
        val positionProvider = rememberedProvider as (LayoutCoordinates) -> Unit
        composerImpl.endReplaceGroup()
        val positionedModifier = offsetModifier.onGloballyPositioned(positionProvider)
        composerImpl.startReplaceGroup(-829616973)
        // Only the direction factor is a key, because the sizes and both states are remembered
        // once and do not change across calls here. Switching between LTR and RTL (1.0 and -1.0)
        // yields a new handler.
        val factorChanged = composerImpl.changed(layoutDirectionFactor)
        var rememberedHandler = composerImpl.rememberedValue()
        if (factorChanged || rememberedHandler === empty) {
            val dragHandler = ScreenDragHandler(offsetState, layoutDirectionFactor, dragState, screenWidth, screenHeight)
            composerImpl.updateRememberedValue(dragHandler)
            rememberedHandler = dragHandler
        }
        @Suppress("UNCHECKED_CAST")
        val handler = rememberedHandler as suspend PointerInputScope.() -> Unit
        composerImpl.endReplaceGroup()
        val result = positionedModifier.pointerInput(Unit, handler)
        composerImpl.endReplaceGroup()
        return result
    }
}
