/*
 * The medal list's two-tab header (achievement / activity medals) over one pager: MedalTabs draws the
 * background, two MedalTabItem tabs and the moving white bar; MedalContentLambda and
 * MedalPainterLambda are their restart / content callbacks. Split unchanged (same signatures) from the
 * companion of the merged app.live.compose.ComposeHelper.
 */
package com.garnozo.mobile.ui.me.user.medals

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.text.input.o_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.collection.e
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.j1_2
import androidx.compose.ui.platform.y1_2
import androidx.compose.ui.unit.LayoutDirection
import app.device.BitmapDecoder
import app.room.background.ComposeLambdaCache
import app.util5.CompatHelper
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.init.LazyProvider
import geometry.PackedSize
import kotlin.coroutines.EmptyCoroutineContext

object MedalTabsCompose {

    // Draws a two-tab header over one pager: a background image, MedalTabItem children at
    // c_2.d and c_2.f, and a white bar that moves under the current tab. Tapping the
    // background runs a MedalItemClickAction holding the remembered coroutine scope and
    // pagerState. Which tab is highlighted follows pagerState.j() on every pass.
    @JvmStatic
    fun MedalTabs(
        pagerState: androidx.compose.foundation.pager.t,
        parentComposer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(-707768098)
        val dirty = (if (composer.changed(pagerState)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val empty = androidx.compose.runtime.Composer.Empty
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val windowInfo = composer.consume(j1_2.t) as y1_2
            // The container size is fetched once per windowInfo. The provider in windowInfo.a
            // is invoked, or 0L is used when it is absent, and the packed value is passed to
            // runtime b_2.x. The result is stored in windowInfo.b and windowInfo.a is cleared,
            // so later passes skip this block.
            if (windowInfo.b == null) {
                val sizeProvider = windowInfo.a
                val size = if (sizeProvider != null) (sizeProvider.invoke() as PackedSize).value else 0L
                windowInfo.b = androidx.compose.runtime.b_2.x(PackedSize(size))
                windowInfo.a = null
            }
            val containerSize = windowInfo.b!!
            // The width is the upper 32 bits of the packed Long. Worked example: a packed
            // value of (1080L shl 32) or 2400L gives a containerWidth of 1080. With no
            // provider the value is 0, and every offset below becomes 0.
            val containerWidth = ((containerSize.value as PackedSize).value shr 32).toInt()
            val isRtl = composer.consume(j1_2.n) == LayoutDirection.Rtl
            var scopeValue = composer.rememberedValue()
            // The coroutine scope is created only while the slot is empty and is never
            // rebuilt, so every MedalItemClickAction built later receives the same scope.
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.b_2.m(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as kotlinx.coroutines.d0_2
            val currentPage = pagerState.j()
            // The bar target is a quarter of the width on page 0 and three quarters on any
            // other page. With containerWidth 1080 that is 270 or 810. The target is passed to
            // animation core c_2.b, whose value is read below as indicatorOffset.
            val quarterWidth = containerWidth / 4.0f
            val indicatorOffset = androidx.compose.animation.core.c_2.b(
                if (currentPage != 0) quarterWidth * 3.0f else quarterWidth,
                androidx.compose.animation.core.b_2.v(0.0f, null, 7), composer, 48, 28
            )
            val base = androidx.compose.ui.Modifier
            val fillWidth = f2.f(base, 1.0f)
            composer.startReplaceGroup(861755674)
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            val boxSized = f2.h(
                fillWidth,
                ComposeLambdaCache.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    47f, 375.0f, composer, false
                )
            )
            val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compositeKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = androidx.compose.ui.n_2.c(composer, boxSized)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.C(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.b_2.C(composer, boxLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                android.support.v4.media.a_2.z(boxHash, composer, boxHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.C(composer, boxModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val boxScope = androidx.compose.foundation.layout.r_2.a
            val fillMax = f2.c
            composer.startReplaceGroup(935095936)
            val scopeChanged = composer.changedInstance(coroutineScope)
            // The click object is rebuilt when the dirty bits or a fresh composer.g probe
            // report pagerState as changed, or when composer.i reports a different scope.
            // Otherwise the remembered MedalItemClickAction stays in place.
            val clickChanged = ((((dirty and 0xe) xor 6) > 4 && composer.changed(pagerState)) ||
                    (dirty and 6) == 4) or scopeChanged
            var clickValue = composer.rememberedValue()
            if (clickChanged || clickValue == empty) {
                clickValue = MedalItemClickAction(0, coroutineScope, pagerState)
                composer.updateRememberedValue(clickValue)
            }
            @Suppress("UNCHECKED_CAST")
            val backgroundClick = clickValue as () -> Unit
            composer.endReplaceGroup()
            val backgroundModifier = com.bumptech.glide.d_2.m(fillMax, backgroundClick)
            androidx.compose.foundation.i_2.d(
                BitmapDecoder.painterOf(R.drawable.bg_medal_tab_normal, composer, 6), null, backgroundModifier,
                null, androidx.compose.ui.layout.ContentScale.FillBounds, 0.0f, null, composer, 24624, 104
            )
            // The fourth argument is fixed by position: true for the first tab and false for
            // the second. The fifth is whether that tab's page is current. In RTL the left and
            // right background drawables are swapped between the two tabs.
            MedalTabItem(
                boxScope.a(base, androidx.compose.ui.Alignment.CenterStart),
                BitmapDecoder.painterOf(
                    if (isRtl) R.drawable.bg_medal_tab_right else R.drawable.bg_medal_tab_left,
                    composer, 0
                ),
                CompatHelper.stringResource(composer, R.string.medal_pit_achievement),
                true,
                pagerState.j() == 0,
                composer,
                24582
            )
            MedalTabItem(
                boxScope.a(base, androidx.compose.ui.Alignment.CenterEnd),
                BitmapDecoder.painterOf(
                    if (!isRtl) R.drawable.bg_medal_tab_right else R.drawable.bg_medal_tab_left,
                    composer, 0
                ),
                CompatHelper.stringResource(composer, R.string.medal_pit_activity),
                false,
                pagerState.j() == 1,
                composer,
                24582
            )
            // The animated offset is divided by the system display density before d_2.o and
            // before scaling. Worked example: 270 at density 3.0 gives 90 going into d_2.o.
            val offsetDp = com.bumptech.glide.d_2.o(
                (indicatorOffset.value as Number).toFloat() / Resources.getSystem().displayMetrics.density
            )
            composer.startReplaceGroup(861755674)
            var offsetX = ComposeLambdaCache.scaledDp(
                (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                offsetDp.toFloat(), 375.0f, composer, false
            )
            composer.startReplaceGroup(935131002)
            // On page 0 the offset is pulled back by screenWidthDp * 10 / 375. On a
            // configuration 414 wide, that is 4140 / 375 = 11.04.
            if (pagerState.j() == 0) {
                composer.startReplaceGroup(861755674)
                val adjustment = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat() * 10 / 375.0f
                composer.endReplaceGroup()
                offsetX -= adjustment
            }
            composer.endReplaceGroup()
            // The bar is aligned at c_2.g and shifted horizontally by offsetX. It is padded at
            // the bottom by the scaled 4f, then sized from the scaled 20f and 4f. Finally
            // i_2.g draws it white, with a corner value built from the scaled 2f.
            val indicatorModifier = androidx.compose.foundation.layout.b_2.y(
                boxScope.a(base, androidx.compose.ui.Alignment.BottomStart), offsetX, 0
            )
            composer.startReplaceGroup(861755674)
            val indicatorScreenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
            val indicatorHeight = 4f
            val indicatorPadded = androidx.compose.foundation.layout.b_2.F(
                indicatorModifier, 0.0f, 0.0f, 0.0f,
                ComposeLambdaCache.scaledDp(indicatorScreenWidth, indicatorHeight, 375.0f, composer, false), 7
            )
            composer.startReplaceGroup(861755674)
            val indicatorWidth = f2.u(
                indicatorPadded,
                ComposeLambdaCache.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    20f, 375.0f, composer, false
                )
            )
            composer.startReplaceGroup(861755674)
            val indicatorSized = f2.h(
                indicatorWidth,
                ComposeLambdaCache.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    indicatorHeight, 375.0f, composer, false
                )
            )
            val white = Color.White
            composer.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.i_2.g(
                    indicatorSized, white,
                    com.alibaba.fastjson2.a_2.m(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        2f, 375.0f, composer, false
                    )
                ),
                composer, 0
            )
            composer.endNode()
        }
        // MedalContentLambda receives changed, the literal 4 and pagerState.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MedalContentLambda(changed, 4, pagerState))
        }
    }

    // Lays out one tab in a box sized from the scaled 47f and 220f, with its content centred.
    // Despite its name, textResId is a String and is shown directly as the label. isLeftTab
    // decides whether the background image is drawn and whether the text is Color.White. isSelected
    // only decides which side gets the wider padding.
    @JvmStatic
    fun MedalTabItem(
        modifier: androidx.compose.ui.Modifier,
        background: androidx.compose.ui.graphics.painter.c_2,
        textResId: String,
        isSelected: Boolean,
        isLeftTab: Boolean,
        parentComposer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composer = parentComposer as Composer
        composer.startRestartGroup(1006147987)
        val dirty = changed or (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changedInstance(background)) 256 else 128) or
                (if (composer.changed(textResId)) 2048 else 1024) or
                (if (composer.changed(isLeftTab)) 131072 else 65536)
        if ((0x12491 and dirty) == 74896 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(861755674)
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            val heightModifier = f2.h(
                modifier,
                ComposeLambdaCache.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    47f, 375.0f, composer, false
                )
            )
            composer.startReplaceGroup(861755674)
            val widthModifier = f2.u(
                heightModifier,
                ComposeLambdaCache.scaledDp(
                    (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    220f, 375.0f, composer, false
                )
            )
            val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.Center, false)
            val boxHash = composer.compositeKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = androidx.compose.ui.n_2.c(composer, widthModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.C(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.b_2.C(composer, boxLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                android.support.v4.media.a_2.z(boxHash, composer, boxHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.C(composer, boxModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-1107216733)
            if (isLeftTab) {
                val fillMax = f2.c
                composer.startReplaceGroup(-1107212706)
                var clickValue = composer.rememberedValue()
                // The background click is a LazyProvider(16), stored once and reused for as
                // long as the slot lives, since it depends on no argument.
                if (clickValue == androidx.compose.runtime.Composer.Empty) {
                    clickValue = LazyProvider(16)
                    composer.updateRememberedValue(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val backgroundClick = clickValue as () -> Unit
                composer.endReplaceGroup()
                val clickable = com.bumptech.glide.d_2.m(fillMax, backgroundClick)
                val contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
                // Shifting dirty right by six lines background's bits up with the image's
                // first slot and textResId's bits with its second. textResId also serves as
                // the image's content description.
                val shifted = dirty shr 6
                androidx.compose.foundation.i_2.d(
                    background, textResId, clickable, null, contentScale, 0.0f, null, composer,
                    (shifted and 0xe) or 0x6000 or (shifted and 0x70), 104
                )
            }
            composer.endReplaceGroup()
            val base = androidx.compose.ui.Modifier
            // Worked example: for the first tab (isSelected true), the label gets start
            // padding from the scaled 16f and end padding from the scaled 50f. For the second
            // tab the two values swap to 50f and 16f.
            val startPadding = if (isSelected)
                ComposeLambdaCache.scaledDp(
                    (ComposeLambdaCache.startGroupsAndConsume(composer, -1107203842, 861755674, localConfiguration)
                            as Configuration).screenWidthDp.toFloat(),
                    16f, 375.0f, composer, false
                )
            else
                ComposeLambdaCache.scaledDp(
                    (ComposeLambdaCache.startGroupsAndConsume(composer, -1107203458, 861755674, localConfiguration)
                            as Configuration).screenWidthDp.toFloat(),
                    50f, 375.0f, composer, false
                )
            composer.endReplaceGroup()
            val endPadding = if (isSelected)
                ComposeLambdaCache.scaledDp(
                    (ComposeLambdaCache.startGroupsAndConsume(composer, -1107201986, 861755674, localConfiguration)
                            as Configuration).screenWidthDp.toFloat(),
                    50f, 375.0f, composer, false
                )
            else
                ComposeLambdaCache.scaledDp(
                    (ComposeLambdaCache.startGroupsAndConsume(composer, -1107201602, 861755674, localConfiguration)
                            as Configuration).screenWidthDp.toFloat(),
                    16f, 375.0f, composer, false
                )
            composer.endReplaceGroup()
            val padded = androidx.compose.foundation.layout.b_2.F(base, startPadding, 0.0f, endPadding, 0.0f, 10)
            composer.startReplaceGroup(861755674)
            // The scaled 150f is the value passed to f2.w, and the result goes through
            // kotlin.reflect w_2.k before it reaches the text.
            val textModifier = kotlin.reflect.w_2.k(
                composer,
                f2.w(
                    padded, 0.0f,
                    ComposeLambdaCache.scaledDp(
                        (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        150f, 375.0f, composer, false
                    ),
                    1
                )
            )
            val fontSize = com.facebook.appevents.cloudbridge.d_2.t(composer, 16)
            // The label colour is Color.White when isLeftTab is true and the fixed d0_2.e colour
            // otherwise. textResId's dirty bits, taken as dirty shr 9 and 0xe, feed the text's
            // first slot.
            q7_2.b(
                textResId, textModifier, if (isLeftTab) Color.White else d0_2.e(3053453311L), fontSize, null, null, null,
                0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                ((dirty shr 9) and 0xe) or 0xc00, 3072, 122864
            )
            composer.endNode()
        }
        // The restart passes all five values back, isSelected included, even though isSelected
        // is not part of the dirty mask.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MedalPainterLambda(modifier, background, textResId, isSelected, isLeftTab, changed))
        }
    }
}
