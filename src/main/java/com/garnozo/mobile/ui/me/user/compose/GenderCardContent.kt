/*
 * Composes one gender option inside a constraint layout: a text label whose color follows
 * isSelected and, only when selected, a check icon placed relative to the text. Constrain blocks
 * are kept through composer and rebuilt only when their inputs change. At the end it registers
 * GenderCardSetStartEnd as an effect that shares start, end and channel. The Z and p(false) calls
 * pair up the same way on both branches.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.compose.foundation.layout.f2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.node.n1_2
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.c_2
import app.effects.AudioRenderListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.gift.widget.ResultCallback
import com.obdarel.sdk.pri_mini.ScreenUtils
import kotlinx.coroutines.channels.f_2
import painter.PainterLoader

class GenderCardContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: n1_2,
    private val scope: ConstraintLayoutScope,
    private val channel: f_2<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val isSelected: Boolean,
    private val genderText: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body may be skipped only when the low two bits of changed equal 2 (for example
        // changed = 6) and B() returns true.
        if ((changed and 3) == 2){
            composer as Composer
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // contentTracker is written on every run. compositionSource changes only while it is
        // Unknown, so any other value it already holds is kept.
        contentTracker.value = Unit
        compositionSource.apply {
            if (a == CompositionSource.Unknown) a = CompositionSource.Content
        }
        scope.b()
        val layoutScope = scope
        composer as Composer
        composer.startReplaceGroup(1481378276)
        // The references holder is created once and kept on the scope
        var references = layoutScope.b
        if (references == null) {
            references = AudioRenderListener(layoutScope, 7)
            layoutScope.b = references
        }
        val refsScope = references.owner as ConstraintLayoutScope
        val textRef = refsScope.a()
        val checkRef = refsScope.a()
        // Size and color are recomputed on every run, and the color is one of two fixed values
        // chosen by isSelected.
        val size = ScreenUtils.packedSp(14)
        val color = d0_2.e(if (isSelected) 4279111182L else 4288256409L)
        val companion = Modifier
        composer.startReplaceGroup(-922037541)
        var textBlock = composer.rememberedValue()
        val empty = Composer.Empty
        // ConstrainAsBlock captures nothing, so it is stored with k0 once, when N returns the
        // value in empty, and reused afterwards.
        if (textBlock === empty) {
            textBlock = ConstrainAsBlock
            composer.updateRememberedValue(textBlock)
        }
        composer.endReplaceGroup()
        val textModifier = androidx.constraintlayout.compose.i_2(textRef, textBlock as (c_2) -> Unit)
        q7_2.b(
            genderText,
            textModifier,
            color,
            size,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3072,
            0,
            131056
        )
        // This Z call and its closing p(false) run whether or not isSelected is true, so the
        // pairing holds when the selection flips.
        composer.startReplaceGroup(-922029863)
        if (isSelected) {
            androidx.compose.foundation.layout.b_2.h(composer, f2.u(companion, 6f))
            val painter = PainterLoader.load(R.drawable.ic_gender_checked, composer, 6)
            val sizeModifier = f2.q(companion, 16f)
            composer.startReplaceGroup(-922018921)
            val refChanged = composer.changed(textRef)
            var checkBlock = composer.rememberedValue()
            // ResultCallback keeps the textRef it was built with, so a new block is stored
            // whenever g reports textRef changed, not only on first use.
            if (refChanged || checkBlock === empty) {
                checkBlock = ResultCallback(textRef, 6)
                composer.updateRememberedValue(checkBlock)
            }
            composer.endReplaceGroup()
            androidx.compose.foundation.i_2.d(
                painter,
                "checked",
                sizeModifier.i0(androidx.constraintlayout.compose.i_2(checkRef, checkBlock as (c_2) -> Unit)),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // With or instead of ||, both i calls run every time, so the number of calls that reach
        // composer does not depend on the first result.
        val effectChanged = (composer.changedInstance(scope) or composer.changedInstance(channel))
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = GenderCardSetStartEnd(scope, start, end, channel)
            composer.updateRememberedValue(effect)
        }
        // The stored effect is replaced only when scope or channel changes; changes to start or
        // end alone keep the old instance.
        androidx.compose.runtime.b_2.h(effect as () -> Unit, composer)
    }

}
