/*
 * The pointer input of ScreenSizeDragModifier: it follows the finger's pan gestures and hands each
 * one to a DragOffsetLambda, which moves the offset state while keeping the element's area inside
 * the width-by-height screen.
 */
package app.compose.controls

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope

class ScreenDragHandler(
    private val offsetState: MutableState<Offset>,
    private val scale: Float,
    private val areaState: MutableState<Rect>,
    private val width: Int,
    private val height: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTransformGestures(onGesture = DragOffsetLambda(offsetState, scale, areaState, width, height))
    }
}
