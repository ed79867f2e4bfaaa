/*
 * Renders the text content of an events center button inside a q_2 scope, choosing a layout by
 * kind. Kind 1 emits a vertically centered Row node holding an embedded view, a spacer and the
 * text. Both the view size and the gap scale with the current screen width. Kind 3 draws the text
 * in a fixed color, and every other kind passes 0L. All branches skip re-emission when the
 * composer is skipping and the changed bits match.
 */
package com.garnozo.mobile.ui.live_events.events_center

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import app.room.background.ComposeLambdaCache

class GradientButtonLambda(
    val text: String,
    val kind: Int
) : Function3<q_2, Composer, Int, Unit> {

    override fun invoke(scope: q_2, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // The check masks bits 0x01 and 0x10. With changed = 16 the result is 16 and
                // skipping is allowed; with changed = 17 the result is 17 and the row is emitted
                // again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row layout node holding the embedded view, a spacer and the label
                    val verticalAlignment = Alignment.CenterVertically
                    val modifier = Modifier
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.n_2.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, and endNode at the end of this branch closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.C(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion, or whenever the remembered value
                    // differs from compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        android.support.v4.media.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(composer, materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceableGroup(861755674)
                    val localConfiguration = LocalConfiguration
                    // consume subscribes this content to LocalConfiguration, so a new
                    // screenWidthDp recomposes the row. The view size is then recomputed from the
                    // new width with the arguments 10 and 375.0F.
                    val viewModifier = f2.q(
                        modifier,
                        ComposeLambdaCache.responsiveSize(
                            composer.consume(localConfiguration).screenWidthDp, 10, 375.0F, composer, false
                        )
                    )
                    composer.startReplaceableGroup(1586839659)
                    // The view factory is remembered with no key, so EventsCenterActionMapper(4)
                    // is built only when the slot is empty and is then reused for the life of the
                    // row.
                    var factoryValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (factoryValue === empty) {
                        factoryValue = EventsCenterActionMapper(4)
                        composer.updateRememberedValue(factoryValue)
                    }
                    val factory = factoryValue as (Any?) -> Any?
                    var releaseValue = ComposeLambdaCache.nextRememberedValue(1586846399, composer, false)
                    if (releaseValue === empty) {
                        releaseValue = EventsCenterActionMapper(5)
                        composer.updateRememberedValue(releaseValue)
                    }
                    val onRelease = releaseValue as (Any?) -> Any?
                    composer.endReplaceableGroup()
                    // Because both mappers are remembered, the view interop call receives the same
                    // factory and release instances on every recomposition, along with the
                    // width-based modifier.
                    androidx.compose.ui.viewinterop.h_2.b(factory, viewModifier, null, onRelease, null, composer, 3126, 20)
                    composer.startReplaceableGroup(861755674)
                    // The spacer width comes from screenWidthDp the same way as the view size, but
                    // with 6 and 375.0F, so the gap also scales with the screen.
                    androidx.compose.foundation.layout.b_2.h(
                        composer,
                        f2.u(
                            modifier,
                            ComposeLambdaCache.responsiveSize(
                                composer.consume(localConfiguration).screenWidthDp, 6, 375.0F, composer, false
                            )
                        )
                    )
                    // The label is emitted last, after the spacer, so it follows the embedded view
                    // in the row.
                    eventsText(text, 0L, composer, 0, 2)
                    composer.endNode()
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only this kind passes a concrete Color; the other kinds pass 0L with
                    // different trailing arguments.
                    val color = Color(4285815551L)
                    eventsText(text, color, composer, 48, 0)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    eventsText(text, 0L, composer, 0, 2)
                }
            }
        }
    }
}
