/*
 * Draws a room-level progress card as a Jetpack Compose function written directly against the
 * composer, with no composable annotations. The function works in four steps. It records which
 * parameters changed, and it may skip the body. It builds an outer box with a full-size background
 * image. Inside that box it builds a bar whose filled width follows currentCount over maxCount. It
 * draws a "current/max" label over everything. Last, it registers a restart lambda so the composer
 * can run the function again with the same arguments.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.u2_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.layout.q0_2
import androidx.compose.ui.layout.w0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.s_2

import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardUiState
import kotlin.reflect.w_2

/**
 * Casts the state's value with as, so a null value or a value of another type throws instead of
 * returning.
 */
fun getViewModel(state: MutableState): RoomLevelCardUiState = state.value as RoomLevelCardUiState

/**
 * Same unchecked cast as above. A non-Boolean or null value throws rather than reading as false.
 */
fun unboxBoolean(state: u2_2): Boolean = state.value as Boolean

/**
 * changedFlags holds three bits for each parameter, in declaration order: bits 1–2 for modifier,
 * 4–5 for isHighlighted, 6–7 for currentCount and 9–10 for maxCount. Bit 0 is reserved for forced
 * restarts.
 */
fun ProgressCard(
    modifier: s_2,
    isHighlighted: Boolean,
    currentCount: Int,
    maxCount: Int,
    composer: androidx.compose.runtime.Composer,
    changedFlags: Int
) {
    // The cast throws if the caller passes a composer of any other class.
    composer as androidx.compose.runtime.Composer
    composer.startRestartGroup(-1949736996)
    // dirty starts from the caller's flags and fills in only the parameters whose group is still
    // zero.
    var dirty = changedFlags
    if ((changedFlags and 6) == 0) {
        // If the caller sent no information for modifier, the result of composer.g picks 4 or 2
        // for that slot. Example: flags 0 with g returning false gives dirty 2.
        dirty = (if (composer.changed(modifier)) 4 else 2) or changedFlags
    }
    if ((changedFlags and 48) == 0) {
        dirty = dirty or (if (composer.changed(isHighlighted)) 32
                else 16)
    }
    if ((changedFlags and 384) == 0) {
        dirty = dirty or (if (composer.changed(currentCount)) 256
                else 128)
    }
    if ((changedFlags and 3072) == 0) {
        dirty = dirty or (if (composer.changed(maxCount)) 2048 else 1024)
    }

    // 1170 is 2|16|128|1024, the second marker for all four parameters. The 1171 mask also tests
    // bit 0, which the restart lambda sets. So this branch is only reached when nothing is forced,
    // every parameter has that marker and composer.skipping returns true.
    if ((dirty and 1171) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val alignment: androidx.compose.ui.k_2 = androidx.compose.ui.Alignment.TopStart
        // The outer box and the inner bar are built with the same alignment and the same false
        // flag.
        val boxMeasurePolicy: q0_2 = androidx.compose.foundation.layout.o_2.d(alignment, false)
        val compositeKeyHash = composer.compositeKeyHash
        val localMap: s1_2 = composer.currentCompositionLocalMap
        val materialized: s_2 = androidx.compose.ui.n_2.c(composer, modifier)
        val constructor: kotlin.jvm.functions.Function0 = androidx.compose.ui.node.ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy: kotlin.jvm.functions.Function2 = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.b_2.C(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap: kotlin.jvm.functions.Function2 = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.b_2.C(composer, localMap, setLocalMap)
        val setCompositeKeyHash: kotlin.jvm.functions.Function2 = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            android.support.v4.media.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier: kotlin.jvm.functions.Function2 = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.b_2.C(composer, materialized, setModifier)

        val boxScope = androidx.compose.foundation.layout.r_2.a
        val emptyModifier = androidx.compose.ui.Modifier
        val fillMaxSize: FillElement = f2.c
        val backgroundModifier: s_2 = w_2.j(composer, fillMaxSize)
        // May return null; the null is still handed to the painter call below.
        val drawable: Drawable? = i1.h_2.getDrawable(
            composer.consume(AndroidCompositionLocals_androidKt.b) as Context,
            R.mipmap.ic_room_card_pregress_bg
        )
        val backgroundScale: w0_2 = androidx.compose.ui.layout.ContentScale.FillBounds
        androidx.compose.foundation.i_2.d(
            coil.compose.v.d(drawable, 3072, composer, 22),
            "",
            backgroundModifier,
            null,
            backgroundScale,
            0.0f,
            null,
            composer,
            24624,
            104
        )

        composer.startReplaceGroup(861755674)
        val localConfiguration: z_2 = AndroidCompositionLocals_androidKt.a
        // Reads the screen width in dp from the Configuration the composer returns. The 11 and the
        // 375 are then passed with it to la.h_2.a to get the bar's height argument.
        val screenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val barHeight = 11f
        val barModifier: s_2 = boxScope.a(
            f2.h(emptyModifier, la.h_2.a(screenWidth, barHeight, 375.0f, composer, false)),
            androidx.compose.ui.Alignment.CenterStart
        ).i0(fillMaxSize)

        // Repeats the outer box's node setup sequence for the bar, this time with the bar's
        // modifier.
        val barMeasurePolicy: q0_2 = androidx.compose.foundation.layout.o_2.d(alignment, false)
        val barKeyHash = composer.compositeKeyHash
        val barLocalMap: s1_2 = composer.currentCompositionLocalMap
        val barMaterialized: s_2 = androidx.compose.ui.n_2.c(composer, barModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.b_2.C(composer, barMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composer, barLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != barKeyHash) {
            android.support.v4.media.a_2.z(barKeyHash, composer, barKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.C(composer, barMaterialized, setModifier)

        composer.startReplaceGroup(1266610803)
        // The filled part of the bar is only drawn when both counts are positive
        if (currentCount > 0 && maxCount > 0) {
            // With either count at zero or below, none of this block runs, so only the background
            // and the label appear.
            val animatedModifier: s_2 = androidx.compose.animation.q_2.a(emptyModifier)
            composer.startReplaceGroup(861755674)
            val horizontalPadding = 4f
            // The same call with 4 is made twice, once stored here and once inline below, for two
            // padding slots.
            val startPadding = la.h_2.a(
                (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                horizontalPadding,
                375.0f,
                composer,
                false
            )
            composer.startReplaceGroup(861755674)
            val paddedModifier: s_2 = androidx.compose.foundation.layout.b_2.F(
                animatedModifier,
                startPadding,
                0.0f,
                la.h_2.a(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    horizontalPadding,
                    375.0f,
                    composer,
                    false
                ),
                0.0f,
                10
            )
            composer.startReplaceGroup(861755674)
            val filledModifier: s_2 = f2.c(
                f2.f(
                    f2.b(
                        paddedModifier,
                        la.h_2.a(
                            (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                            barHeight,
                            375.0f,
                            composer,
                            false
                        ),
                        0.0f,
                        2
                    ),
                    com.facebook.appevents.internal.f_2.g(
                        currentCount.toFloat() / Math.max(1, maxCount),
                        0.01f,
                        1.0f
                    )
                ),
                1.0f
            )
            composer.startReplaceGroup(1868558556)
            // 5.5 is half of the 11 used for the bar height, and it goes through the same
            // screen-width and 375 arguments.
            val clippedModifier: s_2 = androidx.compose.ui.draw.f_2.a(
                filledModifier,
                com.alibaba.fastjson2.a_2.m(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    5.5f,
                    375.0f,
                    composer,
                    false
                )
            )
            // isHighlighted selects which of two progress images fills the bar. The background
            // image is the same in both cases.
            val progressImageId = if (isHighlighted) R.mipmap.ic_room_card_pregress1 else R.mipmap.ic_room_card_pregress2
            androidx.compose.foundation.i_2.d(
                w7.i_2.r(progressImageId, composer, 0),
                "",
                clippedModifier,
                null,
                androidx.compose.ui.layout.ContentScale.FillHeight,
                0.0f,
                null,
                composer,
                24624,
                104
            )
        }
        composer.endReplaceGroup()
        composer.endNode()

        // Shows the raw counts even when the bar is hidden. For example, 3 and 12 give "3/12", and
        // 0 and 0 give "0/0".
        val text = "$currentCount/$maxCount"
        val textColor = d0_2.e(4294442992L)
        val fontSize = com.facebook.appevents.cloudbridge.d_2.t(composer, 8)
        // The second color passed to the text call also depends on isHighlighted.
        val accentColor = d0_2.e(if (isHighlighted) 4285674265L else 4279124248L)
        s8.a_2.p(
            text,
            boxScope.a(emptyModifier, androidx.compose.ui.Alignment.Center),
            textColor,
            fontSize,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            1,
            accentColor,
            true,
            null,
            null,
            null,
            composer,
            3456,
            196608,
            466928
        )
        composer.endNode()
    }

    val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        // Setting bit 0 in the flags makes the skip test at the top fail on restart, so the body
        // always runs again. If composer.endRestartGroup() returns null, no restart lambda is registered.
        scope.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            ProgressCard(modifier, isHighlighted, currentCount, maxCount, restartComposer, changedFlags or 1)
        }
    }
}
