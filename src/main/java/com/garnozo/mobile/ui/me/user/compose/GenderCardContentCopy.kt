/*
 * Composes the same gender label and optional check icon as GenderCardContent, keeping constrain
 * blocks through composer and pairing Z with p(false) in the same way. It differs in two ways: it
 * never touches a compositionSource and it registers no start/end effect. Composing it therefore
 * never sends a value to a channel.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.compose.foundation.layout.f2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.c_2
import app.effects.AudioRenderListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.gift.widget.ResultCallback
import com.obdarel.sdk.pri_mini.ScreenUtils
import painter.PainterLoader

/**
 * @FileName:
 * com.garnozo.mobile.ui.me.user.compose.GenderCardContentCopy
 *
 */
class GenderCardContentCopy(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isSelected: Boolean,
    private val genderText: String,

    ) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed has 2 in its low two bits, as 2 or 6 do, and B()
        // returns true.
        if ((changed and 3) == 2) {
            composer as Composer
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        contentTracker.value = Unit
        scope.b()
        val layoutScope: ConstraintLayoutScope = scope
        composer as Composer
        composer.startReplaceGroup(1481378276)
        // The references holder is created once and kept on the scope
        var references = layoutScope.b
        if (references == null) {
            references = AudioRenderListener(layoutScope, 7)
            layoutScope.b = references
        }
        // Both refs come from the same owner scope, textRef first and checkRef second. They are
        // requested on every run, even when no icon is drawn.
        val refsScope = references.owner as ConstraintLayoutScope
        val textRef = refsScope.a()
        val checkRef = refsScope.a()
        val sp14 = ScreenUtils.packedSp(14)
        // The label is always drawn, and isSelected picks its color. Only the icon depends on
        // isSelected.
        val color = d0_2.e(if (isSelected) 4279111182L else 4288256409L)
        val companion = Modifier
        composer.startReplaceGroup(-922037541)
        var textBlock = composer.rememberedValue()
        val empty = Composer.Empty
        // When N returns the value held in empty, ConstrainAsBlock is stored with k0. Later runs
        // reuse it because it captures nothing that can change.
        if (textBlock === empty) {
            textBlock = ConstrainAsBlock
            composer.updateRememberedValue(textBlock)
        }
        composer.endReplaceGroup()
        val textModifier = androidx.constraintlayout.compose.i_2(
            textRef,
            textBlock as (c_2) -> Unit
        )
        q7_2.b(
            genderText,
            textModifier,
            color,
            sp14,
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
        // This call runs whether or not the icon is shown and is closed by the first of the two
        // final p(false) calls, so toggling isSelected keeps the pairing intact.
        composer.startReplaceGroup(-922029863)
        if (isSelected) {
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.u(companion, 6f)
            )
            val painter =
                PainterLoader.load(R.drawable.ic_gender_checked, composer, 6)
            val sizeModifier =
                f2.q(companion, 16f)
            composer.startReplaceGroup(-922018921)
            val refChanged = composer.changed(textRef)
            var checkBlock = composer.rememberedValue()
            // A stored check block is replaced when g reports textRef changed, because
            // ResultCallback holds the textRef it was built with.
            if (refChanged || checkBlock === empty) {
                checkBlock = ResultCallback(textRef, 6)
                composer.updateRememberedValue(checkBlock)
            }
            composer.endReplaceGroup()
            val checkModifier = androidx.constraintlayout.compose.i_2(
                checkRef,
                checkBlock as (c_2) -> Unit
            )
            // The icon gets the 16f size modifier combined with the check block's constraints, and
            // "checked" is passed as its description string.
            androidx.compose.foundation.i_2.d(
                painter,
                "checked",
                sizeModifier.i0(checkModifier),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
        }
        // These close the calls opened with -922029863 and 1481378276, in that order.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
    }

}
