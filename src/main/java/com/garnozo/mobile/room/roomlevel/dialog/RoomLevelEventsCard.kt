/*
 * The room level dialog's live-events notice card (LiveEventsCard: the event's title, times, back
 * button and pay/tab row), restarted through RoomLevelMultiContentLambda. Split unchanged (same
 * signature) from the companion of the merged app.live.compose.ComposeHelper.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.res.Configuration
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.text.input.o_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.collection.e
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.v1_2
import actions.InvokeAction
import app.device.BitmapDecoder
import app.room.background.ComposeLambdaCache
import app.util5.CompatHelper
import button.GradientButtonKt
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.live_events.events_center.BeanCallbackAction
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.toStringRes

object RoomLevelEventsCard {

    // Builds the live-events notice, separated by scaled spacers: a box with a background
    // image, then a centred column holding a close row, the banner cover, a description built
    // from the bean, and a pay button. onBackClick fires from the close image. onTabClick
    // fires from the button, through a BeanCallbackAction that also holds the bean value read
    // in this composition.
    @JvmStatic
    fun LiveEventsCard(
        bean: MutableState<LiveEventsBean?>?,
        onTabClick: (Int) -> Unit,
        onBackClick: () -> Unit,
        parentComposer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(932184301)
        val dirty = changed or (if (composer.changed(bean)) 4 else 2) or
                (if (composer.changedInstance(onTabClick)) 32 else 16) or (if (composer.changedInstance(onBackClick)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = androidx.compose.runtime.Composer.Empty
            // A null holder and a holder whose value is null both leave eventsBean null. The
            // description then falls back to empty strings and "0", and the cover painter is
            // asked for two nulls.
            val eventsBean = if (bean != null) bean.value else null
            val base = androidx.compose.ui.Modifier
            composer.startReplaceGroup(861755674)
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            // The outer box gets horizontal padding from the scaled 22f through b_2.D. The
            // bg_live_events_notice painter is then applied to it by draw f_2.f, with content
            // scale Composer.g.
            val background = androidx.compose.ui.draw.f_2.f(
                androidx.compose.foundation.layout.b_2.D(
                    base,
                    ComposeLambdaCache.scaledDp(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        22f, 375.0f, composer, false
                    ),
                    0.0f, 2
                ),
                BitmapDecoder.painterOf(R.drawable.bg_live_events_notice, composer, 6),
                null, androidx.compose.ui.layout.ContentScale.FillBounds, 0.0f, null, 54
            )
            val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.TopCenter, false)
            val boxHash = composer.compositeKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = androidx.compose.ui.n_2.c(composer, background)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.b_2.C(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.b_2.C(composer, boxLocals, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                android.support.v4.media.a_2.z(boxHash, composer, boxHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.b_2.C(composer, boxModifier, setModifier)
            val columnBase = f2.f(base, 1.0f)
            composer.startReplaceGroup(861755674)
            val columnScreenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
            // topPadding serves both as the column's top padding and as the close row's
            // horizontal padding below, so changing it moves both.
            val topPadding = 32f
            val columnPadded = androidx.compose.foundation.layout.b_2.F(
                columnBase, 0.0f,
                ComposeLambdaCache.scaledDp(columnScreenWidth, topPadding, 375.0f, composer, false),
                0.0f, 0.0f, 13
            )
            val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
            val columnPolicy = u.a(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composer, 48)
            val columnHash = composer.compositeKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = androidx.compose.ui.n_2.c(composer, columnPadded)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.C(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.C(composer, columnLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                android.support.v4.media.a_2.z(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.C(composer, columnModifier, setModifier)
            val closeRowBase = f2.f(base, 1.0f)
            composer.startReplaceGroup(861755674)
            val closeRowPadded = androidx.compose.foundation.layout.b_2.D(
                closeRowBase,
                ComposeLambdaCache.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    topPadding, 375.0f, composer, false
                ),
                0.0f, 2
            )
            val closeAlignment = androidx.compose.ui.Alignment.TopEnd
            val closeBoxPolicy = androidx.compose.foundation.layout.o_2.d(closeAlignment, false)
            val closeBoxHash = composer.compositeKeyHash
            val closeBoxLocals = composer.currentCompositionLocalMap
            val closeBoxModifier = androidx.compose.ui.n_2.c(composer, closeRowPadded)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.C(composer, closeBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.C(composer, closeBoxLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != closeBoxHash) {
                android.support.v4.media.a_2.z(closeBoxHash, composer, closeBoxHash, setCompositeKeyHash)
            }
            // The close image is sized from the scaled 26f through f2.q and padded by the
            // scaled 5f, and it is aligned with the same c_2.c as its box.
            val closeSize = f2.q(
                base,
                ComposeLambdaCache.scaledDp(
                    (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(
                        composer, closeBoxModifier, setModifier, 861755674, localConfiguration
                    ) as Configuration).screenWidthDp.toFloat(),
                    26f, 375.0f, composer, false
                )
            )
            composer.startReplaceGroup(861755674)
            val closePadded = androidx.compose.foundation.layout.b_2.B(
                closeSize,
                ComposeLambdaCache.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    5f, 375.0f, composer, false
                )
            )
            composer.startReplaceGroup(-1872917912)
            // The back click object is rebuilt only when onBackClick's dirty bits equal 256 or
            // the slot is empty. Otherwise the stored InvokeAction is reused.
            val backChanged = if ((dirty and 0x380) == 256) 1 else 0
            var backValue = composer.rememberedValue()
            if (backChanged != 0 || backValue == empty) {
                backValue = InvokeAction(onBackClick, 0)
                composer.updateRememberedValue(backValue)
            }
            @Suppress("UNCHECKED_CAST")
            val backClick = backValue as () -> Unit
            composer.endReplaceGroup()
            val closeClickable = com.bumptech.glide.d_2.m(closePadded, backClick)
            androidx.compose.foundation.i_2.d(
                BitmapDecoder.painterOf(R.mipmap.ic_live_pre_close, composer, 6), "close", closeClickable,
                closeAlignment, null, 0.0f, null, composer, 3120, 112
            )
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.h(
                    base,
                    ComposeLambdaCache.scaledDp(
                        (com.google.android.gms.internal.measurement.a_2.endAndConsume(
                            composer, true, 861755674, localConfiguration
                        ) as Configuration).screenWidthDp.toFloat(),
                        10f, 375.0f, composer, false
                    )
                )
            )
            val localInspectionMode = v1_2.a
            val painter: androidx.compose.ui.graphics.painter.c_2
            // In inspection mode the cover uses the bundled placeholder, so previews need no
            // bean. Otherwise d_2.E receives the bean's bannerPic and bannerVideo, and both
            // are null when there is no bean. Each branch opens a different group key.
            if (composer.consume(localInspectionMode) as Boolean) {
                composer.startReplaceGroup(-197472285)
                painter = BitmapDecoder.painterOf(R.drawable.ic_home_banner_placeholder, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-197376092)
                painter = org.slf4j.helpers.d_2.E(eventsBean?.bannerPic, eventsBean?.bannerVideo, composer)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(861755674)
            val coverModifier = androidx.compose.foundation.layout.b_2.k(
                f2.f(
                    androidx.compose.foundation.layout.b_2.D(
                        base,
                        ComposeLambdaCache.scaledDp(
                            (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                            36f, 375.0f, composer, false
                        ),
                        0.0f, 2
                    ),
                    1.0f
                ),
                2.0f
            )
            composer.startReplaceGroup(861755674)
            androidx.compose.foundation.i_2.d(
                painter, "live events cover",
                androidx.compose.ui.draw.f_2.a(
                    coverModifier,
                    com.alibaba.fastjson2.a_2.scaledCornerShape(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        8f, 375.0f, composer, false
                    )
                ),
                null, androidx.compose.ui.layout.ContentScale.Crop, 0.0f, null, composer, 24624, 104
            )
            composer.startReplaceGroup(861755674)
            val spacerScreenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
            val spacerHeight = 20f
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.h(base, ComposeLambdaCache.scaledDp(spacerScreenWidth, spacerHeight, 375.0f, composer, false))
            )
            // Worked example: a bean whose creator.nick is "Ann" and whose nick is "Bo" yields
            // "Ann". If creator or creator.nick is null, the result is "Bo", and with no bean
            // it is "". A null entryAmount becomes "0". The three strings fill
            // R.string.events_payment_tips in the order nick, title, count.
            val nickName = eventsBean?.run { creator?.nick ?: nick }.orEmpty()
            val title = eventsBean?.title.orEmpty()
            val joinNum = (eventsBean?.entryAmount ?: 0).toString()
            // In inspection mode a fixed placeholder string is shown and the string resource
            // is not formatted at all.
            val descText =
                if (composer.consume(localInspectionMode) as Boolean) "测试测试测试测试测试测试测试测试测试测试测试测试"
                else R.string.events_payment_tips.toStringRes(nickName, title, joinNum)
            // The array starts as two nulls and both entries are set to white before
            // kotlin.collections.t.E reads it, so the button's gradient list holds two white
            // stops.
            val gradientColors = arrayOfNulls<Color>(2)
            val white = Color.White
            val descFontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 13)
            composer.startReplaceGroup(861755674)
            q7_2.b(
                descText,
                androidx.compose.foundation.layout.b_2.D(
                    base,
                    ComposeLambdaCache.scaledDp(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        38f, 375.0f, composer, false
                    ),
                    0.0f, 2
                ),
                white, descFontSize, null, null, null, 0L, null,
                androidx.compose.ui.text.style.TextAlign.Center, 0L, 2, false, 6, 0, null, null, composer,
                3504, 3120, 120304
            )
            composer.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.h(
                    base,
                    ComposeLambdaCache.scaledDp(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        spacerHeight, 375.0f, composer, false
                    )
                )
            )
            val buttonText = CompatHelper.stringResource(composer, R.string.events_go_pay)
            val buttonColor = d0_2.e(4283505865L)
            gradientColors[0] = (white)
            gradientColors[1] = (white)
            val gradient = kotlin.collections.t.E(gradientColors)
            composer.startReplaceGroup(861755674)
            val buttonPadded = androidx.compose.foundation.layout.b_2.D(
                base,
                ComposeLambdaCache.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    45f, 375.0f, composer, false
                ),
                0.0f, 2
            )
            composer.startReplaceGroup(861755674)
            val buttonModifier = f2.f(
                f2.h(
                    buttonPadded,
                    ComposeLambdaCache.scaledDp(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        46f, 375.0f, composer, false
                    )
                ),
                1.0f
            )
            composer.startReplaceGroup(824965639)
            // The pay click is rebuilt when onTabClick's dirty bits equal 32 or composer.i
            // reports a different eventsBean. A new bean value therefore gives the button a
            // callback holding that bean, not the previous one.
            val payChanged = ((dirty and 0x70) == 32) or composer.changedInstance(eventsBean)
            var payValue = composer.rememberedValue()
            if (payChanged || payValue == empty) {
                payValue = BeanCallbackAction(onTabClick, eventsBean, 5)
                composer.updateRememberedValue(payValue)
            }
            @Suppress("UNCHECKED_CAST")
            val payClick = payValue as () -> Unit
            composer.endReplaceGroup()
            GradientButtonKt.GradientButton(
                buttonModifier, buttonText, buttonColor, 0L, 0.0f, 0.0f, payClick, null, gradient, null,
                composer, 100663686, 696
            )
            composer.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                composer,
                f2.h(
                    base,
                    ComposeLambdaCache.scaledDp(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        54f, 375.0f, composer, false
                    )
                )
            )
            composer.endNode()
            composer.endNode()
        }
        // The restart is built from the original bean holder, not from the value read above,
        // so a restarted pass reads the holder again.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RoomLevelMultiContentLambda(bean, onTabClick, onBackClick, changed, 2))
        }
    }
}
