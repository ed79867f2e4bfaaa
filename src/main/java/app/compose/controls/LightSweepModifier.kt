/*
 * Adds a repeating light sweep over a modifier. A transition labelled light transition drives an
 * animated value labelled offsetX toward 1.5, using a spec built from 1000, 2000 and an easing
 * under RepeatMode.Restart. SweepDrawer receives that value together with a cached paint whose
 * shader is a diagonal gradient of colors, and the drawer is attached through drawWithContent.
 */
package app.compose.controls

import android.content.res.Resources
import android.graphics.Shader
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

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
        val transition = androidx.compose.animation.core.b_2.rememberInfiniteTransition("light transition", composerImpl, 0)
        val easing = LinearEasing
        val offsetX = androidx.compose.animation.core.b_2.animateFloat(
            transition, 1.5f,
            infiniteRepeatable(tween(1000, 2000, easing), RepeatMode.Restart), "offsetX",
            composerImpl, 29112, 0
        )
        composerImpl.startReplaceGroup(-665507511)
        val widthChanged = composerImpl.changed(widthDp)
        var rememberedShader = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (widthChanged || rememberedShader === empty) {
            // Only widthDp and screen density shape the shader. For widthDp = 20 at density 3,
            // halfWidth = 30 px and the gradient spans (-30, -30) to (30, 30).
            val halfWidth = Resources.getSystem().displayMetrics.density * widthDp / 2
            val start = -halfWidth
            // gradient from (-half, -half) to (half, half)
            rememberedShader = LinearGradientShader(Offset(start, start), Offset(halfWidth, halfWidth), colors as List<Color>)
            composerImpl.updateRememberedValue(rememberedShader)
        }
        val shader = rememberedShader as Shader
        // The paint is created when its slot is empty or widthDp changes, and style, stroke width, cap
        // and shader are applied only at that point.
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-665499266)
        var rememberedPaint = composerImpl.rememberedValue()
        if (widthChanged || rememberedPaint === empty) {
            val newPaint = Paint()
            rememberedPaint = newPaint
            newPaint.style = PaintingStyle.Fill
            // the stroke is the full width in pixels, widthDp times density, e.g. 60 for 20 dp at
            // density 3, which is twice halfWidth.
            newPaint.strokeWidth = widthDp * Resources.getSystem().displayMetrics.density
            newPaint.strokeCap = StrokeCap.Square
            newPaint.shader = shader
            composerImpl.updateRememberedValue(rememberedPaint)
        }
        val cachedPaint = rememberedPaint as Paint
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-665490768)
        // The drawer is rebuilt when g reports a change in the offsetX object or i reports a
        // change in the paint instance; or evaluates both calls every time.
        val inputsChanged = composerImpl.changed(offsetX) or composerImpl.changedInstance(cachedPaint)
        var rememberedDrawer = composerImpl.rememberedValue()
        if (inputsChanged || rememberedDrawer === empty) {
            rememberedDrawer = SweepDrawer(offsetX, cachedPaint)
            composerImpl.updateRememberedValue(rememberedDrawer)
        }
        @Suppress("UNCHECKED_CAST")
        val drawer = rememberedDrawer as ContentDrawScope.() -> Unit
        composerImpl.endReplaceGroup()
        val result = modifier.drawWithContent(drawer)
        composerImpl.endReplaceGroup()
        return result
    }
}
