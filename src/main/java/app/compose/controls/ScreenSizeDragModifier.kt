/*
 * Makes a modifier respond to drags using a remembered Area state and a remembered PackedOffset
 * state. The offset is applied through b_2.x and the area through w_2.n, both via
 * RoomLevelCardUiAction lambdas. ScreenDragHandler is then attached as pointer input and given
 * both states, the screen size and a direction factor. Screen width and height are read from
 * display metrics once and cached, and the handler is rebuilt only when the direction factor
 * changes.
 */
package app.compose.controls

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.u0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.j1_2
import androidx.compose.ui.unit.LayoutDirection
import com.garnozo.mobile.room.roomlevel.dialog.RoomLevelCardUiAction
import geometry.Area
import geometry.PackedOffset
import groups.ComposerGroups

object ScreenSizeDragModifier : (Modifier, androidx.compose.runtime.Composer?, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ): Modifier {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(1303985043)
        composerImpl.startReplaceGroup(-829641495)
        var rememberedDrag = composerImpl.rememberedValue()
        val empty: u0_2 = androidx.compose.runtime.Composer.Empty
        if (rememberedDrag === empty) {
            rememberedDrag = androidx.compose.runtime.b_2.x(Area.EMPTY)
            composerImpl.updateRememberedValue(rememberedDrag)
        }
        val dragState = rememberedDrag as MutableState<*>
        var rememberedOffset = ComposerGroups.nextGroupValue(-829639701, composerImpl, false)
        if (rememberedOffset === empty) {
            rememberedOffset = androidx.compose.runtime.b_2.x(PackedOffset(0L))
            composerImpl.updateRememberedValue(rememberedOffset)
        }
        val offsetState = rememberedOffset as MutableState<*>
        composerImpl.endReplaceGroup()

        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
        // drags are mirrored horizontally in right-to-left layouts
        val layoutDirectionFactor = if (composerImpl.consume(j1_2.n) == LayoutDirection.Rtl) -1.0f else 1.0f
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
            // RoomLevelCardUiAction is created with 2 over the offset state here and with 3 over
            // the area state below. Each instance is stored once and never rebuilt, since no key
            // is checked.
            rememberedProcessor = RoomLevelCardUiAction(offsetState, 2)
            composerImpl.updateRememberedValue(rememberedProcessor)
        }
        @Suppress("UNCHECKED_CAST")
        val dragProcessor = rememberedProcessor as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        // b_2.x wraps the incoming modifier, w_2.n wraps that result, and the pointer input wraps
        // last, so the chain order is modifier, offset, area, pointer input.
        val offsetModifier = androidx.compose.foundation.layout.b_2.x(modifier, dragProcessor)
        composerImpl.startReplaceGroup(-829623594)
        var rememberedProvider = composerImpl.rememberedValue()
        if (rememberedProvider === empty) {
            rememberedProvider = RoomLevelCardUiAction(dragState, 3)
            composerImpl.updateRememberedValue(rememberedProvider)
        }
        @Suppress("UNCHECKED_CAST")
        val positionProvider = rememberedProvider as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        val positionedModifier = androidx.compose.ui.layout.w_2.n(offsetModifier, positionProvider)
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
        val handler = rememberedHandler as PointerInputEventHandler
        composerImpl.endReplaceGroup()
        val result = androidx.compose.ui.input.pointer.z_2.a(positionedModifier, Unit, handler)
        composerImpl.endReplaceGroup()
        return result
    }
}
