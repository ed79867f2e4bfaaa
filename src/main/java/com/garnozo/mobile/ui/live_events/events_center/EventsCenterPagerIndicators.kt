/*
 * The events centre's pager dots (PagerIndicators, one dot per page, the current one highlighted),
 * restarted through EventsCenterTextOrPagerLambda; ComposeHelper's custom background section draws
 * them too. Split unchanged (same signature) from the companion of the merged
 * app.live.compose.ComposeHelper.
 */
package com.garnozo.mobile.ui.live_events.events_center

import android.content.res.Configuration
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.device.BitmapDecoder
import app.room.background.ComposeLambdaCache
import com.garnozo.mobile.R

object EventsCenterPagerIndicators {

    // Dimensions are scaled from a 375dp-wide design to the current screen width.
    @JvmStatic
    fun PagerIndicators(
        pagerState: androidx.compose.foundation.pager.b_2,
        baseWidthDp: Float,
        parentComposer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // baseWidthDp is replaced in the body by the scaled value of 10f, so the argument
        // matters only on the skip path. MyCustomBgSection passes 0.0f here, and that value is
        // overwritten before any layout uses it.
        var baseWidthDp = baseWidthDp
        val composer = parentComposer as Composer
        composer.startRestartGroup(-401067701)
        // Only pagerState is probed, with composer.g. The bits for baseWidthDp are folded in
        // as the constant 0xc00, so a different width alone never forces the body to run.
        if ((((if (composer.changed(pagerState)) 4 else 2) or changed or 0xc00) and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(861755674)
            baseWidthDp = ComposeLambdaCache.scaledDp(
                (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                10f, 375.0f, composer, false
            )
            // Page count and selected index are read fresh each time the body runs. With a
            // page count of 0, the row is emitted with no children.
            val pageCount = pagerState.m()
            val selectedIndex = pagerState.j()
            // The scaled 10f value is used twice: here as the spacing between dots, and inside
            // the loop as the value given to f2.q for each dot.
            val arrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween(baseWidthDp)
            val base = androidx.compose.ui.Modifier
            val rowPolicy = androidx.compose.foundation.layout.z1_2.a(
                arrangement, androidx.compose.ui.Alignment.Top, composer, 0
            )
            // This node-emission sequence repeats for every layout node in the file. It
            // captures composer.compositeKeyHash and composer.currentCompositionLocalMap and builds the modifier with Composer.c, then
            // calls composer.startReusableNode(). Next it calls composer.createNode(constructor) when composer.inserting is
            // true, or composer.useNode() otherwise. It then applies the policy, the locals and the
            // modifier through runtime b_2.C. The key hash is written only when composer.inserting is
            // true or composer.rememberedValue() differs from the captured hash. The captures must precede
            // d0().
            val rowHash = composer.compositeKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = androidx.compose.ui.n_2.c(composer, base)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.C(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.b_2.C(composer, rowLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                android.support.v4.media.a_2.z(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.C(composer, rowModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-1180253021)
            // Exactly one dot uses the selected drawable and the description "Active
            // Indicator": the one whose index equals selectedIndex. For example, with 3 pages
            // and selectedIndex 1, the sequence is unselected, selected, unselected. If
            // selectedIndex is outside 0 until pageCount, every dot is unselected.
            for (iteration in 0 until pageCount) {
                val painter = BitmapDecoder.painterOf(
                    if (iteration == selectedIndex)
                        R.drawable.ic_room_custom_bg_indicator_selected
                    else
                        R.drawable.ic_room_custom_bg_indicator_unselected,
                    composer, 0
                )
                val contentDescription = if (iteration == selectedIndex) {
                    "Active Indicator"
                } else {
                    "Inactive Indicator"
                }
                composer.startReplaceGroup(861755674)
                androidx.compose.foundation.i_2.d(
                    painter, contentDescription,
                    f2.q(
                        base,
                        ComposeLambdaCache.scaledDp(
                            (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                            10f, 375.0f, composer, false
                        )
                    ),
                    null, null, 0.0f, null, composer, 384, 120
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        // When the body ran, the restart object carries the scaled width rather than the
        // caller's argument, along with the original changed and the literal 1.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EventsCenterTextOrPagerLambda(pagerState, baseWidthDp, changed, 1))
        }
    }
}
