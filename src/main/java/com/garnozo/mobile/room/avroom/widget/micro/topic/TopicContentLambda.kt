/*
 * Draws one of three Compose contents from a single three-argument function and always returns
 * Unit; caseIndex chooses which one. The constructor fields mean different things in each case.
 * For 0, owner is a RoomTopicChangeBottomDialog, expandedState is the topic type state and
 * medalsState is the switch state. For 1, owner is a nullable MutableState holding the filter list,
 * expandedState is the selected filter and medalsState is the toggle callback. For any other
 * value, owner is the u2_2 list state, expandedState is the expanded flag and medalsState is a
 * MedalListViewModel. Only that last case reads receiver, as the box scope it hands to the medal
 * widgets.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic

import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.u2_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.facebook.appevents.cloudbridge.d_2
import com.garnozo.mobile.R
import com.garnozo.mobile.manager.ManagerActionLambda
import com.garnozo.mobile.room.avroom.widget.bottom.DispatchLambda
import com.garnozo.mobile.ui.me.shopping.compose.MallFilterChip
import com.garnozo.mobile.ui.me.shopping.compose.MallFilterEnum
import com.garnozo.mobile.ui.me.user.medals.MedalListViewModel
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import common.SpUtils
import app.device.BitmapDecoder
import errors.InlineChecks
import app.compose.lambda.ComposableDispatchLambda
import app.input.MedalComposeUtils
import res.StringResources
import scale.ScreenScale

/**
 * 多个 Compose 内容回调共用的实现，由 caseIndex 选择要绘制的内容
 */
