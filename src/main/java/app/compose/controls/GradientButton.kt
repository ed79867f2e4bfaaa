/*
 * Composable content for a gradient button. It takes the fill modifier f2.c and gives it a
 * background whose linear gradient brush is built from colors. It emits one layout node carrying
 * that modifier and places a single text inside, styled by textColor, fontSize and fontWeight. The
 * end point is read from gradientEndX and gradientEndY on every call, so a new value in either
 * state shows up the next time this lambda runs.
 */
package app.compose.controls

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.f2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.s1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.q0_2

class GradientButton(
    val colors: List<*>,
    val gradientEndX: a1_2,
    val gradientEndY: a1_2,
    val horizontalPadding: Float,
    val text: String,
    val textColor: Long,
    val fontSize: Long,
    val fontWeight: androidx.compose.ui.text.font.FontWeight
) : (b2_2, androidx.compose.runtime.Composer?, Int) -> Unit {

    override fun invoke(
        scope: b2_2,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // The early exit is reachable only when bit 0x10 is set and bit 0x01 is clear. For
        // example, changed = 16 gives 16 and goes on to the B() check, while changed = 17 gives 17
        // and always draws.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val fill: FillElement = f2.c
        // gradient runs from the origin to the point given by the two int states, each packed as two floats
        val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        val endX = gradientEndX.intValue.toFloat()
        val endY = gradientEndY.intValue.toFloat()
        // The low half is masked with 0xffffffff because a negative float has a negative raw Int,
        // which would sign-extend over the X half. For endX = 100 the upper 32 bits hold
        // 0x42C80000.
        val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        val background = androidx.compose.foundation.i_2.f(
            fill,
            androidx.compose.ui.graphics.j0_2(start, end, null, colors), null, 6
        )
        val measurePolicy: q0_2 = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.Center, false)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = composerImpl.compositeKeyHash
        val localMap: s1_2 = composerImpl.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, background)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.b_2.C(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written when O is set, or when N() returns something other than the hash
        // read before d0().
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            android.support.v4.media.a_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.C(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        composerImpl.startReplaceGroup(1094778711)
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1094778759)
        val textModifier = kotlin.reflect.w_2.k(
            composer,
            androidx.compose.foundation.layout.b_2.D(Modifier, horizontalPadding, 0f, 2)
        )
        q7_2.b(
            text, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0,
            null, null, composer, 0, 3072, 122832
        )
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    }

}
