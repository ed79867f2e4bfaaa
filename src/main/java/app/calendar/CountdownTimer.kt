/*
 * Shows a countdown as one horizontal row. The row holds a "Countdown:" label, then hours, minutes
 * and seconds, each passed through f_2.o and drawn by f_2.a. ":" labels sit between the numbers,
 * and 8f spacers surround every separator. The three values are fixed at construction, so each
 * displayed time needs a new CountdownTimer. The row node is created and configured first, and its
 * children are then emitted in order against the same composer.
 */
package app.calendar

import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import com.bumptech.glide.f_2
import com.facebook.appevents.cloudbridge.d_2

class CountdownTimer(
    val hours: Long,
    val minutes: Long,
    val seconds: Long,
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Content is built unless the low two bits of flags equal 2 and B() returns true, in which
        // case T() runs and nothing is emitted.
        if ((flags and 0x3) != 2 || !(composer as Composer).skipping) {
            val modifier = f2.z(Modifier)
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val measurePolicy = z1_2.a(Arrangement.SpaceBetween, verticalAlignment, composer, 54)
            val currentComposer = composer as Composer
            // The key hash is captured before d0() so that the check further down compares it
            // against N() after the node has been started.
            val currentCompositeKeyHash = currentComposer.compositeKeyHash
            val localMap = currentComposer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.n_2.c(composer, modifier)
            // Emit the row layout node, then apply its policy, locals and modifier
            val nodeFactory = ComposeUiNode.Constructor
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(nodeFactory)
            } else {
                currentComposer.useNode()
            }
            androidx.compose.runtime.b_2.C(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written only when O is set or N() no longer matches the value captured
            // earlier.
            if (currentComposer.inserting || currentComposer.rememberedValue() != currentCompositeKeyHash) {
                android.support.v4.media.a_2.z(
                    currentCompositeKeyHash,
                    currentComposer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            androidx.compose.runtime.b_2.C(composer, materializedModifier, ComposeUiNode.SetModifier)
            // All three text calls share the same colour, the size from d_2.scaledSp(composer, 11) and
            // the same trailing arguments. A style change must therefore be made to each of them.
            val textSize = d_2.scaledSp(composer, 11)
            q7_2.b(
                "Countdown:",
                null,
                d0_2.e(4294866746L),
                textSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L, 0, false, 0, 0, null, null, composer,
                3462, 0, 131058,
            )
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.u(Modifier, 8f),
            )
            // Example: hours 2, minutes 5 and seconds 9 emit, in order, the label, 2, a colon, 5,
            // a colon and 9, with f_2.o deciding how each number is formatted.
            f_2.a(f_2.o(hours), composer, 0)
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.u(Modifier, 8f),
            )
            val textSize2 = d_2.scaledSp(composer, 11)
            q7_2.b(
                ":",
                null,
                d0_2.e(4294866746L),
                textSize2,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L, 0, false, 0, 0, null, null, composer,
                3462, 0, 131058,
            )
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.u(Modifier, 8f),
            )
            f_2.a(f_2.o(minutes), composer, 0)
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.u(Modifier, 8f),
            )
            val textSize3 = d_2.scaledSp(composer, 11)
            q7_2.b(
                ":",
                null,
                d0_2.e(4294866746L),
                textSize3,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L, 0, false, 0, 0, null, null, composer,
                3462, 0, 131058,
            )
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.u(Modifier, 8f),
            )
            f_2.a(f_2.o(seconds), composer, 0)
            currentComposer.endNode()
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }
}
