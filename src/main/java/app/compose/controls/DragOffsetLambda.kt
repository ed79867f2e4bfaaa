/*
 * Drag handler that moves a two-float offset so that a rectangle stays inside a width-by-height
 * area. It adds the current offset to the rectangle's top-left corner, then adds the drag amount
 * and clamps the result to the area. It stores the old offset plus only the change that was
 * allowed.
 */
package app.compose.controls

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class DragOffsetLambda(
    val offsetState: MutableState<Offset>,
    /**
     * This applies to x only. The stored x offset is multiplied by it when the start point is
     * found, and the clamped x change is multiplied by it again before storing. y is never scaled.
     */
    val scale: Float,
    val sizeState: State<Rect>,
    val width: Int,
    val height: Int,
) : (Offset, Offset, Float, Float) -> Unit {

    override fun invoke(dragStart: Offset, dragAmount: Offset, zoom: Float, rotation: Float) {
        // Only the second argument, the drag amount, affects the result. The first argument and
        // the two Floats are not read.
        val offset = offsetState
        val baseX = sizeState.value.left + offset.value.x * scale
        val baseY = sizeState.value.top + offset.value.y
        var intBitsToFloat = dragAmount.x + baseX
        var intBitsToFloat2 = dragAmount.y + baseY
        // Keep the selected area inside the width and height bounds.
        if (intBitsToFloat < 0.0f) {
            intBitsToFloat = 0.0f
        }
        val maxWidth = width.toFloat()
        val rect = sizeState.value
        // With width 100 and a rectangle 30 wide, x may run from 0 to 70: 85 becomes 70 and -5
        // becomes 0. If the rectangle is wider than the area, this upper clamp runs second and
        // wins. For example, a rectangle 130 wide gives -30.
        if (intBitsToFloat > maxWidth - (rect.right - rect.left)) {
            val rect1 = sizeState.value
            intBitsToFloat = maxWidth - (rect1.right - rect1.left)
        }
        if (intBitsToFloat2 < 0.0f) {
            intBitsToFloat2 = 0.0f
        }
        val maxHeight = height.toFloat()
        val rect2 = sizeState.value
        // Same rule for y: the result must lie between 0 and height minus the rectangle's height,
        // and the upper bound wins when they conflict.
        if (intBitsToFloat2 > maxHeight - (rect2.bottom - rect2.top)) {
            val rect3 = sizeState.value
            intBitsToFloat2 = maxHeight - (rect3.bottom - rect3.top)
        }
        // Only the clamped change is added. For example, with baseX 60, a clamped x of 70 and
        // scale 1, the stored x grows by 10 even if the drag asked for 25.
        offset.value = offset.value + Offset((intBitsToFloat - baseX) * scale, intBitsToFloat2 - baseY)
    }
}
