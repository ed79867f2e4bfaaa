/*
 * Draws the light sweep of LightSweepModifier: the content first, then, clipped to the element,
 * one diagonal band with the sweep paint (its gradient shader spans the band's width), placed at
 * offsetX times the element's width and crossing its whole height.
 */
package app.compose.controls

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

class SweepDrawer(val offsetX: State<Float>, val paint: Paint) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.clipRect {
            translate(size.width * offsetX.value, size.height / 2) {
                drawIntoCanvas { it.drawLine(Offset(-size.height, size.height), Offset(size.height, -size.height), paint) }
            }
        }
    }
}
