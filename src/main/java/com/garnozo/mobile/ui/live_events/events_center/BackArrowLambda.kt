/*
 * Supplies composable content for the events center back navigation, switching on kind. Kind 0
 * hands onBack and EventsCenterComposables.titleLambda to a single material3 call. Any other kind
 * emits a Row layout node by hand and places a clickable back-arrow image in it. Both branches
 * skip when the composer is skipping and the changed bits show no new input. The Row branch must
 * close every node and group it opens, in the reverse order it opened them.
 */
package com.garnozo.mobile.ui.live_events.events_center

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.garnozo.mobile.R
import function.ActionWrapper

/**
 * Holds the back callback and a kind selector, both fixed at construction; Compose calls the
 * instance as a (Composer, Int) content lambda.
 */
class BackArrowLambda(
    val onBack: () -> Unit,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // With changed = 2, changed and 3 is 2, so the whole group is reused when the
                // composer is also skipping; any other low bits force the content to be emitted
                // again.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = EventsCenterComposables.titleLambda
                    // onBack goes in the first slot and titleLambda in the content slot; every
                    // other slot gets null or false.
                    androidx.compose.material3.u.i(
                        onBack, null, false, null, null, null, null, null, null, content, composer,
                        805306368, 510
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row layout node holding the back arrow
                    val modifier = Modifier
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.n_2.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // A new node is created only while inserting, otherwise the existing one is
                    // reused; either way endNode at the end of this branch must close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.C(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion, or when the remembered value no
                    // longer equals the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        android.support.v4.media.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(composer, materialized, ComposeUiNode.SetModifier)
                    // The image modifier starts from the bare Modifier, is chained through calls
                    // with 1.0, 40 and 8, and is then passed with the composer to w_2.k.
                    val backModifier = kotlin.reflect.w_2.k(
                        composer,
                        androidx.compose.foundation.layout.b_2.B(f2.u(f2.c(modifier, 1.0F), 40f), 8f)
                    )
                    composer.startReplaceableGroup(-420655470)
                    val onBack = this.onBack
                    // ActionWrapper(onBack, 5) is rebuilt only on first composition or when onBack
                    // differs from the last one. Otherwise the clickable gets the same remembered
                    // instance on every recomposition.
                    val onBackChanged = composer.changed(onBack)
                    var clickValue = composer.rememberedValue()
                    if (onBackChanged || clickValue === Composer.Empty) {
                        clickValue = ActionWrapper(onBack, 5)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as () -> Unit
                    // Closes the group keyed -420655470, so the remembered click value keeps a
                    // fixed position in the composition.
                    composer.endReplaceableGroup()
                    val clickableModifier = com.bumptech.glide.d_2.m(backModifier, onClick)
                    Image(
                        org.slf4j.helpers.d_2.F(composer, R.drawable.arrow_left_black),
                        "back",
                        clickableModifier,
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        48,
                        120
                    )
                    // Closes the Row node opened with startReusableNode; the image above is its
                    // only child.
                    composer.endNode()
                }
            }
        }
    }
}
