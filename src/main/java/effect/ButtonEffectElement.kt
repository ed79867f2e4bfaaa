/*
 * A press effect for tappable images and buttons: while a finger is down on the element its
 * content is drawn shrunk to 90% about its centre, and it springs back on release or cancel. It
 * only watches the pointer (consumes nothing), so the click modifier beside it still gets the tap.
 */
package effect

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.IntSize

object ButtonEffectElement : ModifierNodeElement<ButtonEffectNode>() {
    override fun create() = ButtonEffectNode()

    override fun update(node: ButtonEffectNode) {}

    override fun hashCode(): Int = "ButtonEffectElement".hashCode()

    override fun equals(other: Any?): Boolean = other === this
}

class ButtonEffectNode : Modifier.Node(), PointerInputModifierNode, DrawModifierNode {
    private var pressed = false

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        if (pass != PointerEventPass.Main) return
        val down = when (pointerEvent.type) {
            PointerEventType.Press -> true
            PointerEventType.Release -> false
            else -> pressed
        }
        setPressed(down)
    }

    override fun onCancelPointerInput() = setPressed(false)

    private fun setPressed(down: Boolean) {
        if (down != pressed) {
            pressed = down
            invalidateDraw()
        }
    }

    override fun ContentDrawScope.draw() {
        if (pressed) scale(0.9f) { this@draw.drawContent() } else drawContent()
    }
}
