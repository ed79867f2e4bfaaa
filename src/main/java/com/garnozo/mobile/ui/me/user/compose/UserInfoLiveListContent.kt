/*
 * Builds a live-events highlight card with Jetpack Compose. UserInfoLiveList emits a clickable
 * outer box with a background image, a header row with an icon and a gradient title, a one-key
 * button whose look and label follow the scheduled flag and scheduledState, and a white strip
 * holding a lazy list fed from pagingItems plus a next arrow. LiveHighlightItem emits one
 * highlight as a column: a cover box with the banner, a bottom overlay with title and time, and a
 * hot-icon page-view row. Every layout node is emitted through the same sequence of calls, and
 * every size is derived from the current screenWidthDp.
 */
package com.garnozo.mobile.ui.me.user.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.text.input.o_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.u2_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.Modifier
import com.garnozo.mobile.R
import com.garnozo.mobile.room.roomlevel.dialog.ContributionCallbackAction
import com.garnozo.mobile.ui.me.user.activity.PagedListContent
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean
import com.pelridor.xchat_core.ext.toStringRes
import com.obdarel.sdk.pri_mini.ScreenUtils
import composelambdas.ClickLambda
import composelambdas.RestartLambda
import kotlin.reflect.w_2
import kotlin.jvm.functions.Function1

/**
 * Emits one highlight as a column: a cover box with the banner and an overlay box holding title
 * and time, then a spacer and a row with the hot icon and the formatted page-view count. A null
 * highlight still emits the whole layout, with empty title and times and a count of 0. The
 * modifier argument reaches only the outer column, and every inner node builds on the bare
 * companion modifier.
 */
