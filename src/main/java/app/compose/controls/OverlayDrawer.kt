/*
 * Drawing lambda whose mode selects the step. Modes 0 and 1 take a c_2 receiver and pass b a new
 * OverlayDrawer with the same brush in mode 2 or 3. Modes 2 and 3 first call a() on the draw
 * scope, then draw brush with X when it is non-null, and any other mode takes the else branch.
 */
package app.compose.controls

import androidx.compose.ui.graphics.j0_2

class OverlayDrawer(val brush: j0_2?, val mode: Int) : (Any?) -> Any {

    override fun invoke(target: Any?): Any {
        when (mode) {
            0 -> {
                val drawer = target as androidx.compose.ui.draw.c_2
                return drawer.b(OverlayDrawer(brush, 2))
            }
            1 -> {
                val drawer = target as androidx.compose.ui.draw.c_2
                return drawer.b(OverlayDrawer(brush, 3))
            }
            2 -> {
                val drawScope = target as androidx.compose.ui.graphics.drawscope.c_2
                (drawScope as androidx.compose.ui.node.e0_2).a()
                // A null brush skips only the X call, so a() still runs.
                if (brush != null) {
                    androidx.compose.ui.graphics.drawscope.e.X(drawScope, brush, 0L, 0L, 0f, null, 9, 62)
                }
                return Unit
            }
            else -> {
                val drawScope = target as androidx.compose.ui.graphics.drawscope.c_2
                (drawScope as androidx.compose.ui.node.e0_2).a()
                if (brush != null) {
                    androidx.compose.ui.graphics.drawscope.e.X(drawScope, brush, 0L, 0L, 0f, null, 9, 62)
                }
                return Unit
            }
        }
    }
}
