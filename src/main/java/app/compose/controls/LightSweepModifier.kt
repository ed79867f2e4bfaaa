/*
 * Adds a repeating light sweep over a modifier. A transition labelled light transition drives an
 * animated value labelled offsetX toward 1.5, using a spec built from 1000, 2000 and an easing
 * under RepeatMode.Restart. SweepDrawer receives that value together with a cached paint whose
 * shader is a diagonal gradient of colors, and the drawer is attached through f_2.e.
 */
package app.compose.controls

import android.content.res.Resources
import android.graphics.Shader
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.f1_2
import androidx.compose.runtime.u0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.p0_2
import groups.ComposerGroups

class LightSweepModifier(
    val widthDp: Float,
    val colors: List<*>
) : (Modifier, androidx.compose.runtime.Composer?, Int) -> Modifier {

    override fun invoke(
        modifier: Modifier,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ): Modifier {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(854240600)
        val transition = androidx.compose.animation.core.b_2.u("light transition", composerImpl, 0)
        val easing = androidx.compose.animation.core.w_2.c
        val offsetX = androidx.compose.animation.core.b_2.i(
            transition, 1.5f,
            androidx.compose.animation.core.b_2.s(f1_2(1000, 2000, easing), RepeatMode.Restart, 0L, 4), "offsetX",
            composerImpl, 29112, 0
        )
        composerImpl.startReplaceGroup(-665507511)
        val widthChanged = composerImpl.changed(widthDp)
        var rememberedShader = composerImpl.rememberedValue()
        val empty: u0_2 = androidx.compose.runtime.Composer.Empty
        if (widthChanged || rememberedShader === empty) {
            // Only widthDp and screen density shape the shader. For widthDp = 20 at density 3,
            // halfWidth = 30 px and the gradient spans (-30, -30) to (30, 30).
            val halfWidth = Resources.getSystem().displayMetrics.density * widthDp / 2
            val start = -halfWidth
            // gradient from (-half, -half) to (half, half), each point packed as two floats
            rememberedShader = androidx.compose.ui.graphics.d0_2.h(
                (start.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xffffffffL),
                (halfWidth.toRawBits().toLong() shl 32) or (halfWidth.toRawBits().toLong() and 0xffffffffL),
                null, colors
            )
            composerImpl.updateRememberedValue(rememberedShader)
        }
        val shader = rememberedShader as Shader
        // The paint is created once, when its slot is empty, and m, l, j and i are applied only at
        // that point.
        var rememberedPaint = ComposerGroups.nextGroupValue(-665499266, composerImpl, false)
        if (rememberedPaint === empty) {
            val newPaint = androidx.compose.ui.graphics.d0_2.i()
            rememberedPaint = newPaint
            newPaint.m(0)
            // l receives the full width in pixels, widthDp times density, e.g. 60 for 20 dp at
            // density 3, which is twice halfWidth.
            newPaint.l(widthDp * Resources.getSystem().displayMetrics.density)
            newPaint.j(2)
            newPaint.i(shader)
            composerImpl.updateRememberedValue(rememberedPaint)
        }
        val cachedPaint = rememberedPaint as p0_2
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-665490768)
        // The drawer is rebuilt when g reports a change in the offsetX object or i reports a
        // change in the paint instance; or evaluates both calls every time.
        val inputsChanged = composerImpl.changed(offsetX) or composerImpl.changedInstance(cachedPaint)
        var rememberedDrawer = composerImpl.rememberedValue()
        if (inputsChanged || rememberedDrawer === empty) {
            rememberedDrawer = SweepDrawer(1, offsetX, cachedPaint)
            composerImpl.updateRememberedValue(rememberedDrawer)
        }
        @Suppress("UNCHECKED_CAST")
        val drawer = rememberedDrawer as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        val result = androidx.compose.ui.draw.f_2.e(modifier, drawer)
        composerImpl.endReplaceGroup()
        return result
    }
}