fun LiveHighlightItem(
    highlight: UserInfoLiveListBean.HighlightVOS?,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1609409233)
    // Skip test on the change bits. The highlight check adds 4 or 2, and masking with 0x13 must
    // give exactly 18, which means the 16 and 2 bits are set and the 1 bit is clear. For example,
    // changed = 16 with the check false gives 16 or 2 = 18, so the body is skipped when B() also
    // holds. With the check true it gives 20, which masks to 16, so the body runs.
    if (((changed or (if (composerImpl.changedInstance(highlight)) 4 else 2)) and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Each field falls back to a neutral value, so a null highlight or a missing field never
        // stops the item from being emitted.
        val title = highlight?.title ?: ""
        val pvCount = highlight?.pv ?: 0
        val startTimeText = highlight?.startTimeText ?: ""
        val endTimeText = highlight?.endTimeText ?: ""
        // The count becomes text before formatting. For example, pv = 1234 is passed as "1234" to
        // the events_live_user_info_pv resource, and a null highlight passes "0".
        val pvText = R.string.events_live_user_info_pv.toStringRes(pvCount.toString())
        // The start and end texts go to o_2.q on either side of a fixed separator literal. When
        // the highlight is null, both sides are empty.
        val timeRange = o_2.q(startTimeText, " \uff5e ", endTimeText)
        val verticalTop = Arrangement.Top
        val alignStart = androidx.compose.ui.Alignment.Start
        // The outer column policy is built from the values bound as verticalTop and alignStart.
        // The cover box, the spacer and the count row below are all emitted inside this node.
        val columnPolicy = u.a(verticalTop, alignStart, composerImpl, 0)
        val columnKeyHash = composerImpl.compositeKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = androidx.compose.ui.n_2.c(composerImpl, modifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        // Every node in this file follows the same order: call d0, then call l(nodeFactory) when O
        // is set or n0 otherwise, then apply the policy, the locals, the key hash and the
        // modifier. Each later node repeats this sequence with its own values, so a change to any
        // node must keep that order.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.b_2.C(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.b_2.C(composerImpl, columnLocals, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written through a_2.z only when O is set or when N() returns a value
        // other than the one captured before d0. An unchanged node therefore skips this write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            android.support.v4.media.a_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.b_2.C(composerImpl, columnModifier, setModifier)
        val modifierCompanion = androidx.compose.ui.Modifier
        // Cover sizing takes full width through f2.f(…, 1.0f) and then applies b_2.k with 2.0f.
        // The overlay below repeats this pattern with 4.0f instead.
        val coverRatio = androidx.compose.foundation.layout.b_2.k(f2.f(modifierCompanion, 1.0f), 2.0f)
        composerImpl.startReplaceGroup(861755674)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        // screenWidthDp is read from the Configuration local, so every scaled size in this item
        // follows the current device width. Most later sizes read it again for themselves rather
        // than reusing this value.
        val screenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val dp6 = 6f
        // Wraps coverRatio with the draw-package f_2.a call. Its second argument is the value
        // returned for base 6f, the same base that later scales the text padding.
        val coverModifier = androidx.compose.ui.draw.f_2.a(
            coverRatio,
            com.alibaba.fastjson2.a_2.scaledCornerShape(screenWidth, dp6, 375.0f, composerImpl, false)
        )
        val alignTopStart = androidx.compose.ui.Alignment.TopStart
        val coverPolicy = androidx.compose.foundation.layout.o_2.d(alignTopStart, false)
        val coverKeyHash = composerImpl.compositeKeyHash
        val coverLocals = composerImpl.currentCompositionLocalMap
        val coverMaterialized = androidx.compose.ui.n_2.c(composerImpl, coverModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, coverPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, coverLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != coverKeyHash) {
            android.support.v4.media.a_2.z(coverKeyHash, composerImpl, coverKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, coverMaterialized, setModifier)
        val boxScope = r_2.a
        // bannerPic and bannerVideo are both passed, possibly null, to one helper. Its result is
        // then drawn with fillMaxSize as the first child of the cover box.
        val banner = org.slf4j.helpers.d_2.E(highlight?.bannerPic, highlight?.bannerVideo, composerImpl)
        val fillMaxSize = f2.c
        androidx.compose.foundation.i_2.d(
            banner, null, fillMaxSize, null, androidx.compose.ui.layout.ContentScale.Crop, 0.0f, null, composerImpl,
            25008, 104
        )
        // The overlay is placed with boxScope.a and c_2.h inside the cover box. It takes full
        // width and applies b_2.k with 4.0f, against the cover's 2.0f.
        val overlayModifier = androidx.compose.foundation.layout.b_2.k(
            f2.f(boxScope.a(modifierCompanion, androidx.compose.ui.Alignment.BottomCenter), 1.0f), 4.0f
        )
        val overlayPolicy = androidx.compose.foundation.layout.o_2.d(alignTopStart, false)
        val overlayKeyHash = composerImpl.compositeKeyHash
        val overlayLocals = composerImpl.currentCompositionLocalMap
        val overlayMaterialized = androidx.compose.ui.n_2.c(composerImpl, overlayModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, overlayPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, overlayLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != overlayKeyHash) {
            android.support.v4.media.a_2.z(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, overlayMaterialized, setModifier)
        // The list-item background drawable fills the overlay box and is emitted before the text
        // column, so the title and time are drawn over it.
        androidx.compose.foundation.i_2.d(
            w7.i_2.r(R.drawable.bg_user_info_live_list_item, composerImpl, 6), null, fillMaxSize, null,
            androidx.compose.ui.layout.ContentScale.FillBounds, 0.0f, null, composerImpl, 25008, 104
        )
        // The text column uses Arrangement.SpaceEvenly for its arrangement and fills the overlay box through
        // fillMaxSize.
        val infoPolicy = u.a(Arrangement.SpaceEvenly, alignStart, composerImpl, 6)
        val infoKeyHash = composerImpl.compositeKeyHash
        val infoLocals = composerImpl.currentCompositionLocalMap
        val infoMaterialized = androidx.compose.ui.n_2.c(composerImpl, fillMaxSize)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, infoPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, infoLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != infoKeyHash) {
            android.support.v4.media.a_2.z(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, infoMaterialized, setModifier)
        // The title and time lines share white color and a horizontal padding scaled from 6. They
        // differ only in the size passed to d_2.scaledSp: 10 for the title and 7 for the time.
        val titleFontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 10)
        val white = Color.White
        composerImpl.startReplaceGroup(861755674)
        q7_2.b(
            title,
            w_2.k(
                composerImpl,
                androidx.compose.foundation.layout.b_2.D(
                    modifierCompanion,
                    la.h_2.a(
                        (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), dp6, 375.0f,
                        composerImpl, false
                    ),
                    0.0f, 2
                )
            ),
            white, titleFontSize, null,
            null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3456, 3072, 122864
        )
        // The time line repeats the title call exactly, except for its text and its smaller size.
        val timeFontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 7)
        composerImpl.startReplaceGroup(861755674)
        q7_2.b(
            timeRange,
            w_2.k(
                composerImpl,
                androidx.compose.foundation.layout.b_2.D(
                    modifierCompanion,
                    la.h_2.a(
                        (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), dp6, 375.0f,
                        composerImpl, false
                    ),
                    0.0f, 2
                )
            ),
            white, timeFontSize, null,
            null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3456, 3072, 122864
        )
        // These three p(true) calls pair with the three nodes opened since the cover box: the
        // cover, the overlay and the text column. The spacer and the row that follow therefore
        // belong to the outer column.
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.startReplaceGroup(861755674)
        // The gap between the cover and the count row is a height scaled from base 5 against
        // screen width.
        androidx.compose.foundation.layout.b_2.h(
            composerImpl,
            f2.h(
                modifierCompanion,
                la.h_2.a(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 5f, 375.0f,
                    composerImpl, false
                )
            )
        )
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        // The count row places the hot icon, a gap scaled from 4 and the count text from left to
        // right, using c_2.k for cross-axis placement.
        val pvRowPolicy = z1_2.a(Arrangement.Start, centerVertically, composerImpl, 48)
        val pvRowKeyHash = composerImpl.compositeKeyHash
        val pvRowLocals = composerImpl.currentCompositionLocalMap
        val pvRowMaterialized = androidx.compose.ui.n_2.c(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, pvRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, pvRowLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != pvRowKeyHash) {
            android.support.v4.media.a_2.z(pvRowKeyHash, composerImpl, pvRowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, pvRowMaterialized, setModifier)
        // The icon's width and height are scaled separately, from 11 and 13, so its proportions
        // stay the same at any screen width.
        val hotIcon = w7.i_2.r(R.drawable.ic_user_info_live_list_hot, composerImpl, 6)
        composerImpl.startReplaceGroup(861755674)
        val hotIconWidth = la.h_2.a(
            (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 11f, 375.0f,
            composerImpl, false
        )
        composerImpl.startReplaceGroup(861755674)
        androidx.compose.foundation.i_2.d(
            hotIcon, null,
            f2.r(
                modifierCompanion, hotIconWidth,
                la.h_2.a(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 13f, 375.0f,
                    composerImpl, false
                )
            ),
            null, null, 0.0f, null, composerImpl, 432, 120
        )
        composerImpl.startReplaceGroup(861755674)
        // The horizontal gap between icon and count is scaled from 4 and passed through f2.u.
        androidx.compose.foundation.layout.b_2.h(
            composerImpl,
            f2.u(
                modifierCompanion,
                la.h_2.a(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 4f, 375.0f,
                    composerImpl, false
                )
            )
        )
        val pvFontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 9)
        // The count uses the color_666666 resource at size 9, unlike the white text on the cover.
        val pvColor = s8.a_2.w(composerImpl, R.color.color_666666)
        if (!(1.0f > 0.0)) {
            q.a_2.a("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement(1.0f, true) gives the count text whatever row width remains after
        // the icon and the gap.
        q7_2.b(
            pvText, w_2.k(composerImpl, LayoutWeightElement(1.0f, true)), pvColor, pvFontSize, null, null, null,
            0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072, 122864
        )
        // These two calls pair with the count row and with the outer column opened at the start of
        // the body.
        composerImpl.endNode()
        composerImpl.endNode()
    }
    // Re-run this item with the same arguments when the scope is invalidated
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(highlight, changed, 15, modifier))
    }
}

/**
 * Emits the whole card. The scheduled flag and scheduledState decide the one-key button's
 * background and label, pagingItems feeds the lazy list, onOneKeyClick is wired to the button, and
 * onMoreClick is wired to both the outer box and the next arrow.
 */
fun UserInfoLiveList(
    scheduled: Boolean,
    pagingItems: androidx.paging.compose.LazyPagingItems<UserInfoLiveListBean.HighlightVOS>,
    scheduledState: u2_2<Boolean>,
    onOneKeyClick: kotlin.jvm.functions.Function0<Unit>,
    onMoreClick: kotlin.jvm.functions.Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1980573668)
    // Each parameter gets a pair of bits: 2/4 for scheduled, 16/32 for pagingItems, 128/256 for
    // scheduledState, 1024/2048 for onOneKeyClick and 8192/16384 for onMoreClick. The higher bit
    // of each pair marks a parameter whose check returned true.
    val dirty = changed or (if (composerImpl.changed(scheduled)) 4 else 2) or
        (if (composerImpl.changedInstance(pagingItems)) 32 else 16) or
        (if (composerImpl.changed(scheduledState)) 256 else 128) or
        (if (composerImpl.changedInstance(onOneKeyClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onMoreClick)) 16384 else 8192)
    // Mask 0x2493 keeps the lower bit of each pair plus the 1 bit, and 9362 means every lower bit
    // is set with the 1 bit clear. For example, changed = 0 with no check true gives 9362, so the
    // body may be skipped. If only onMoreClick's check is true, 16384 replaces 8192, the masked
    // value becomes 1170, and the body runs.
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val empty = androidx.compose.runtime.Composer.Empty
        // When the 1 bit of changed is set and z() returns false, T() runs before the rest of the
        // body.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val modifierCompanion = androidx.compose.ui.Modifier
        composerImpl.startReplaceGroup(861755674)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        // The container is inset horizontally by a value scaled from 16, made full width, and
        // passed through f2.x. The click wrapper is added afterwards, so it covers this inset
        // area.
        val containerModifier = f2.x(
            f2.f(
                androidx.compose.foundation.layout.b_2.D(
                    modifierCompanion,
                    la.h_2.a(
                        (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 16f, 375.0f,
                        composerImpl, false
                    ),
                    0.0f, 2
                ),
                1.0f
            )
        )
        composerImpl.startReplaceGroup(1877711115)
        // 0xe000 keeps the three onMoreClick bits, 8192, 16384 and 32768. Equality with 16384
        // means its check returned true in this call. The container click and the next-arrow click
        // both use this value, so they are rebuilt together.
        val moreClickChanged = 0xe000 and dirty
        val containerClickInvalid = moreClickChanged == 16384
        // A new ClickLambda wrapping onMoreClick is built and passed to k0 only when that check
        // was true or N() returned the empty marker. Otherwise the object read back is reused.
        var containerClick = composerImpl.rememberedValue()
        if (containerClickInvalid || containerClick === empty) {
            containerClick = ClickLambda(onMoreClick, 25)
            composerImpl.updateRememberedValue(containerClick)
        }
        val containerAction = containerClick as kotlin.jvm.functions.Function0<Unit>
        composerImpl.endReplaceGroup()
        // The click wrapper applies to the whole outer box, so the background, header, button and
        // list strip are all emitted inside the clickable node.
        val clickableContainer = com.bumptech.glide.d_2.m(containerModifier, containerAction)
        val alignTopStart = androidx.compose.ui.Alignment.TopStart
        val containerPolicy = androidx.compose.foundation.layout.o_2.d(alignTopStart, false)
        val containerKeyHash = composerImpl.compositeKeyHash
        val containerLocals = composerImpl.currentCompositionLocalMap
        val containerMaterialized = androidx.compose.ui.n_2.c(composerImpl, clickableContainer)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.b_2.C(composerImpl, containerPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.b_2.C(composerImpl, containerLocals, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != containerKeyHash) {
            android.support.v4.media.a_2.z(containerKeyHash, composerImpl, containerKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.b_2.C(composerImpl, containerMaterialized, setModifier)
        val boxScope = r_2.a
        // The background is the first child of the box, so the header, button and list strip drawn
        // after it appear over it. Its size comes from full width plus b_2.k with 2.5597014f.
        androidx.compose.foundation.i_2.d(
            w7.i_2.r(R.drawable.bg_user_info_live_list, composerImpl, 6), null,
            androidx.compose.foundation.layout.b_2.k(w_2.j(composerImpl, f2.f(modifierCompanion, 1.0f)), 2.5597014f),
            null, androidx.compose.ui.layout.ContentScale.Crop, 0.0f, null, composerImpl, 24624, 104
        )
        composerImpl.startReplaceGroup(861755674)
        val screenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val dp8 = 8f
        // The header row is offset by a start value scaled from 8 and a top value scaled from 10.
        val headerStart = la.h_2.a(screenWidth, dp8, 375.0f, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val headerModifier = androidx.compose.foundation.layout.b_2.F(
            modifierCompanion, headerStart,
            la.h_2.a(
                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 10f, 375.0f,
                composerImpl, false
            ),
            0.0f, 0.0f, 12
        )
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        val headerPolicy = z1_2.a(Arrangement.Start, centerVertically, composerImpl, 48)
        val headerKeyHash = composerImpl.compositeKeyHash
        val headerLocals = composerImpl.currentCompositionLocalMap
        val headerMaterialized = androidx.compose.ui.n_2.c(composerImpl, headerModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, headerPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, headerLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
            android.support.v4.media.a_2.z(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, headerMaterialized, setModifier)
        // The header icon is scaled as 22 by 20 and is followed by a gap scaled from 6 before the
        // title.
        val headerIcon = w7.i_2.r(R.drawable.ic_user_info_live_list, composerImpl, 6)
        composerImpl.startReplaceGroup(861755674)
        val headerIconWidth = la.h_2.a(
            (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 22f, 375.0f,
            composerImpl, false
        )
        composerImpl.startReplaceGroup(861755674)
        androidx.compose.foundation.i_2.d(
            headerIcon, null,
            f2.r(
                modifierCompanion, headerIconWidth,
                la.h_2.a(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 20f, 375.0f,
                    composerImpl, false
                )
            ),
            null, null, 0.0f, null, composerImpl, 432, 120
        )
        composerImpl.startReplaceGroup(861755674)
        val gapScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val dp6 = 6f
        androidx.compose.foundation.layout.b_2.h(
            composerImpl,
            f2.u(modifierCompanion, la.h_2.a(gapScreenWidth, dp6, 375.0f, composerImpl, false))
        )
        composerImpl.startReplaceGroup(861755674)
        // The title width is limited by a value scaled from 180, passed to f2.w in its second
        // slot.
        val titleModifier = w_2.k(
            composerImpl,
            f2.w(
                modifierCompanion, 0.0f,
                la.h_2.a(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 180f, 375.0f,
                    composerImpl, false
                ),
                1
            )
        )
        // The title string is read through zl.a_2.I from events_live_user_info_item_title, and its
        // size comes from ScreenUtils.packedSp(14).
        val titleText = zl.a_2.I(composerImpl, R.string.events_live_user_info_item_title)
        val titleFontSize = ScreenUtils.packedSp(14)
        // The title's first color list holds three fixed ARGB longs. A second, two-color list is
        // built inline and passed immediately after it.
        val titleGradient = androidx.activity.q0_2.o(
            kotlin.collections.t.E(
                arrayOf((d0_2.e(4294964699L)), (d0_2.e(4294901388L)), (d0_2.e(4294965989L)))
            )
        )
        // Unlike the other texts, the title is drawn by s8.a_2.p. That call receives both color
        // lists, the 14 size and 4.0f.
        s8.a_2.p(
            titleText, titleModifier, 0L, titleFontSize, null, null, 0L, 0, false, 1, 0, 4.0f, 0L, true, null,
            titleGradient,
            androidx.activity.q0_2.o(kotlin.collections.t.E(arrayOf((d0_2.e(4294912260L)), (d0_2.e(4290052351L))))),
            composerImpl, 3072, 113445936, 88052
        )
        composerImpl.endNode()
        // The one-key button is a box placed with boxScope.a and c_2.c. It is sized from 114 by
        // 24, both scaled against screen width, and uses c_2.e as its own content alignment.
        val scheduleAlign = boxScope.a(modifierCompanion, androidx.compose.ui.Alignment.TopEnd)
        composerImpl.startReplaceGroup(861755674)
        val scheduleWidth = f2.u(
            scheduleAlign,
            la.h_2.a(
                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 114f, 375.0f,
                composerImpl, false
            )
        )
        composerImpl.startReplaceGroup(861755674)
        val scheduleModifier = f2.h(
            scheduleWidth,
            la.h_2.a(
                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 24f, 375.0f,
                composerImpl, false
            )
        )
        val schedulePolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.Center, false)
        val scheduleKeyHash = composerImpl.compositeKeyHash
        val scheduleLocals = composerImpl.currentCompositionLocalMap
        val scheduleMaterialized = androidx.compose.ui.n_2.c(composerImpl, scheduleModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, schedulePolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, scheduleLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != scheduleKeyHash) {
            android.support.v4.media.a_2.z(scheduleKeyHash, composerImpl, scheduleKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, scheduleMaterialized, setModifier)
        // The schedule drawable is used only when scheduledState.value and scheduled are both
        // false. If either is true, the scheduled drawable is shown instead. For example,
        // scheduled = true with scheduledState.value = false still shows the scheduled background.
        val scheduleBackground = w7.i_2.r(
            if (!scheduledState.value && !scheduled) R.drawable.bg_user_info_live_list_one_key_schedule
            else R.drawable.bg_user_info_live_list_one_key_scheduled,
            composerImpl, 0
        )
        val scheduleClickBase = w_2.j(composerImpl, modifierCompanion)
        composerImpl.startReplaceGroup(1606991495)
        // The button click is rebuilt when scheduled's check was true, (dirty and 0xe) == 4, or
        // when onOneKeyClick's check was true, (dirty and 0x1c00) == 2048. scheduledState is not
        // part of this test, because only scheduled and onOneKeyClick are captured below.
        val scheduleClickInvalid = ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048)
        var scheduleClick = composerImpl.rememberedValue()
        if (scheduleClickInvalid || scheduleClick === empty) {
            // Captures this call's scheduled value together with onOneKeyClick. A change to
            // scheduledState alone does not replace this object.
            scheduleClick = ContributionCallbackAction(scheduled, onOneKeyClick)
            composerImpl.updateRememberedValue(scheduleClick)
        }
        val scheduleAction = scheduleClick as kotlin.jvm.functions.Function0<Unit>
        composerImpl.endReplaceGroup()
        androidx.compose.foundation.i_2.d(
            scheduleBackground, null, com.bumptech.glide.d_2.m(scheduleClickBase, scheduleAction), null, null,
            0.0f, null, composerImpl, 48, 120
        )
        // The label follows scheduledState.value alone, while the background also looks at
        // scheduled. For example, scheduled = true with scheduledState.value = false shows the
        // scheduled background with the events_live_user_info_one_key label.
        val scheduleText = zl.a_2.I(
            composerImpl,
            if (scheduledState.value) R.string.events_live_user_info_one_key_cancel
            else R.string.events_live_user_info_one_key
        )
        val white = Color.White
        // The button label is white at size 12, with horizontal padding scaled from 8, the same
        // base as the header's start inset.
        val scheduleFontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 12)
        composerImpl.startReplaceGroup(861755674)
        q7_2.b(
            scheduleText,
            w_2.k(
                composerImpl,
                androidx.compose.foundation.layout.b_2.D(
                    modifierCompanion,
                    la.h_2.a(
                        (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), dp8, 375.0f,
                        composerImpl, false
                    ),
                    0.0f, 2
                )
            ),
            white, scheduleFontSize, null,
            null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3456, 3072, 122864
        )
        composerImpl.endNode()
        // The list strip is placed with c_2.h in the outer box. It is inset through b_2.B by a
        // value scaled from 6, made full width, and given a height scaled from 90.
        val listAlign = boxScope.a(modifierCompanion, androidx.compose.ui.Alignment.BottomCenter)
        composerImpl.startReplaceGroup(861755674)
        val listPadded = f2.f(
            androidx.compose.foundation.layout.b_2.B(
                listAlign,
                la.h_2.a(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), dp6, 375.0f,
                    composerImpl, false
                )
            ),
            1.0f
        )
        composerImpl.startReplaceGroup(861755674)
        val listHeight = f2.h(
            listPadded,
            la.h_2.a(
                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 90f, 375.0f,
                composerImpl, false
            )
        )
        composerImpl.startReplaceGroup(861755674)
        // The strip's white color is applied through i_2.g, together with a value from the same
        // a_2.scaledCornerShape call and 6f base that coverModifier uses in LiveHighlightItem.
        val listModifier = androidx.compose.foundation.i_2.g(
            listHeight, white,
            com.alibaba.fastjson2.a_2.scaledCornerShape(
                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), dp6, 375.0f,
                composerImpl, false
            )
        )
        val listPolicy = androidx.compose.foundation.layout.o_2.d(alignTopStart, false)
        val listKeyHash = composerImpl.compositeKeyHash
        val listLocals = composerImpl.currentCompositionLocalMap
        val listMaterialized = androidx.compose.ui.n_2.c(composerImpl, listModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, listPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, listLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
            android.support.v4.media.a_2.z(listKeyHash, composerImpl, listKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, listMaterialized, setModifier)
        val fillMaxSize = f2.c
        composerImpl.startReplaceGroup(861755674)
        // The row fills the strip and gets a start inset scaled from 6 through b_2.F.
        val rowModifier = androidx.compose.foundation.layout.b_2.F(
            fillMaxSize,
            la.h_2.a(
                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), dp6, 375.0f,
                composerImpl, false
            ),
            0.0f, 0.0f, 0.0f, 14
        )
        // The row holds the lazy list and the next arrow, with centerVertically for cross-axis
        // placement.
        val rowPolicy = z1_2.a(Arrangement.SpaceBetween, centerVertically, composerImpl, 54)
        val rowKeyHash = composerImpl.compositeKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = androidx.compose.ui.n_2.c(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, rowLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            android.support.v4.media.a_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, rowMaterialized, setModifier)
        val listFill = f2.c(modifierCompanion, 1.0f)
        if (!(1.0f > 0.0)) {
            q.a_2.a("invalid weight; must be greater than zero")
        }
        // The lazy list takes full height from f2.c and, through the weight element, all the width
        // left after the arrow, so the arrow keeps its size scaled from 18.
        val lazyRowModifier = listFill.i0(LayoutWeightElement(1.0f, true))
        composerImpl.startReplaceGroup(-606300194)
        // The list content is rebuilt when pagingItems' check was true, seen either in the dirty
        // bits, (dirty and 0x70) == 32, or by calling i(pagingItems) again, or when N() returned
        // the empty marker.
        val itemsInvalid = (dirty and 0x70) == 32 || composerImpl.changedInstance(pagingItems)
        var itemsContent = composerImpl.rememberedValue()
        if (itemsInvalid || itemsContent === empty) {
            itemsContent = PagedListContent(pagingItems, 1)
            composerImpl.updateRememberedValue(itemsContent)
        }
        val rowContent = itemsContent as Function1<Any, Unit>
        composerImpl.endReplaceGroup()
        // The content read back above is passed to the lazy-list call, with centerVertically in
        // its alignment slot.
        androidx.compose.foundation.lazy.a_2.d(
            lazyRowModifier, null, null, false, null, centerVertically, null, false, null, rowContent,
            composerImpl, 196608, 478
        )
        val nextIcon = w7.i_2.r(R.mipmap.ic_user_info_couple_next, composerImpl, 6)
        composerImpl.startReplaceGroup(861755674)
        // The next arrow is a square scaled from 18, then inset through b_2.B by a value scaled
        // from 2.
        val nextSize = f2.q(
            modifierCompanion,
            la.h_2.a(
                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 18f, 375.0f,
                composerImpl, false
            )
        )
        composerImpl.startReplaceGroup(861755674)
        val nextModifier = w_2.j(
            composerImpl,
            androidx.compose.foundation.layout.b_2.B(
                nextSize,
                la.h_2.a(
                    (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 2f, 375.0f,
                    composerImpl, false
                )
            )
        )
        composerImpl.startReplaceGroup(-606272032)
        // Uses the same onMoreClick test as the container click. The ClickLambda built here
        // receives 26 where the container's received 25, and it is kept in its own slot.
        val nextClickInvalid = moreClickChanged == 16384
        var nextClick = composerImpl.rememberedValue()
        if (nextClickInvalid || nextClick === empty) {
            nextClick = ClickLambda(onMoreClick, 26)
            composerImpl.updateRememberedValue(nextClick)
        }
        val nextAction = nextClick as kotlin.jvm.functions.Function0<Unit>
        composerImpl.endReplaceGroup()
        // The arrow is the only image in this file given a content description. It is clickable on
        // its own, inside the already clickable outer box.
        androidx.compose.foundation.i_2.d(
            nextIcon, "more live events highlight", com.bumptech.glide.d_2.m(nextModifier, nextAction),
            null, null, 0.0f, null, composerImpl, 48, 120
        )
        // Passes true three times, one for each node still open here: the row, the list strip and
        // the outer box.
        o_2.A(composerImpl, true, true, true)
    }
    // Re-run the list with the same arguments when the scope is invalidated
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(UserInfoLiveListRecompose(scheduled, pagingItems, scheduledState, onOneKeyClick, onMoreClick, changed))
    }
}
