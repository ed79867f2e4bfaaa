/*
 * The room-background give/purchase tips dialog body (RoomBgGiveDialog): tips text from coin and
 * days, the background image, Cancel and Confirm buttons. Split unchanged from the companion of
 * app/input/MedalComposeUtils.kt (a merged holder of unrelated static helpers) for
 * RoomCustomBgBuyTipsDialog and its restart lambda RoomBgLambda.
 */
package com.garnozo.mobile.room.avroom.activity.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.buttons.SpUtils
import app.checks.InlineChecks
import app.room.background.ComposeLambdaCache
import app.room.background.RoomBgLambda
import app.util5.CompatHelper
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.full_notice.SequentialActionLambda

object RoomBgGiveDialogContent {
    /**
     * Dialog body with optional tips formatted from coin and days, an image from imageUrl at
     * base 166 by 236, and Cancel/Confirm buttons of base height 46 and equal weight. Each
     * button's action is a SequentialActionLambda built from onDismiss and that button's own
     * callback.
     */
    @JvmStatic
    fun RoomBgGiveDialog(
        coin: String,
        days: String,
        imageUrl: String?,
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val comp = composer as Composer
        comp.startRestartGroup(-1723164632)
        val dirty = changed or (if (comp.changed(coin)) 4 else 2) or (if (comp.changed(days)) 32 else 16) or
                (if (comp.changed(imageUrl)) 256 else 128) or (if (comp.changedInstance(onCancel)) 2048 else 1024) or
                (if (comp.changedInstance(onConfirm)) 16384 else 8192) or (if (comp.changedInstance(onDismiss)) 131072 else 65536)
        // 74898 is 0x12492, the sum 2+16+128+1024+8192+65536 that all six checks give when
        // each returns false. Any true check puts the doubled value in its slot, clears the
        // low bit and breaks the match.
        if ((0x12493 and dirty) == 74898 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            val companion = Modifier
            comp.startReplaceGroup(861755674)
            val localConfig = AndroidCompositionLocals_androidKt.a
            val outer =
                androidx.compose.foundation.layout.b_2.D(
                    companion,
                    ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 30f, 375.0f, comp, false),
                    0.0f,
                    2,
                )
            val white = Color.White
            comp.startReplaceGroup(861755674)
            val cornerWidth = (comp.consume(localConfig) as Configuration).screenWidthDp.toFloat()
            val cornerBase = 16f
            val background =
                androidx.compose.foundation.i_2.g(outer, white, com.alibaba.fastjson2.a_2.scaledCornerShape(cornerWidth, cornerBase, 375.0f, comp, false))
            comp.startReplaceGroup(861755674)
            val horizontalWidth = (comp.consume(localConfig) as Configuration).screenWidthDp.toFloat()
            val horizontalBase = 20f
            val horizontalPadding = ComposeLambdaCache.scaledDp(horizontalWidth, horizontalBase, 375.0f, comp, false)
            comp.startReplaceGroup(861755674)
            val padded =
                androidx.compose.foundation.layout.b_2.C(
                    background,
                    horizontalPadding,
                    ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 24f, 375.0f, comp, false),
                )
            val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
            val columnPolicy = u.a(Arrangement.Top, centerHorizontally, comp, 48)
            val compositeKeyHash = comp.compositeKeyHash
            val localMap = comp.currentCompositionLocalMap
            val materialized = androidx.compose.ui.n_2.c(comp, padded)
            val nodeFactory = ComposeUiNode.Constructor
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.b_2.C(comp, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.b_2.C(comp, localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (comp.inserting || comp.rememberedValue() != compositeKeyHash) {
                android.support.v4.media.a_2.z(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.foundation.layout.b_2.h(
                comp,
                f2.h(
                    companion,
                    ComposeLambdaCache.scaledDp(
                        (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(comp, materialized, setModifier, 861755674, localConfig) as Configuration)
                            .screenWidthDp.toFloat(),
                        6f,
                        375.0f,
                        comp,
                        false,
                    ),
                ),
            )
            // The resource is formatted with coin first and days second. When the result is
            // empty, both the text and its base-16 gap are left out. Only the unconditional
            // base-16 gap below then stands between the base-6 top gap and the image.
            val tips = CompatHelper.getFormattedString(arrayOf<Any>(coin, days), comp, R.string.room_custom_bg_give_tips)
            comp.startReplaceGroup(-1338497920)
            if (tips.length > 0) {
                val tipsSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(comp, 15)
                q7_2.b(
                    tips, null, d0_2.e(4281545523L), tipsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, comp, 3456, 0, 131058,
                )
                comp.startReplaceGroup(861755674)
                androidx.compose.foundation.layout.b_2.h(
                    comp,
                    f2.h(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), cornerBase, 375.0f, comp, false)),
                )
            }
            androidx.compose.foundation.layout.b_2.h(
                comp,
                f2.h(
                    companion,
                    ComposeLambdaCache.scaledDp(
                        (com.google.android.gms.internal.measurement.a_2.endAndConsume(comp, false, 861755674, localConfig) as Configuration)
                            .screenWidthDp.toFloat(),
                        cornerBase,
                        375.0f,
                        comp,
                        false,
                    ),
                ),
            )
            comp.startReplaceGroup(861755674)
            val imageWidth = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 166f, 375.0f, comp, false)
            comp.startReplaceGroup(861755674)
            val imageSize =
                f2.r(companion, imageWidth, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 236f, 375.0f, comp, false))
            comp.startReplaceGroup(861755674)
            // ((dirty shr 6) and 0xe) moves imageUrl's 128 or 256 down to 2 or 4, the first
            // slot of the image call, and ORs in the fixed 0x180030.
            coil.compose.b_2.a(
                imageUrl,
                null,
                androidx.compose.ui.draw.f_2.a(
                    imageSize,
                    com.alibaba.fastjson2.a_2.scaledCornerShape((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 12f, 375.0f, comp, false),
                ),
                androidx.compose.ui.layout.ContentScale.Crop,
                comp,
                ((dirty shr 6) and 0xe) or 0x180030,
                952,
            )
            comp.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                comp,
                f2.h(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), horizontalBase, 375.0f, comp, false)),
            )
            comp.startReplaceGroup(861755674)
            val buttonRowWidth = (comp.consume(localConfig) as Configuration).screenWidthDp.toFloat()
            val buttonHeight = 46f
            val buttonRow = f2.h(companion, ComposeLambdaCache.scaledDp(buttonRowWidth, buttonHeight, 375.0f, comp, false))
            val rowPolicy = z1_2.a(Arrangement.Start, androidx.compose.ui.Alignment.Top, comp, 0)
            val rowKeyHash = comp.compositeKeyHash
            val rowLocalMap = comp.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.n_2.c(comp, buttonRow)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.b_2.C(comp, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.C(comp, rowLocalMap, setLocalMap)
            if (comp.inserting || comp.rememberedValue() != rowKeyHash) {
                android.support.v4.media.a_2.z(rowKeyHash, comp, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.C(comp, rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val cancelWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val cancel = CompatHelper.getString(comp, R.string.cancel)
            val cancelTextColor = d0_2.e(4289769648L)
            val cancelStart = d0_2.e(4294308599L)
            val cancelEnd = d0_2.e(4294308599L)
            val cancelGradient = listOf((cancelStart), (cancelEnd))
            comp.startReplaceGroup(-272491139)
            // dismissBits == 131072 means onDismiss was found changed. Cancel's action is
            // rebuilt for a new onCancel or onDismiss, and Confirm's for a new onConfirm or
            // onDismiss; each check uses non-short-circuit or, so both sides run.
            val dismissBits = 0x70000 and dirty
            val cancelInvalid = ((dirty and 0x1c00) == 2048) or (dismissBits == 131072)
            var cancelAction = comp.rememberedValue()
            if (cancelInvalid || cancelAction == empty) {
                // onDismiss goes first and the button callback second, with 2 here and 3 for
                // Confirm; only the callbacks differ between the two actions.
                cancelAction = SequentialActionLambda(onDismiss, onCancel, 2)
                comp.updateRememberedValue(cancelAction)
            }
            val onCancelClick = cancelAction as () -> Unit
            comp.endReplaceGroup()
            SpUtils.GradientButton(cancelWeight, cancel, cancelTextColor, 0L, 0.0f, 0.0f, onCancelClick, null, cancelGradient, null, comp, 100663680, 696)
            comp.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                comp,
                f2.u(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), horizontalBase, 375.0f, comp, false)),
            )
            val confirm = CompatHelper.getString(comp, R.string.confirm)
            comp.startReplaceGroup(861755674)
            val confirmHeight =
                f2.h(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), buttonHeight, 375.0f, comp, false))
            val confirmWeight = 1.0f
            if (!(1.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val confirmModifier = confirmHeight.i0(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else confirmWeight, true))
            val confirmStart = d0_2.e(4293612287L)
            val confirmEnd = d0_2.e(4286529023L)
            val confirmGradient = listOf((confirmStart), (confirmEnd))
            comp.startReplaceGroup(-272473346)
            val confirmInvalid = ((dirty and 0xe000) == 16384) or (dismissBits == 131072)
            var confirmAction = comp.rememberedValue()
            if (confirmInvalid || confirmAction == empty) {
                confirmAction = SequentialActionLambda(onDismiss, onConfirm, 3)
                comp.updateRememberedValue(confirmAction)
            }
            val onConfirmClick = confirmAction as () -> Unit
            comp.endReplaceGroup()
            SpUtils.GradientButton(confirmModifier, confirm, white, 0L, 0.0f, 0.0f, onConfirmClick, null, confirmGradient, null, comp, 100663680, 696)
            comp.endNode()
            comp.endNode()
        }
        val restartScope = comp.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RoomBgLambda(coin, days, imageUrl, onCancel, onConfirm, onDismiss, changed, 0))
        }
    }
}