class TopicContentLambda(
    private val owner: Any?,
    private val expandedState: MutableState<*>,
    private val medalsState: Any?,
    private val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the medal-area variant: listState becomes owner and caseIndex is fixed at 2, so
     * invoke always takes the else branch.
     */
    constructor(
        expandedState: MutableState<*>,
        listState: u2_2<*>,
        medalsState: MedalListViewModel
    ) : this(listState, expandedState, medalsState, 2)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {

            0 -> {
                // 话题房模式卡片
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // When changedArg masked with 0x11 equals 16 and B() returns true, only T() is
                // called and the card is not drawn in this pass. For example, 0x10 masks to 16 and
                // may skip, while 0x11 masks to 17 and always draws.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(861755674)
                    val localConfiguration = AndroidCompositionLocals_androidKt.a
                    // Every spacing in this card comes from ScreenScale.scaledDp, called with the
                    // current Configuration.screenWidthDp, a design size and 375f. The design
                    // sizes are 30 for top padding and 20 for bottom padding here, then 24, 19, 48
                    // and 26 further down.
                    val topPadding = ScreenScale.scaledDp(
                        (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp, 30, 375.0f, composerImpl, false
                    )
                    composerImpl.startReplaceGroup(861755674)
                    val columnModifier = f2.f(
                        androidx.compose.foundation.layout.b_2.F(
                            modifier, 0.0f, topPadding, 0.0f,
                            ScreenScale.scaledDp(
                                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp, 20, 375.0f, composerImpl, false
                            ), 5
                        ), 1.0f
                    )
                    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                    val columnPolicy = u.a(Arrangement.Top, centerHorizontally, composerImpl, 48)
                    val columnKeyHash = composerImpl.compositeKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = androidx.compose.ui.n_2.c(composerImpl, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // The column node is emitted in a fixed sequence that the row below repeats:
                    // d0(), then l(nodeFactory) when O is true or n0() otherwise. After that come
                    // the measure policy, the locals, the key hash and the modifier, each written
                    // through its g_2 setter.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.b_2.C(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.b_2.C(composerImpl, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when O is true or N() returns something other
                    // than columnKeyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        android.support.v4.media.a_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.b_2.C(composerImpl, columnMaterialized, setModifier)
                    // Title text comes from R.string.audio_topic_room_mode, drawn with a fixed
                    // color and a size built from 16.
                    val label = StringResources.stringResource(composerImpl, R.string.audio_topic_room_mode)
                    val labelSize = d_2.scaledSp(composerImpl, 16)
                    val labelWeight = androidx.compose.ui.text.font.FontWeight.Medium
                    q7_2.b(
                        label, null, d0_2.e(4281545523L), labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 200064, 0, 131026
                    )
                    composerImpl.startReplaceGroup(861755674)
                    androidx.compose.foundation.layout.b_2.h(
                        composerImpl,
                        f2.h(
                            modifier, ScreenScale.scaledDp(
                                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp, 24, 375.0f, composerImpl, false
                            )
                        )
                    )
                    // Case 0 requires owner to be the dialog, since the cast fails for any other
                    // owner; the dialog's countdownTimes feed TopicTimeList below.
                    val topicRoomChangeBottomDialog = owner as RoomTopicChangeBottomDialog
                    val countdownTimes = topicRoomChangeBottomDialog.countdownTimes
                    composerImpl.startReplaceGroup(-1756750987)
                    // The select callback is kept between passes. The value read from N() is
                    // reused, and a new ComposableDispatchLambda over the topic type and switch
                    // states is built and stored with k0 only when that value equals empty.
                    var selectAction = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val topicTypeState = expandedState
                    val switchState = medalsState as MutableState<*>
                    if (selectAction == empty) {
                        selectAction = ComposableDispatchLambda(5, topicTypeState, switchState)
                        composerImpl.updateRememberedValue(selectAction)
                    }
                    val onSelect = selectAction as Function2<*, *, *>
                    composerImpl.endReplaceGroup()
                    TopicTimeList(countdownTimes, onSelect, composerImpl, 48)
                    composerImpl.startReplaceGroup(861755674)
                    androidx.compose.foundation.layout.b_2.h(
                        composerImpl,
                        f2.h(
                            modifier, ScreenScale.scaledDp(
                                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp, 19, 375.0f, composerImpl, false
                            )
                        )
                    )
                    val rowWidth = f2.f(modifier, 1.0f)
                    composerImpl.startReplaceGroup(861755674)
                    val rowModifier = androidx.compose.foundation.layout.b_2.D(
                        rowWidth,
                        ScreenScale.scaledDp(
                            (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp, 48, 375.0f, composerImpl, false
                        ), 0.0f, 2
                    )
                    // The row is built the same way as the column, using rowModifier (full width
                    // plus a size from 48); it holds the switch button, a spacer and the buy
                    // button.
                    val rowPolicy = z1_2.a(Arrangement.Center, androidx.compose.ui.Alignment.Top, composerImpl, 6)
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
                    androidx.compose.runtime.b_2.C(composerImpl, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        android.support.v4.media.a_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(composerImpl, rowMaterialized, setModifier)
                    // A weight must be above zero and is capped at Float.MAX_VALUE; with the
                    // constant 1.0f, both buttons get the same weight in the row.
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val stringResource = StringResources.stringResource(composerImpl, R.string.audio_topic_room_mode_switch)
                    // The switch button gets two different colors when switchState holds true, and
                    // one color repeated, a flat fill, when it holds false.
                    val btnBackground = if (switchState.value as Boolean) {
                        listOf(d0_2.e(4283170791L), d0_2.e(4280194803L))
                    } else {
                        listOf(d0_2.e(4291875024L), d0_2.e(4291875024L))
                    }
                    composerImpl.startReplaceGroup(-1533165951)
                    // This action is rebuilt when i(topicRoomChangeBottomDialog) returns true, as
                    // well as when N() gives empty; ManagerActionLambda receives the dialog, case
                    // 1 and both states.
                    val dialogChanged = composerImpl.changedInstance(topicRoomChangeBottomDialog)
                    var actionTask = composerImpl.rememberedValue()
                    if (dialogChanged || actionTask == empty) {
                        actionTask = ManagerActionLambda(topicRoomChangeBottomDialog, 1, topicTypeState, switchState)
                        composerImpl.updateRememberedValue(actionTask)
                    }
                    val onSwitch = actionTask as Function0<*>
                    composerImpl.endReplaceGroup()
                    SpUtils.gradientButton(
                        weight, stringResource, 0L, 0L, 0.0f, 0.0f, onSwitch, null, btnBackground, null,
                        composerImpl, 0, 700
                    )
                    composerImpl.startReplaceGroup(861755674)
                    androidx.compose.foundation.layout.b_2.h(
                        composerImpl,
                        f2.u(
                            modifier, ScreenScale.scaledDp(
                                (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp, 26, 375.0f, composerImpl, false
                            )
                        )
                    )
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weight1 = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val stringResource1 = StringResources.stringResource(composerImpl, R.string.audio_topic_room_mode_buy)
                    // The buy button is flat only while the topic type is
                    // AudioRoomTopicType.NORMAL; any other type gives it a two-color fill.
                    val btnBackground1 = if (topicTypeState.value != AudioRoomTopicType.NORMAL) {
                        listOf(d0_2.e(4293612287L), d0_2.e(4286529023L))
                    } else {
                        listOf(d0_2.e(4291875024L), d0_2.e(4291875024L))
                    }
                    composerImpl.startReplaceGroup(-1533138198)
                    val dialogChanged1 = composerImpl.changedInstance(topicRoomChangeBottomDialog)
                    var actionTask1 = composerImpl.rememberedValue()
                    if (dialogChanged1 || actionTask1 == empty) {
                        // Same reuse rule as the switch action; DispatchLambda gets case 4 with
                        // the topic type state and the dialog.
                        actionTask1 = DispatchLambda(4, topicTypeState, topicRoomChangeBottomDialog)
                        composerImpl.updateRememberedValue(actionTask1)
                    }
                    val onBuy = actionTask1 as Function0<*>
                    composerImpl.endReplaceGroup()
                    SpUtils.gradientButton(
                        weight1, stringResource1, 0L, 0L, 0.0f, 0.0f, onBuy, null, btnBackground1, null,
                        composerImpl, 0, 700
                    )
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }

            1 -> {
                // 商城筛选标签
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null owner or a null list draws no chips; otherwise one MallFilterChip is
                    // drawn per entry, in list order.
                    val filtersState = owner as MutableState<*>?
                    @Suppress("UNCHECKED_CAST")
                    val mallFilterEnums = filtersState?.value as List<MallFilterEnum>?
                    if (mallFilterEnums != null) {
                        for (mallFilterEnum in mallFilterEnums) {
                            val selectedState = expandedState
                            // A chip counts as selected when its enum equals the value currently
                            // held in expandedState.
                            val isSelect = mallFilterEnum == selectedState.value
                            val composerImpl = composer as Composer
                            composerImpl.startReplaceGroup(-1024881318)
                            val filterChanged = composerImpl.changed(mallFilterEnum)
                            val onToggle = medalsState as Function1<*, *>
                            // The toggle action is rebuilt when g returns true for this filter or
                            // for the callback, or when N() gives i_2.a. Otherwise the one stored
                            // for this chip is reused, and it is built from the selected state,
                            // the filter and the callback.
                            val anyChanged = filterChanged or composerImpl.changed(onToggle)
                            var toggleAction = composerImpl.rememberedValue()
                            if (anyChanged || toggleAction == androidx.compose.runtime.Composer.Empty) {
                                toggleAction = ManagerActionLambda(selectedState, 2, mallFilterEnum, onToggle)
                                composerImpl.updateRememberedValue(toggleAction)
                            }
                            val toggle = toggleAction as Function0<*>
                            composerImpl.endReplaceGroup()
                            MallFilterChip(mallFilterEnum, isSelect, toggle, composerImpl, 0)
                        }
                    }
                }
            }

            else -> {
                // 勋章坑位区域
                val boxScope = receiver as androidx.compose.foundation.layout.q_2
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // When changedArg has no bits under mask 6, dirty ORs in a bit for the box scope:
                // 4 if g(boxScope) is true, else 2. Example: changedArg 0 with g false gives 2,
                // and 2 masked with 0x13 is 2, not 18, so the section draws.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(boxScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isExpanded = expandedState
                    // The background follows the expanded flag: bg_medals_pit_expanded when true
                    // and bg_medals_pit_collapsed when false. Each branch brackets its
                    // painterResource call with its own Z key and p(false).
                    val painterResource = if (isExpanded.value as Boolean) {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(1908374182)
                        val bgExpanded = BitmapDecoder.painterResource(
                            R.drawable.bg_medals_pit_expanded, composerImpl, 6
                        )
                        composerImpl.endReplaceGroup()
                        bgExpanded
                    } else {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(1908376359)
                        val bgCollapsed = BitmapDecoder.painterResource(
                            R.drawable.bg_medals_pit_collapsed, composerImpl, 6
                        )
                        composerImpl.endReplaceGroup()
                        bgCollapsed
                    }
                    val contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
                    // The background image has an empty content description and is drawn before
                    // the medal widgets, which then follow in this order: list, title, save bar,
                    // expandable section.
                    androidx.compose.foundation.i_2.d(
                        painterResource, "", f2.c, null, contentScale, 0.0f, null, composer, 25008, 104
                    )
                    MedalComposeUtils.MedalList(owner as u2_2<*>, composer, 0)
                    MedalComposeUtils.MyWearTitle(composer, 0)
                    // Only the bits of dirty under 0xe, which include the scope bit set above,
                    // reach the widgets that take the box scope; ExpandableMedalSection also gets
                    // 0x30 ORed in.
                    val scopeFlags = dirty and 0xe
                    MedalComposeUtils.MedalSaveBar(boxScope, medalsState as MedalListViewModel, composer, scopeFlags)
                    MedalComposeUtils.ExpandableMedalSection(boxScope, isExpanded, composer, scopeFlags or 0x30)
                }
            }
        }
        // Every case ends here, so invoke gives callers no value beyond Unit.
        return Unit
    }
}
