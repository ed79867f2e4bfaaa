/*
 * Gathers static helpers: Bundle readers for Facebook token fields, thin adapters over KeyEvent,
 * EdgeEffect and AccessibilityEvent, a ViewModel lookup, an APK package-name reader, an HDR check,
 * an ARGB blend, and Compose functions for a medal screen, a notice form, a room-background dialog
 * and an avatar stack. obtainViewModel and obtainViewModelByKey both end in createViewModel,
 * MedalItem draws through MedalIcon, and AvatarStack draws through AvatarItem. Every composable
 * follows one pattern. It folds its changed argument and per-parameter checks into dirty bits,
 * calls comp.skipToGroupEnd() instead of the body when those bits match a fixed value and comp.skipping is true, and
 * keeps callbacks in slots read with comp.rememberedValue(). Last, it stores a lambda carrying its own arguments
 * in the scope returned by comp.endRestartGroup(). Split out by chain (moved unchanged):
 * RoomBgGiveDialog to room/avroom/activity/compose/RoomBgGiveDialogContent.kt.
 */
package app.input

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.KeyEvent
import android.view.Window
import android.view.accessibility.AccessibilityEvent
import android.widget.EdgeEffect
import androidx.activity.a0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.t1_2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z1_2
import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.foundation.text.b0_2
import androidx.compose.foundation.text.c0_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.u2_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.j1_2
import androidx.compose.ui.text.n0_2
import androidx.lifecycle.o1
import androidx.lifecycle.r1_2
import androidx.lifecycle.v1_2
import app.avatar.AvatarRestartLambda
import app.buttons.SpUtils
import app.checks.InlineChecks
import app.compose.lambda.RoomLevelClickAction
import app.dispatch2.DispatchLambda
import app.edge.EdgeEffectApi31
import app.edge.EdgeEffectPull
import app.factories.DefaultFactoryHolder
import app.keys.BannerUtils
import app.modifiers.ModifierExtensions
import app.providers.OwnerFactory
import app.room.background.ComposeLambdaCache
import app.room.background.RoomBgLambda
import app.search.ui.AppUtils
import app.shapes.Shapes
import app.state.DerivedStateLambda
import app.util5.CompatHelper
import app.viewmodel.EmptyViewModelExtras
import app.viewmodel.ViewModelExtras
import app.viewmodel.ViewModelFactory
import app.widgets.ImageResources
import app.device.SearchResultComposables
import com.facebook.AccessTokenSource
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.list.PagerActionLambda
import com.garnozo.mobile.room.avroom.widget.micro.topic.TopicContentLambda
import com.garnozo.mobile.ui.full_notice.FullNoticeClickAction
import com.garnozo.mobile.ui.full_notice.FullNoticeComposeLambda
import com.garnozo.mobile.ui.full_notice.FullNoticeViewModel
import com.garnozo.mobile.ui.full_notice.SequentialActionLambda
import com.garnozo.mobile.ui.live_events.calendar.EventsCalendarComposeLambda
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterListLambda
import com.garnozo.mobile.ui.me.shopping.compose.StringParamComposable
import com.garnozo.mobile.ui.me.user.medals.MedalContentLambda
import com.garnozo.mobile.ui.me.user.medals.MedalGridContent
import com.garnozo.mobile.ui.me.user.medals.MedalListActionHandler
import com.garnozo.mobile.ui.me.user.medals.MedalListViewModel
import com.garnozo.mobile.ui.me.user.medals.MedalToggleAction
import com.pelridor.xchat_core.room.bean.MedalItemBean
import com.obdarel.sdk.pri_mini.l0_2
import com.obdarel.sdk.pri_mini.n2_2
import com.obdarel.sdk.pri_mini.s2_2
import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.zip.ZipFile
import kotlin.jvm.internal.l_2
import ui.theme.AppColors
import ui.theme.TextStyles
import com.garnozo.mobile.room.avroom.widget.bottom.DispatchLambda as BottomDispatchLambda

/**
 * Instances hold no fields of their own; everything callers use sits in the companion, and the
 * only instance member is the empty override of a(window) at the end.
 */
abstract class MedalComposeUtils : a0_2 {
    companion object {
        @JvmField
        var sCollapsedFlag: Boolean? = null

        /**
         * Picks the source in priority order. A stored serialized value wins whenever its key
         * exists, even if that value is null. Otherwise the IsSSO boolean, which reads false when
         * absent, chooses FACEBOOK_APPLICATION_WEB over WEB_VIEW. So a Bundle with neither key
         * yields WEB_VIEW.
         */
        @JvmStatic
        fun getAccessTokenSource(bundle: Bundle): AccessTokenSource? {
            if (bundle.containsKey("com.facebook.TokenCachingStrategy.AccessTokenSource")) {
                // A checked cast: a Serializable of some other type stored under this key throws
                // ClassCastException here rather than returning null.
                return bundle.getSerializable("com.facebook.TokenCachingStrategy.AccessTokenSource")
                        as AccessTokenSource?
            } else if (bundle.getBoolean("com.facebook.TokenCachingStrategy.IsSSO")) {
                return AccessTokenSource.FACEBOOK_APPLICATION_WEB
            } else {
                return AccessTokenSource.WEB_VIEW
            }
        }

        /**
         * Bundle.getString gives null both for a missing key and for a key holding a non-String
         * value, so callers cannot tell those cases apart.
         */
        @JvmStatic
        fun getToken(bundle: Bundle): String? =
            bundle.getString("com.facebook.TokenCachingStrategy.Token")

        /**
         * Only ACTION_DOWN and ACTION_UP map to nonzero codes, 2 and 1; every other action, such
         * as ACTION_MULTIPLE, yields 0.
         */
        @JvmStatic
        fun getKeyActionType(keyEvent: KeyEvent): Int =
            when (keyEvent.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }

        /**
         * KeyEvent.unicodeChar applies the event's own meta state, so a shifted letter key returns
         * the upper-case code point, and keys that produce no character return 0.
         */
        @JvmStatic
        fun getUnicodeChar(keyEvent: KeyEvent): Int = keyEvent.unicodeChar

        @JvmStatic
        fun isAltPressed(keyEvent: KeyEvent): Boolean = keyEvent.isAltPressed

        /**
         * Null, empty and all-whitespace inputs all return true, because the loop only exits early
         * with false at the first character Character.isWhitespace rejects. That test excludes the
         * non-breaking space, so a sequence made only of U+00A0 counts as not blank.
         */
        @JvmStatic
        fun isBlank(sequence: CharSequence?): Boolean {
            if (sequence == null) return true
            for (index in 0 until sequence.length) {
                if (!Character.isWhitespace(sequence[index])) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isCtrlPressed(keyEvent: KeyEvent): Boolean = keyEvent.isCtrlPressed

        @JvmStatic
        fun isShiftPressed(keyEvent: KeyEvent): Boolean = keyEvent.isShiftPressed

        /**
         * From API 31 on, the returned value comes from EdgeEffectApi31.onPullDistance. On older
         * releases EdgeEffectPull.onPull is called only for its effect, and the whole
         * deltaDistance is handed back unchanged. A pull of 0.2 below API 31 therefore always
         * returns 0.2, whatever state the EdgeEffect is in.
         */
        @JvmStatic
        fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement)
            } else {
                EdgeEffectPull.onPull(edgeEffect, deltaDistance, displacement)
                return deltaDistance
            }
        }

        /**
         * Passes types straight to AccessibilityEvent.setContentChangeTypes; getContentChangeTypes
         * further down reads the same value back from the event.
         */
        @JvmStatic
        fun setEventContentChangeTypes(types: Int, accessibilityEvent: AccessibilityEvent) =
            accessibilityEvent.setContentChangeTypes(types)

        /**
         * Converts the Java Class with l_2.a and forwards to createViewModel with a null key. The
         * stored instance is therefore looked up under the default key built from the class name.
         * The comp.a0 call and the comp.endReplaceGroup() after it stay paired around that single lookup,
         * so nothing may return between them.
         */
        @JvmStatic
        fun obtainViewModel(
            modelClass: Class<*>,
            owner: v1_2,
            factory: OwnerFactory?,
            extras: ViewModelExtras,
            composer: Composer,
        ): o1 {
            val comp = composer as Composer
            comp.startReplaceableGroup(-1566358618)
            val viewModel = createViewModel(owner, l_2.a(modelClass), null, factory, extras)
            comp.endReplaceGroup()
            return viewModel
        }

        /**
         * Takes the class in its Kotlin form plus an optional key. A non-null key is used as given
         * by createViewModel; a null key falls back to the class-name default key, exactly as
         * obtainViewModel does.
         */
        @JvmStatic
        fun obtainViewModelByKey(
            modelClass: kotlin.jvm.internal.d_2,
            owner: v1_2,
            key: String?,
            factory: ViewModelFactory?,
            extras: ViewModelExtras,
            composer: Composer,
        ): o1 {
            val comp = composer as Composer
            comp.startReplaceableGroup(1673618944)
            val viewModel = createViewModel(owner, modelClass, key, factory, extras)
            comp.endReplaceGroup()
            return viewModel
        }

        /**
         * Draws the tappable row that flips expanded: an arrow whose rotation follows the state, a
         * base-6 gap, and a label switching between R.string.medal_pit_collapse and
         * R.string.medal_pit_expand. It needs the parent's q_2 receiver, because the row is
         * positioned with boxScope.a and c_2.h.
         */
        @JvmStatic
        fun ExpandableMedalSection(
            boxScope: q_2,
            expanded: MutableState,
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(327490448)
            // boxScope's bits are computed only when bits 1 and 2 of changed are clear; if the
            // caller already set them, its value stands. With changed 0 and comp.g false for both
            // parameters, dirty becomes 2 or 16 = 18, the value the skip test below compares
            // against.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (comp.changed(boxScope)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(expanded)) 32 else 16)
            }
            // Mask 0x13 keeps bit 0 plus the low bit of each parameter's slot. The comp.skipToGroupEnd() path
            // is taken only when bit 0 is clear, both slots hold their 2 and 16 values, and
            // comp.skipping is true. A 4 or 32 from a comp.g check clears that low bit, so the masked
            // value cannot be 18 and the body runs.
            if ((dirty and 0x13) == 18 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                // The target passed to c_2.b is 180 when expanded is true and 0 otherwise. The
                // value read from rotation feeds ModifierExtensions.rotated on the arrow below.
                // The Boolean cast throws if expanded ever holds another type.
                val rotation =
                    androidx.compose.animation.core.c_2.b(
                        if (expanded.value as Boolean) 180.0f else 0.0f,
                        null,
                        comp,
                        0,
                        30,
                    )
                val companion = Modifier
                val rowModifier = f2.f(boxScope.a(companion, androidx.compose.ui.Alignment.BottomCenter), 1.0f)
                comp.startReplaceGroup(861755674)
                val localConfig = AndroidCompositionLocals_androidKt.a
                // The size argument here comes from ComposeLambdaCache.scaledDp given the current
                // Configuration's screenWidthDp, a base of 12 and 375. Every size in this file is
                // produced the same way with its own base, so changing a base changes only that
                // one measurement.
                val paddedModifier =
                    androidx.compose.foundation.layout.b_2.D(
                        rowModifier,
                        0.0f,
                        ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 12f, 375.0f, comp, false),
                        1,
                    )
                comp.startReplaceGroup(-157218882)
                // (dirty and 0x70) equals 32 only when comp.changed(expanded) returned true in this
                // pass, or when the caller put 32 there through changed. Only then is a fresh
                // MedalToggleAction(expanded, 1) built; otherwise the action read with comp.rememberedValue() is
                // reused.
                val toggleChanged = (dirty and 0x70) == 32
                var toggle = comp.rememberedValue()
                // An action is also built and stored with comp.k0 when comp.rememberedValue() returns Composer.Empty,
                // which is what the slot holds before anything has been written to it.
                if (toggleChanged || toggle == Composer.Empty) {
                    toggle = MedalToggleAction(expanded, 1)
                    comp.updateRememberedValue(toggle)
                }
                val onToggle = toggle as () -> Unit
                comp.endReplaceGroup()
                val clickable = com.bumptech.glide.d_2.m(paddedModifier, onToggle)
                val rowPolicy = z1_2.a(Arrangement.Center, androidx.compose.ui.Alignment.CenterVertically, comp, 54)
                val compositeKeyHash = comp.compositeKeyHash
                val localMap = comp.currentCompositionLocalMap
                val materialized = androidx.compose.ui.n_2.c(comp, clickable)
                val nodeFactory = ComposeUiNode.Constructor
                comp.startReusableNode()
                // comp.inserting selects between comp.createNode(nodeFactory) and comp.useNode(). The b_2.C calls then
                // set the policy, the local map and the modifier in that order. The key hash is
                // written only when comp.inserting is true or the slot holds a different hash. The same
                // sequence repeats for every row, column and box in this file.
                if (comp.inserting) {
                    comp.createNode(nodeFactory)
                } else {
                    comp.useNode()
                }
                androidx.compose.runtime.b_2.C(comp, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.b_2.C(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != compositeKeyHash) {
                    android.support.v4.media.a_2.z(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.C(comp, materialized, ComposeUiNode.SetModifier)
                // The arrow uses R.drawable.ic_arrow_down_3 at base size 16. rotation.value is
                // read here during this pass, so the image takes whatever value the state holds at
                // that moment.
                val arrow = ImageResources.painter(R.drawable.ic_arrow_down_3, comp, 6)
                comp.startReplaceGroup(861755674)
                androidx.compose.foundation.i_2.d(
                    arrow,
                    null,
                    ModifierExtensions.rotated(
                        f2.q(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 16f, 375.0f, comp, false)),
                        (rotation.value as Number).toFloat(),
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    comp,
                    48,
                    120,
                )
                comp.startReplaceGroup(861755674)
                androidx.compose.foundation.layout.b_2.h(
                    comp,
                    f2.u(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 6f, 375.0f, comp, false)),
                )
                // The label is chosen from expanded in the same pass as the rotation target, so
                // text and arrow always agree. Each branch passes its own number to a_2.groupedStringResource together
                // with its string resource.
                val label =
                    if (expanded.value as Boolean) {
                        com.google.android.gms.internal.measurement.a_2.groupedStringResource(comp, 1306609102, R.string.medal_pit_collapse, comp, false)
                    } else {
                        com.google.android.gms.internal.measurement.a_2.groupedStringResource(comp, 1306611564, R.string.medal_pit_expand, comp, false)
                    }
                val fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(comp, 14)
                q7_2.b(
                    label, null, d0_2.e(2583691263L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, 3456, 0, 131058,
                )
                // comp.endNode() closes the row opened by comp.startReusableNode() above. The restartScope code
                // after it runs whether the body ran or the comp.skipToGroupEnd() path was taken.
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                // EventsCalendarComposeLambda receives the original changed rather than dirty,
                // along with boxScope and expanded. Its third argument is 4 here, while
                // MedalSaveBar passes 3 to the same class.
                restartScope.updateScope(EventsCalendarComposeLambda(boxScope, changed, 4, expanded))
            }
        }

        /**
         * Three parameters can be defaulted through bits of defaults. Bit 0 (1) replaces modifier
         * with Modifier, bit 3 (8) computes borderWidth from base 1, and bit 4 (16) uses a fixed ARGB
         * colour. For example, defaults 0x19 means only url and size come from the caller. The
         * picture is loaded at size by size, with R.drawable.nim_avatar_default also passed, and
         * Shapes.circle is used for both the f_2.a step and the i_2.j border.
         */
        @JvmStatic
        fun AvatarImage(
            modifier: Modifier?,
            url: String,
            size: Float,
            borderWidth: Float,
            borderColor: Long,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var borderWidthValue = borderWidth
            var borderColorValue = borderColor
            val comp = composer as Composer
            comp.startRestartGroup(-126055421)
            val defaultModifier = defaults and 1
            val dirty: Int
            var actualModifier: Modifier?
            if (defaultModifier != 0) {
                dirty = changed or 6
                actualModifier = modifier
            } else {
                actualModifier = modifier
                dirty = (if (comp.changed(modifier)) 4 else 2) or changed
            }
            // url's bits are always recomputed with comp.g, even if changed already carries them
            // in 0x30. size, by contrast, is checked with comp.d only when 0x180 is clear.
            var dirtyAll = dirty or (if (comp.changed(url)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirtyAll = dirtyAll or (if (comp.changed(size)) 256 else 128)
            }
            val defaultBorderWidth = defaults and 8
            if (defaultBorderWidth != 0) {
                // A defaulted parameter sets both bits of its slot, 0xc00 here and 0x6000 for the
                // colour. That turns on the low bit the skip test looks for, so a defaulted
                // argument never blocks a match.
                dirtyAll = dirtyAll or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (comp.changed(borderWidth)) 2048 else 1024)
            }
            val defaultBorderColor = defaults and 0x10
            if (defaultBorderColor != 0) {
                dirtyAll = dirtyAll or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (comp.changed(borderColor)) 16384 else 8192)
            }
            // 9362 is 0x2492: bit 0 clear and the low bit of all five slots set. Worked example:
            // with changed 0, defaults 0x19, and comp.changed(url) and comp.changed(size) both false, dirtyAll
            // is 6 or 16 or 128 or 0xc00 or 0x6000 = 0x6C96, and 0x6C96 and 0x2493 is exactly
            // 0x2492.
            if ((dirtyAll and 0x2493) == 9362 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                if (defaultModifier != 0) {
                    actualModifier = Modifier
                }
                if (defaultBorderWidth != 0) {
                    comp.startReplaceGroup(861755674)
                    borderWidthValue =
                        ComposeLambdaCache.scaledDp(
                            (comp.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(), 1f, 375.0f, comp, false,
                        )
                }
                if (defaultBorderColor != 0) {
                    borderColorValue = d0_2.e(4294836161L)
                }
                val painter = org.slf4j.helpers.d_2.H(url, size, size, 0, R.drawable.nim_avatar_default, comp, 8)
                val crop = androidx.compose.ui.layout.ContentScale.Crop
                // Because of the !!, a null modifier is accepted only when bit 0 of defaults is
                // set; otherwise this line throws NullPointerException.
                val sized = f2.q(actualModifier!!, size)
                val circle = Shapes.circle
                androidx.compose.foundation.i_2.d(
                    painter,
                    "avatar",
                    androidx.compose.foundation.i_2.j(androidx.compose.ui.draw.f_2.a(sized, circle), borderWidthValue, borderColorValue, circle),
                    null,
                    crop,
                    0.0f,
                    null,
                    comp,
                    24624,
                    104,
                )
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                // Once the body has run, borderWidthValue and borderColorValue hold the computed
                // defaults. They go into AvatarRestartLambda together with the unchanged defaults
                // bits, under which the body replaces them again on the next pass.
                restartScope.updateScope(AvatarRestartLambda(actualModifier, url, size, borderWidthValue, borderColorValue, changed, defaults))
            }
        }

        /**
         * Builds a padded column with a title, a tappable image box, a message field and a
         * Cancel/Submit row. The image comes from viewModel.imageFileState and the text from
         * viewModel.messageState. Tapping the box calls onImageClick, and both buttons carry
         * onClose inside their remembered actions. Submit's colours and action depend on a derived
         * state built from viewModel.
         */
        @JvmStatic
        fun FullNoticeContent(
            viewModel: FullNoticeViewModel,
            onImageClick: () -> Unit,
            onClose: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(1536274426)
            // Every parameter is checked with comp.i no matter what changed holds. With all three
            // checks false the value is 2 or 16 or 128 = 146, which the next test compares against
            // under mask 0x93.
            val dirty = changed or (if (comp.changedInstance(viewModel)) 4 else 2) or (if (comp.changedInstance(onImageClick)) 32 else 16) or
                    (if (comp.changedInstance(onClose)) 256 else 128)
            if ((dirty and 0x93) == 146 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val empty = Composer.Empty
                // focusManager is read once per pass from j1_2.i. It is used only to build the
                // keyboard done action further down.
                val focusManager = comp.consume(j1_2.i) as androidx.compose.ui.focus.i_2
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
                // Horizontal and vertical paddings are base 20 and 24. Those bases are reused
                // below: horizontalBase for the title's bottom space and the button row,
                // verticalBase for the gap above the buttons.
                val horizontalWidth = (comp.consume(localConfig) as Configuration).screenWidthDp.toFloat()
                val horizontalBase = 20f
                val horizontalPadding = ComposeLambdaCache.scaledDp(horizontalWidth, horizontalBase, 375.0f, comp, false)
                comp.startReplaceGroup(861755674)
                val verticalWidth = (comp.consume(localConfig) as Configuration).screenWidthDp.toFloat()
                val verticalBase = 24f
                val padded =
                    androidx.compose.foundation.layout.b_2.C(
                        background,
                        horizontalPadding,
                        ComposeLambdaCache.scaledDp(verticalWidth, verticalBase, 375.0f, comp, false),
                    )
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val top = Arrangement.Top
                val columnPolicy = u.a(top, centerHorizontally, comp, 48)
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
                val titleWidth =
                    (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(comp, materialized, setModifier, 861755674, localConfig) as Configuration)
                        .screenWidthDp.toFloat()
                val titleSideBase = 10f
                val titleStart = ComposeLambdaCache.scaledDp(titleWidth, titleSideBase, 375.0f, comp, false)
                comp.startReplaceGroup(861755674)
                val titleEnd =
                    ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), titleSideBase, 375.0f, comp, false)
                comp.startReplaceGroup(861755674)
                val titleModifier =
                    androidx.compose.foundation.layout.b_2.F(
                        companion,
                        titleStart,
                        0.0f,
                        titleEnd,
                        ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), horizontalBase, 375.0f, comp, false),
                        2,
                    )
                val title = CompatHelper.getString(comp, R.string.full_notice_title)
                val titleStyle = TextStyles.title
                q7_2.b(
                    title, titleModifier, 0L, com.facebook.appevents.cloudbridge.d_2.scaledSp(comp, 16), null,
                    androidx.compose.ui.text.font.FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, comp, 199728,
                    1572864, 65492,
                )
                // imageFileState may be null and its value may be null too. Either way image is
                // null, and the camera placeholder branch below is taken.
                val imageState = viewModel.imageFileState
                val image: File? =
                    if (imageState != null) {
                        imageState.value as File?
                    } else {
                        null
                    }
                val center = androidx.compose.ui.Alignment.Center
                comp.startReplaceGroup(861755674)
                val boxWidth = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 167f, 375.0f, comp, false)
                comp.startReplaceGroup(861755674)
                val boxSize =
                    f2.r(companion, boxWidth, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 190f, 375.0f, comp, false))
                comp.startReplaceGroup(-290855501)
                // DispatchLambda(image, 15) is rebuilt only when comp.i reports a different image;
                // otherwise the stored lambda is passed to f_2.c again.
                val imageChanged = comp.changedInstance(image)
                var border = comp.rememberedValue()
                if (imageChanged || border == empty) {
                    border = DispatchLambda(image, 15)
                    comp.updateRememberedValue(border)
                }
                val drawBorder = border as (Any?) -> Unit
                comp.endReplaceGroup()
                val drawn = androidx.compose.ui.draw.f_2.c(boxSize, drawBorder)
                comp.startReplaceGroup(-290831881)
                // This equals 32 only when onImageClick was found changed. So
                // RoomLevelClickAction(onImageClick, 13) is replaced exactly when a new
                // onImageClick arrives or the slot is still empty.
                val clickChanged = (dirty and 0x70) == 32
                var click = comp.rememberedValue()
                if (clickChanged || click == empty) {
                    click = RoomLevelClickAction(onImageClick, 13)
                    comp.updateRememberedValue(click)
                }
                val onBoxClick = click as () -> Unit
                comp.endReplaceGroup()
                val clickable = com.bumptech.glide.d_2.m(drawn, onBoxClick)
                val boxPolicy = o_2.d(center, false)
                val boxKeyHash = comp.compositeKeyHash
                val boxLocalMap = comp.currentCompositionLocalMap
                val boxMaterialized = androidx.compose.ui.n_2.c(comp, clickable)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(nodeFactory)
                } else {
                    comp.useNode()
                }
                androidx.compose.runtime.b_2.C(comp, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.C(comp, boxLocalMap, setLocalMap)
                if (comp.inserting || comp.rememberedValue() != boxKeyHash) {
                    android.support.v4.media.a_2.z(boxKeyHash, comp, boxKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.C(comp, boxMaterialized, setModifier)
                // When image is null, a nested column shows R.mipmap.ic_upload_image_camera, a
                // base-12 gap and the add-image tips, and the two closing calls end that column
                // and then the 1385294641 group. When image is present, only the 1386014337 group
                // is closed, after coil's b_2.a draws the file over f2.c with a base-12 argument
                // to f_2.a.
                if (image == null) {
                    comp.startReplaceGroup(1385294641)
                    val placeholderPolicy = u.a(top, centerHorizontally, comp, 48)
                    val placeholderKeyHash = comp.compositeKeyHash
                    val placeholderLocalMap = comp.currentCompositionLocalMap
                    val placeholderMaterialized = androidx.compose.ui.n_2.c(comp, companion)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.b_2.C(comp, placeholderPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.C(comp, placeholderLocalMap, setLocalMap)
                    if (comp.inserting || comp.rememberedValue() != placeholderKeyHash) {
                        android.support.v4.media.a_2.z(placeholderKeyHash, comp, placeholderKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(comp, placeholderMaterialized, setModifier)
                    androidx.compose.foundation.i_2.d(
                        ImageResources.painter(R.mipmap.ic_upload_image_camera, comp, 6), null, null, null,
                        null, 0.0f, null, comp, 48, 124,
                    )
                    comp.startReplaceGroup(861755674)
                    androidx.compose.foundation.layout.b_2.h(
                        comp,
                        f2.h(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 12f, 375.0f, comp, false)),
                    )
                    val tips = CompatHelper.getString(comp, R.string.full_notice_add_image_tips)
                    val tipsColor = d0_2.e(4286529023L)
                    val tipsSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(comp, 11)
                    comp.startReplaceGroup(861755674)
                    q7_2.b(
                        tips,
                        f2.u(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 98f, 375.0f, comp, false)),
                        tipsColor, tipsSize, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 4, 0, null,
                        null, comp, 3504, 3072, 122352,
                    )
                    comp.endNode()
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(1386014337)
                    val fill = f2.c
                    comp.startReplaceGroup(861755674)
                    coil.compose.b_2.a(
                        image,
                        null,
                        androidx.compose.ui.draw.f_2.a(
                            fill,
                            com.alibaba.fastjson2.a_2.scaledCornerShape((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 12f, 375.0f, comp, false),
                        ),
                        androidx.compose.ui.layout.ContentScale.Crop,
                        comp,
                        1572912,
                        952,
                    )
                    comp.endReplaceGroup()
                }
                androidx.compose.foundation.layout.b_2.h(
                    comp,
                    f2.h(
                        companion,
                        ComposeLambdaCache.scaledDp(
                            (com.google.android.gms.internal.measurement.a_2.endAndConsume(comp, true, 861755674, localConfig) as Configuration)
                                .screenWidthDp.toFloat(),
                            cornerBase,
                            375.0f,
                            comp,
                            false,
                        ),
                    ),
                )
                val fullWidth = f2.f(companion, 1.0f)
                comp.startReplaceGroup(861755674)
                val inputModifier =
                    f2.h(fullWidth, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 36f, 375.0f, comp, false))
                val messageState = viewModel.messageState
                // A missing state or a null value shows as an empty string, so the text field
                // never receives null.
                val message = (messageState?.value as String?) ?: ""
                val hint = CompatHelper.getString(comp, R.string.full_notice_input_msg_hint)
                val inputStyle =
                    n0_2(
                        d0_2.e(4281545523L), com.facebook.appevents.cloudbridge.d_2.scaledSp(comp, 12), null, 0L, null,
                        0, 0, 0L, null, 16777212,
                    )
                val keyboardOptions = c0_2(0, 7, 119)
                comp.startReplaceGroup(-290771857)
                val focusChanged = comp.changedInstance(focusManager)
                var done = comp.rememberedValue()
                if (focusChanged || done == empty) {
                    // Rebuilt whenever comp.i sees a different focusManager, so the done action is
                    // never bound to an earlier one.
                    done = DispatchLambda(focusManager, 16)
                    comp.updateRememberedValue(done)
                }
                val onDone = done as (Any?) -> Unit
                comp.endReplaceGroup()
                val keyboardActions = b0_2(onDone, null, null, 62)
                comp.startReplaceGroup(-290778370)
                val viewModelChanged = comp.changedInstance(viewModel)
                var change = comp.rememberedValue()
                if (viewModelChanged || change == empty) {
                    // The change handler holds only viewModel, so typing, which changes the
                    // message but not viewModel, never rebuilds it.
                    change = DispatchLambda(viewModel, 17)
                    comp.updateRememberedValue(change)
                }
                val onMessageChange = change as (Any?) -> Unit
                comp.endReplaceGroup()
                AppUtils.SearchTextField(
                    inputModifier, message, onMessageChange, hint, 0, 0.0f, false, 200, inputStyle, 0L, null, 0L,
                    keyboardOptions, keyboardActions, null, null, comp, 905969670, 3072, 105712,
                )
                comp.startReplaceGroup(861755674)
                androidx.compose.foundation.layout.b_2.h(
                    comp,
                    f2.h(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), verticalBase, 375.0f, comp, false)),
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
                // Both buttons carry LayoutWeightElement with weight 1.0 and fill true, so after
                // the fixed base-19 gap they split the row's remaining width equally. The
                // Float.MAX_VALUE comparison caps the weight at a finite maximum.
                val cancelWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val cancel = CompatHelper.getString(comp, R.string.cancel)
                val cancelTextColor = d0_2.e(4289769648L)
                val cancelStart = d0_2.e(4294308599L)
                val cancelEnd = d0_2.e(4294308599L)
                val cancelGradient = listOf((cancelStart), (cancelEnd))
                comp.startReplaceGroup(1291685125)
                val cancelViewModelChanged = comp.changedInstance(viewModel)
                // closeBits == 256 means comp.changedInstance(onClose) returned true. Kotlin's Boolean or does
                // not short-circuit, so comp.changedInstance(viewModel) still runs even when closeBits decides,
                // and both button actions are rebuilt for a new onClose as well as a new
                // viewModel.
                val closeBits = dirty and 0x380
                val cancelInvalid = cancelViewModelChanged or (closeBits == 256)
                var cancelAction = comp.rememberedValue()
                if (cancelInvalid || cancelAction == empty) {
                    cancelAction = BottomDispatchLambda(9, viewModel, onClose)
                    comp.updateRememberedValue(cancelAction)
                }
                val onCancel = cancelAction as () -> Unit
                comp.endReplaceGroup()
                SpUtils.GradientButton(cancelWeight, cancel, cancelTextColor, 0L, 0.0f, 0.0f, onCancel, null, cancelGradient, null, comp, 100663680, 696)
                comp.startReplaceGroup(861755674)
                androidx.compose.foundation.layout.b_2.h(
                    comp,
                    f2.u(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 19f, 375.0f, comp, false)),
                )
                comp.startReplaceGroup(1291693941)
                var enabledState = comp.rememberedValue()
                if (enabledState == empty) {
                    // The derived state around DerivedStateLambda(viewModel, 22) is created only
                    // while the slot equals empty and is kept afterwards. Its value drives
                    // Submit's text colour, its gradient and the click action below.
                    enabledState = androidx.compose.runtime.b_2.p(DerivedStateLambda(viewModel, 22))
                    comp.updateRememberedValue(enabledState)
                }
                val submitEnabled = enabledState as u2_2
                comp.endReplaceGroup()
                val submit = CompatHelper.getString(comp, R.string.full_notice_submit)
                comp.startReplaceGroup(861755674)
                val submitHeight =
                    f2.h(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), buttonHeight, 375.0f, comp, false))
                val submitWeight = 1.0f
                if (!(1.0f > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val submitModifier = submitHeight.i0(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else submitWeight, true))
                // When enabled, Submit gets white text and a two-stop gradient. When disabled, it
                // reuses exactly the values Cancel uses for its text and its background, so the
                // two buttons then look alike.
                val submitTextColor = if (submitEnabled.value as Boolean) white else d0_2.e(4289769648L)
                val submitGradient: List<Color>
                if (submitEnabled.value as Boolean) {
                    val enabledStart = d0_2.e(4293612287L)
                    val enabledEnd = d0_2.e(4286529023L)
                    submitGradient = listOf((enabledStart), (enabledEnd))
                } else {
                    val disabledStart = d0_2.e(4294308599L)
                    val disabledEnd = d0_2.e(4294308599L)
                    submitGradient = listOf((disabledStart), (disabledEnd))
                }
                comp.startReplaceGroup(1291725307)
                val submitInvalid = comp.changedInstance(viewModel) or (closeBits == 256)
                var submitAction = comp.rememberedValue()
                if (submitInvalid || submitAction == empty) {
                    // FullNoticeClickAction receives the state object submitEnabled, not its
                    // current Boolean. It is rebuilt for a new viewModel or a new onClose, using
                    // the same check as Cancel.
                    submitAction = FullNoticeClickAction(submitEnabled, 0, viewModel, onClose)
                    comp.updateRememberedValue(submitAction)
                }
                val onSubmit = submitAction as () -> Unit
                comp.endReplaceGroup()
                SpUtils.GradientButton(submitModifier, submit, submitTextColor, 0L, 0.0f, 0.0f, onSubmit, null, submitGradient, null, comp, 0, 696)
                // These two comp.endNode() calls end the button row and then the outer column, in
                // the reverse of their opening order.
                comp.endNode()
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(FullNoticeComposeLambda(viewModel, onImageClick, onClose, changed, 0))
            }
        }

        /**
         * Draws one medal cell in a base-52 box padded by base 7.5 and 8. If the medal is worn: an
         * svga bean goes to kotlin.reflect.w_2.e with a placeholder; otherwise medalPic is loaded;
         * otherwise ic_medal_can_wear is shown. If not worn, isLocked picks ic_medal_locked or
         * ic_medal_can_wear. A non-null tagPic is drawn over the box as a base-16-high strip.
         */
        @JvmStatic
        fun MedalItem(
            bean: MedalItemBean,
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(-695163545)
            // Only the bean's slot and bit 0 count. An unchanged bean gives 2, which masks to 2
            // and allows comp.skipToGroupEnd(). A changed bean gives 4, and 4 and 3 is 0, so the body runs; so
            // does changed with bit 0 set, since that makes the masked value 3.
            if ((((if (comp.changedInstance(bean)) 4 else 2) or changed) and 3) == 2 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val companion = Modifier
                comp.startReplaceGroup(1868558556)
                val localConfig = AndroidCompositionLocals_androidKt.a
                val horizontal = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 7.5f, 375.0f, comp, false)
                comp.startReplaceGroup(861755674)
                val padded =
                    androidx.compose.foundation.layout.b_2.C(
                        companion,
                        horizontal,
                        ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 8f, 375.0f, comp, false),
                    )
                comp.startReplaceGroup(861755674)
                val sized = f2.q(padded, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 52f, 375.0f, comp, false))
                val boxPolicy = o_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val compositeKeyHash = comp.compositeKeyHash
                val localMap = comp.currentCompositionLocalMap
                val materialized = androidx.compose.ui.n_2.c(comp, sized)
                val nodeFactory = ComposeUiNode.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(nodeFactory)
                } else {
                    comp.useNode()
                }
                androidx.compose.runtime.b_2.C(comp, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.b_2.C(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != compositeKeyHash) {
                    android.support.v4.media.a_2.z(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.C(comp, materialized, ComposeUiNode.SetModifier)
                val boxScope = androidx.compose.foundation.layout.r_2.a
                val wearState = bean.isWearState()
                val svgaBean = bean.getSvgaBean()
                val medalPic = bean.getMedalPic()
                val tagPic = bean.getTagPic()
                // wearState.value is read during this pass to choose the branch; the cast throws
                // if it is not a Boolean.
                val wearing = wearState.value as Boolean
                val canWearIcon = R.drawable.ic_medal_can_wear
                if (wearing) {
                    comp.startReplaceGroup(258346708)
                    // The svga path needs both hasSvga() and a non-null svgaBean. A bean claiming
                    // svga without the object falls through to the medalPic check.
                    if (bean.hasSvga() && svgaBean != null) {
                        comp.startReplaceGroup(258384249)
                        comp.startReplaceGroup(1393809871)
                        var placeholderState = comp.rememberedValue()
                        val empty = Composer.Empty
                        if (placeholderState == empty) {
                            // The placeholder flag starts true and is created only when the slot
                            // is empty. The onLoaded and onFailed actions, MedalToggleAction with
                            // 2 and 0, are each created once in the same way.
                            placeholderState = androidx.compose.runtime.b_2.x(true)
                            comp.updateRememberedValue(placeholderState)
                        }
                        val showPlaceholder = placeholderState as MutableState
                        comp.endReplaceGroup()
                        comp.startReplaceGroup(1393811592)
                        // The placeholder icon is drawn only while the state holds true; comparing
                        // with == true treats a null value as false.
                        if (showPlaceholder.value == true) {
                            MedalIcon(ImageResources.painter(R.drawable.ic_medal_place_holder, comp, 6), comp, 0)
                        }
                        comp.endReplaceGroup()
                        val fill = f2.c
                        comp.startReplaceGroup(1393821328)
                        var loaded = comp.rememberedValue()
                        if (loaded == empty) {
                            loaded = MedalToggleAction(showPlaceholder, 2)
                            comp.updateRememberedValue(loaded)
                        }
                        val onLoaded = loaded as () -> Unit
                        var failed = ComposeLambdaCache.nextRememberedGroup(1393823503, comp, false)
                        if (failed == empty) {
                            failed = MedalToggleAction(showPlaceholder, 0)
                            comp.updateRememberedValue(failed)
                        }
                        val onFailed = failed as () -> Unit
                        comp.endReplaceGroup()
                        kotlin.reflect.w_2.e(fill, svgaBean, 0, false, null, null, onLoaded, onFailed, comp, 14155782, 60)
                        comp.endReplaceGroup()
                    } else if (medalPic != null) {
                        // Both dimensions use base 50, matching MedalIcon's own base-50 square,
                        // and R.drawable.ic_medal_place_holder is passed to the loader with the
                        // picture.
                        val picScreenWidth =
                            (ComposeLambdaCache.startGroupsAndRead(comp, 258934902, 861755674, localConfig) as Configuration).screenWidthDp.toFloat()
                        val medalSize = 50f
                        val picWidth = ComposeLambdaCache.scaledDp(picScreenWidth, medalSize, 375.0f, comp, false)
                        comp.startReplaceGroup(861755674)
                        MedalIcon(
                            org.slf4j.helpers.d_2.H(
                                medalPic,
                                picWidth,
                                ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), medalSize, 375.0f, comp, false),
                                0,
                                R.drawable.ic_medal_place_holder,
                                comp,
                                8,
                            ),
                            comp,
                            0,
                        )
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(259249738)
                        MedalIcon(ImageResources.painter(R.drawable.ic_medal_can_wear, comp, 6), comp, 0)
                        comp.endReplaceGroup()
                    }
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(259376373)
                    // The not-worn path ignores svgaBean, medalPic and hasSvga entirely; isLocked
                    // alone picks the icon.
                    MedalIcon(ImageResources.painter(if (bean.isLocked()) R.drawable.ic_medal_locked else canWearIcon, comp, 0), comp, 0)
                    comp.endReplaceGroup()
                }
                comp.startReplaceGroup(1393849896)
                // tagPic is positioned with boxScope.a at c_2.h inside the cell box, given base-16
                // height, and loaded at base 50 by 15 with Composer.c scaling and an empty description.
                if (tagPic != null) {
                    val tagWidth = f2.f(boxScope.a(companion, androidx.compose.ui.Alignment.BottomCenter), 1.0f)
                    comp.startReplaceGroup(861755674)
                    val tagModifier =
                        f2.h(tagWidth, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 16f, 375.0f, comp, false))
                    comp.startReplaceGroup(861755674)
                    val tagPicWidth = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 50f, 375.0f, comp, false)
                    comp.startReplaceGroup(861755674)
                    androidx.compose.foundation.i_2.d(
                        org.slf4j.helpers.d_2.H(
                            tagPic,
                            tagPicWidth,
                            ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 15f, 375.0f, comp, false),
                            0,
                            null,
                            comp,
                            24,
                        ),
                        "",
                        tagModifier,
                        null,
                        androidx.compose.ui.layout.ContentScale.FillHeight,
                        0.0f,
                        null,
                        comp,
                        24624,
                        104,
                    )
                }
                comp.endReplaceGroup()
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                // MedalContentLambda serves four functions here, told apart by its middle
                // argument: 0 for MedalRow, 1 for MedalItem, 2 for MedalIcon and 3 for MedalList.
                restartScope.updateScope(MedalContentLambda(changed, 1, bean))
            }
        }

        /**
         * Owns the expanded flag for the medal section and hands it to
         * SearchResultComposables.ExpandableBox together with 294 and 294 plus extraHeight. The
         * content is a TopicContentLambda holding the flag, the list state and viewModel. A null
         * viewModel gives no list state and no extra height.
         */
        @JvmStatic
        fun MedalRow(
            viewModel: MedalListViewModel?,
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(-597090425)
            // Only viewModel is checked; the constant 0x30 fills the second slot, so the test
            // reduces to viewModel unchanged and bit 0 clear. Example: comp.i false with changed 0
            // gives 2 or 0x30 = 50, and 50 and 0x13 = 18.
            if ((((if (comp.changedInstance(viewModel)) 4 else 2) or changed or 0x30) and 0x13) == 18 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                comp.startReplaceGroup(-987798281)
                var expandedState = comp.rememberedValue()
                if (expandedState == Composer.Empty) {
                    // expanded starts false and is created once, when the slot equals Composer.Empty. The
                    // same object goes to both ExpandableBox and TopicContentLambda, so both read
                    // one flag.
                    expandedState = androidx.compose.runtime.b_2.x(false)
                    comp.updateRememberedValue(expandedState)
                }
                val expanded = expandedState as MutableState
                comp.endReplaceGroup()
                val medalsState: u2_2? =
                    if (viewModel != null) {
                        viewModel.medalListState
                    } else {
                        null
                    }
                val medals = medalsState?.value as List<*>?
                var size = medals?.size ?: 0
                // Worked example: 16 medals give size 15, 15 / 5 = 3, minus 2 = 1, so extraHeight
                // is 68 and the second height 362. With 10 medals, 9 / 5 - 2 = -1, which clamps to
                // 0. An empty or null list gives size -1, clamped to 0 before dividing, so it also
                // adds nothing.
                size -= 1
                // rows beyond the first two visible ones (5 medals per row)
                val extraRows = (if (size < 0) 0 else size) / 5 - 2
                val extraHeight = (if (extraRows < 0) 0 else extraRows) * 68.0f
                val fullWidth = f2.f(Modifier, 1.0f)
                comp.startReplaceGroup(861755674)
                val localConfig = AndroidCompositionLocals_androidKt.a
                val top = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 10f, 375.0f, comp, false)
                comp.startReplaceGroup(861755674)
                val padded =
                    androidx.compose.foundation.layout.b_2.F(
                        fullWidth,
                        0.0f,
                        top,
                        0.0f,
                        ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 20f, 375.0f, comp, false),
                        5,
                    )
                comp.startReplaceGroup(861755674)
                SearchResultComposables.ExpandableBox(
                    androidx.compose.foundation.layout.b_2.D(
                        padded,
                        ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 16f, 375.0f, comp, false),
                        0.0f,
                        2,
                    ),
                    expanded,
                    294.0f,
                    extraHeight + 294.0f,
                    androidx.compose.runtime.internal.b_2.e(
                        -575758122,
                        TopicContentLambda(expanded, medalsState, viewModel),
                        comp,
                    ),
                    comp,
                    25014,
                )
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MedalContentLambda(changed, 0, viewModel))
            }
        }

        /**
         * Draws the given painter in a base-50 square with no description; MedalItem routes every
         * icon variant through here, so all medal icons share this size.
         */
        @JvmStatic
        fun MedalIcon(
            painter: androidx.compose.ui.graphics.painter.c_2,
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(758022623)
            // 0x30 again fills an absent second slot. The painter's own bits, dirty and 0xe, are
            // forwarded to the image call together with the fixed 0x1b0.
            val dirty = (if (comp.changedInstance(painter)) 4 else 2) or changed or 0x30
            if ((dirty and 0x13) == 18 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val companion = Modifier
                comp.startReplaceGroup(861755674)
                androidx.compose.foundation.i_2.d(
                    painter,
                    null,
                    f2.q(
                        companion,
                        ComposeLambdaCache.scaledDp(
                            (comp.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(), 50f, 375.0f, comp, false,
                        ),
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    comp,
                    (dirty and 0xe) or 0x1b0,
                    120,
                )
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MedalContentLambda(changed, 2, painter))
            }
        }

        /**
         * Draws R.string.medal_my_wear on a three-stop gradient background sized base 149 by 34.
         * The shape comes from Shapes.rounded with bases 15 and 18 among its arguments, and the
         * text gets a base-7 inset through b_2.D.
         */
        @JvmStatic
        fun MyWearTitle(
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(1649631659)
            // With no parameters, the comp.skipToGroupEnd() path needs changed to be exactly 0 and comp.skipping
            // true; any bit set in changed makes the body run.
            if (changed == 0 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val title = CompatHelper.getString(comp, R.string.medal_my_wear)
                val companion = Modifier
                comp.startReplaceGroup(861755674)
                val localConfig = AndroidCompositionLocals_androidKt.a
                val width = f2.u(companion, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 149f, 375.0f, comp, false))
                comp.startReplaceGroup(861755674)
                val sized = f2.h(width, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 34f, 375.0f, comp, false))
                val gradientStart = d0_2.e(4294308095L)
                val gradientMiddle = d0_2.e(4290023935L)
                val gradientEnd = d0_2.e(4292924159L)
                val gradient = androidx.activity.q0_2.l(listOf((gradientStart), (gradientMiddle), (gradientEnd)))
                comp.startReplaceGroup(861755674)
                val topStart = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 15f, 375.0f, comp, false)
                comp.startReplaceGroup(861755674)
                val background =
                    androidx.compose.foundation.i_2.f(
                        sized,
                        gradient,
                        Shapes.rounded(
                            topStart,
                            0.0f,
                            ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 18f, 375.0f, comp, false),
                            0.0f,
                            10,
                        ),
                        4,
                    )
                comp.startReplaceGroup(861755674)
                q7_2.b(
                    title,
                    androidx.compose.foundation.layout.b_2.D(
                        background,
                        0.0f,
                        ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 7f, 375.0f, comp, false),
                        1,
                    ),
                    AppColors.textPrimary,
                    com.facebook.appevents.cloudbridge.d_2.scaledSp(comp, 16),
                    null,
                    androidx.compose.ui.text.font.FontWeight.Medium,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.TextAlign.Center,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    comp,
                    200064,
                    3120,
                    120272,
                )
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                // PagerActionLambda carries only changed and the number 6, since this function
                // takes nothing else.
                restartScope.updateScope(PagerActionLambda(changed, 6))
            }
        }

        /**
         * Places a base-68 by 26 save control inside the parent box with boxScope.a at c_2.c,
         * inset by bases 12 and 13: the background image R.drawable.bg_medal_save_btn with the
         * save text on top. A tap calls the remembered MedalListActionHandler(viewModel, 0); no
         * null check on viewModel is made here.
         */
        @JvmStatic
        fun MedalSaveBar(
            boxScope: q_2,
            viewModel: MedalListViewModel?,
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(-1891124205)
            val dirty =
                if ((changed and 6) == 0) {
                    (if (comp.changed(boxScope)) 4 else 2) or changed
                } else {
                    changed
                }
            // viewModel's bits are folded in only inside this test and only when 0x30 of changed
            // is clear; the stored dirty keeps just boxScope's bits.
            if (((if ((changed and 0x30) == 0) dirty or (if (comp.changedInstance(viewModel)) 32 else 16) else dirty) and 0x13) == 18 &&
                comp.skipping
            ) {
                comp.skipToGroupEnd()
            } else {
                val companion = Modifier
                val aligned = boxScope.a(companion, androidx.compose.ui.Alignment.TopEnd)
                comp.startReplaceGroup(861755674)
                val localConfig = AndroidCompositionLocals_androidKt.a
                val top = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 12f, 375.0f, comp, false)
                comp.startReplaceGroup(861755674)
                val padded =
                    androidx.compose.foundation.layout.b_2.F(
                        aligned,
                        0.0f,
                        top,
                        ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 13f, 375.0f, comp, false),
                        0.0f,
                        9,
                    )
                comp.startReplaceGroup(861755674)
                val width = f2.u(padded, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 68f, 375.0f, comp, false))
                comp.startReplaceGroup(861755674)
                val sized = f2.h(width, ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 26f, 375.0f, comp, false))
                comp.startReplaceGroup(-582791601)
                // comp.i is asked again instead of reading dirty, because dirty never received
                // viewModel's bits.
                val viewModelChanged = comp.changedInstance(viewModel)
                var save = comp.rememberedValue()
                if (viewModelChanged || save == Composer.Empty) {
                    save = MedalListActionHandler(viewModel, 0)
                    comp.updateRememberedValue(save)
                }
                val onSave = save as () -> Unit
                comp.endReplaceGroup()
                val clickable = com.bumptech.glide.d_2.m(sized, onSave)
                val boxPolicy = o_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val compositeKeyHash = comp.compositeKeyHash
                val localMap = comp.currentCompositionLocalMap
                val materialized = androidx.compose.ui.n_2.c(comp, clickable)
                val nodeFactory = ComposeUiNode.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(nodeFactory)
                } else {
                    comp.useNode()
                }
                androidx.compose.runtime.b_2.C(comp, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.b_2.C(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != compositeKeyHash) {
                    android.support.v4.media.a_2.z(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.C(comp, materialized, ComposeUiNode.SetModifier)
                val innerBoxScope = androidx.compose.foundation.layout.r_2.a
                val label = CompatHelper.getString(comp, R.string.save)
                val fill = f2.c
                // The same save string is passed both as the background image's description and as
                // the visible text drawn over it with Color.White.
                androidx.compose.foundation.i_2.d(
                    ImageResources.painter(R.drawable.bg_medal_save_btn, comp, 6), label, fill, null,
                    androidx.compose.ui.layout.ContentScale.FillBounds, 0.0f, null, comp, 24960, 104,
                )
                val fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(comp, 14)
                val white = Color.White
                q7_2.b(
                    label,
                    kotlin.reflect.w_2.k(comp, f2.f(innerBoxScope.a(companion, androidx.compose.ui.Alignment.Center), 1.0f)),
                    white,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.TextAlign.Center,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    comp,
                    3456,
                    3120,
                    120304,
                )
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                // Same EventsCalendarComposeLambda class as ExpandableMedalSection, with 3 instead
                // of 4 and viewModel as the last argument.
                restartScope.updateScope(EventsCalendarComposeLambda(boxScope, changed, 3, viewModel))
            }
        }

        /**
         * Shows the medals from medalsState in a lazy grid built with a_2(5), matching the
         * divide-by-five arithmetic in MedalRow. A null state or null value composes nothing but
         * still sets the restartScope lambda. An empty list still builds the grid, with zero
         * items.
         */
        @JvmStatic
        fun MedalList(
            medalsState: u2_2?,
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(1075281274)
            // The state parameter is checked with comp.g rather than comp.i. As in MedalItem, the
            // test reads only bit 0 and the first slot's low bits.
            if ((((if (comp.changed(medalsState)) 4 else 2) or changed) and 3) == 2 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val medals: List<*>? =
                    if (medalsState != null) {
                        medalsState.value as List<*>?
                    } else {
                        null
                    }
                val size =
                    if (medals != null) {
                        medals.size
                    } else {
                        0
                    }
                if (medals != null) {
                    val columns = androidx.compose.foundation.lazy.grid.a_2(5)
                    val companion = Modifier
                    comp.startReplaceGroup(861755674)
                    val localConfig = AndroidCompositionLocals_androidKt.a
                    val top = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 46f, 375.0f, comp, false)
                    comp.startReplaceGroup(861755674)
                    val padded =
                        androidx.compose.foundation.layout.b_2.F(
                            companion,
                            0.0f,
                            top,
                            0.0f,
                            ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 44f, 375.0f, comp, false),
                            5,
                        )
                    val arrangement = Arrangement.Center
                    comp.startReplaceGroup(1868558556)
                    val horizontal = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 8.5f, 375.0f, comp, false)
                    comp.startReplaceGroup(861755674)
                    val vertical = ComposeLambdaCache.scaledDp((comp.consume(localConfig) as Configuration).screenWidthDp.toFloat(), 8f, 375.0f, comp, false)
                    val contentPadding = t1_2(horizontal, vertical, horizontal, vertical)
                    comp.startReplaceGroup(-1730865349)
                    // Kotlin's Boolean or is not short-circuit, so both comp.changed(size) and
                    // comp.changedInstance(medals) run every pass. MedalGridContent is rebuilt when either
                    // reports a change.
                    val invalid = comp.changed(size) or comp.changedInstance(medals)
                    var content = comp.rememberedValue()
                    if (invalid || content == Composer.Empty) {
                        content = MedalGridContent(size, medals)
                        comp.updateRememberedValue(content)
                    }
                    val gridContent = content as (Any?) -> Unit
                    comp.endReplaceGroup()
                    // The grid gets the top-and-bottom padded modifier (bases 46 and 44), the
                    // Arrangement.Center arrangement, and a t1_2 content padding built from bases 8.5 and 8,
                    // passed as horizontal, vertical, horizontal, vertical.
                    androidx.compose.foundation.lazy.grid.f_2.d(
                        1575984, 0, 948, null, null, arrangement, null, contentPadding, columns, null, comp,
                        padded, gridContent, false, false,
                    )
                }
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MedalContentLambda(changed, 3, medalsState))
            }
        }

        // Bit 0 holds the first flag, bit 1 the second.
        @JvmStatic
        fun packBooleanFlags(first: Boolean, second: Boolean): Int =
            (if (first) 1 else 0) or ((if (second) 1 else 0) shl 1)

        /**
         * Overlaps up to five avatars, each shifted 10 further than the one before it. The width
         * is shown * 10 + 8: three avatars give 38, which is the last offset of 20 plus
         * AvatarItem's size of 18. Every element is cast to String, so any other element type
         * throws ClassCastException.
         */
        @JvmStatic
        fun AvatarStack(
            avatarList: List<*>,
            maxVisible: Int,
            composer: Composer,
            changed: Int,
        ) {
            var visibleLimit = maxVisible
            val comp = composer as Composer
            comp.startRestartGroup(-621475750)
            if ((((if (comp.changedInstance(avatarList)) 4 else 2) or changed or 0x30) and 0x13) == 18 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val size = avatarList.size
                // Whenever the body runs, visibleLimit becomes 5 whatever maxVisible was. Only the
                // comp.skipToGroupEnd() path leaves maxVisible in it for EventsCenterListLambda.
                visibleLimit = 5
                val shown = Math.min(size, 5)
                val companion = Modifier
                val stackModifier = f2.u(companion, (shown * 10 + 8).toFloat())
                val topStart = androidx.compose.ui.Alignment.TopStart
                val boxPolicy = o_2.d(topStart, false)
                val compositeKeyHash = comp.compositeKeyHash
                val localMap = comp.currentCompositionLocalMap
                val materialized = androidx.compose.ui.n_2.c(comp, stackModifier)
                val nodeFactory = ComposeUiNode.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(nodeFactory)
                } else {
                    comp.useNode()
                }
                androidx.compose.runtime.b_2.C(comp, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.b_2.C(comp, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != compositeKeyHash) {
                    android.support.v4.media.a_2.z(compositeKeyHash, comp, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.C(comp, materialized, ComposeUiNode.SetModifier)
                comp.startReplaceGroup(-477583265)
                // Index 0 gets offset 0 and index 4 gets offset 40 through b_2.z; each avatar sits
                // in its own box, closed by comp.endNode() before the next one opens.
                for (index in 0 until shown) {
                    val offsetModifier =
                        androidx.compose.foundation.layout.b_2.z(f2.y(companion, null, 3), (index * 10).toFloat(), 2)
                    val itemPolicy = o_2.d(topStart, false)
                    val itemKeyHash = comp.compositeKeyHash
                    val itemLocalMap = comp.currentCompositionLocalMap
                    val itemMaterialized = androidx.compose.ui.n_2.c(comp, offsetModifier)
                    val itemNodeFactory = ComposeUiNode.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(itemNodeFactory)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.b_2.C(comp, itemPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.b_2.C(comp, itemLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setItemKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != itemKeyHash) {
                        android.support.v4.media.a_2.z(itemKeyHash, comp, itemKeyHash, setItemKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(comp, itemMaterialized, ComposeUiNode.SetModifier)
                    AvatarItem(avatarList[index] as String, comp, 0)
                    comp.endNode()
                }
                comp.endReplaceGroup()
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(EventsCenterListLambda(avatarList, visibleLimit, changed, 1))
            }
        }

        /**
         * Shows one avatar at size 18. Color.White and Shapes.circle are passed to i_2.g, 1 to b_2.B, and
         * Shapes.circle again to f_2.a. An empty avatarUrl uses R.drawable.ic_gift_avatar_default
         * instead of loading from the url.
         */
        @JvmStatic
        fun AvatarItem(
            avatarUrl: String,
            composer: Composer,
            changed: Int,
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(-743368984)
            if ((((if (comp.changed(avatarUrl)) 4 else 2) or changed) and 3) == 2 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val companion = Modifier
                val avatarSize = 18f
                val sized = f2.q(companion, avatarSize)
                val white = Color.White
                val circle = Shapes.circle
                val clipped =
                    androidx.compose.ui.draw.f_2.a(
                        androidx.compose.foundation.layout.b_2.B(androidx.compose.foundation.i_2.g(sized, white, circle), 1f),
                        circle,
                    )
                val painter: androidx.compose.ui.graphics.painter.c_2
                if (avatarUrl.length == 0) {
                    comp.startReplaceGroup(1627222620)
                    painter = ImageResources.painter(R.drawable.ic_gift_avatar_default, comp, 6)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(1627307188)
                    painter = org.slf4j.helpers.d_2.H(avatarUrl, avatarSize, avatarSize, 0, null, comp, 24)
                    comp.endReplaceGroup()
                }
                androidx.compose.foundation.i_2.d(painter, "avatar", clipped, null, null, 0.0f, null, comp, 48, 120)
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(StringParamComposable(avatarUrl, changed, 2))
            }
        }

        // Reads the package name of an APK, falling back to parsing its binary manifest.
        @JvmStatic
        fun getApkPackageName(
            context: Context,
            apkPath: String,
        ): String? {
            // sdkInt stays 0 if Build.VERSION.SDK cannot be parsed, and 0 sends cleanup down the
            // zipFile!!.close() branch.
            var sdkInt = 0
            var stream: InputStream? = null
            var packageName: String?
            try {
                // First attempt: PackageManager.getPackageArchiveInfo with flags 0. A missing
                // manager, a null PackageInfo or any Throwable all leave packageName null, which
                // moves on to reading the archive directly.
                val packageManager: PackageManager? = context.applicationContext.packageManager
                if (packageManager != null) {
                    val packageArchiveInfo: PackageInfo? = packageManager.getPackageArchiveInfo(apkPath, 0)
                    packageName =
                        if (packageArchiveInfo != null) {
                            packageArchiveInfo.packageName
                        } else {
                            null
                        }
                } else {
                    packageName = null
                }
            } catch (th: Throwable) {
                packageName = null
            }
            if (packageName != null) {
                return packageName
            }
            // Second attempt: opens the APK as a ZipFile, takes its AndroidManifest.xml entry, and
            // hands the stream to an n2_2 whose b field is first set to a new HashMap.
            var zipFile: ZipFile? = null
            try {
                zipFile = ZipFile(apkPath)
                stream = zipFile.getInputStream(zipFile.getEntry("AndroidManifest.xml"))
                val parser = n2_2()
                parser.b = HashMap()
                // The org.w3c.dom chain reads the package attribute of the document's first child
                // node. A missing entry, node or attribute throws, and the catch then returns
                // packageName still null from the first attempt.
                packageName = parser.b(stream).childNodes.item(0).attributes.getNamedItem("package").nodeValue
            } catch (th: Throwable) {
                // On failure the stream goes to d_2.b first. The zip then goes to d_2.b when
                // sdkInt is 19 or more, and to close() otherwise. If ZipFile construction itself
                // failed, zipFile is null and the !! throws, which the outer catch turns into a
                // plain return of packageName.
                com.bumptech.glide.d_2.b(stream)
                try {
                    s2_2.a
                    try {
                        sdkInt = Integer.parseInt(Build.VERSION.SDK)
                    } catch (th2: Throwable) {
                    }
                    if (sdkInt >= 19) {
                        com.bumptech.glide.d_2.b(zipFile)
                        return packageName
                    }
                    zipFile!!.close()
                    return packageName
                } catch (th3: Throwable) {
                    return packageName
                }
            }
            // The success path repeats the same cleanup, and any exception from it is swallowed,
            // so a parsed name is returned even if closing fails.
            com.bumptech.glide.d_2.b(stream)
            try {
                s2_2.a
                try {
                    sdkInt = Integer.parseInt(Build.VERSION.SDK)
                } catch (th: Throwable) {
                }
                if (sdkInt >= 19) {
                    com.bumptech.glide.d_2.b(zipFile)
                } else {
                    zipFile!!.close()
                }
            } catch (th: Throwable) {
            }
            return packageName
        }

        @JvmStatic
        fun isListEmpty(list: List<*>?): Boolean = list == null || list.isEmpty()

        /**
         * Checks only display 0 from the DisplayManager service. Returns true only when that
         * display reports isHdr and lists HDR type 1 among supportedHdrTypes. A missing manager or
         * display, or any other set of types, returns false.
         */
        @JvmStatic
        fun supportsHdr(context: Context): Boolean {
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display: Display? =
                if (displayManager != null) {
                    displayManager.getDisplay(0)
                } else {
                    null
                }
            if (display != null && display.isHdr) {
                val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
                for (type in supportedHdrTypes) {
                    if (type == 1) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Blends each 8-bit channel separately as start + (stop - start) * fraction, with toInt
         * truncating toward zero. With fraction 0.5, alpha 0x00 to 0xFF gives 127, and a falling
         * channel 200 to 100 gives 150. Results are shifted back without masking, so each channel
         * stays in its own byte only while fraction lies between 0 and 1.
         */
        @JvmStatic
        fun lerpArgbColor(
            fraction: Float,
            start: Int,
            stop: Int,
        ): Int {
            val startA = (start shr 24) and 0xff
            val startR = (start shr 16) and 0xff
            val startG = (start shr 8) and 0xff
            val startB = start and 0xff
            return ((startA + ((((stop shr 24) and 0xff) - startA) * fraction).toInt()) shl 24) or
                    ((startR + ((((stop shr 16) and 0xff) - startR) * fraction).toInt()) shl 16) or
                    ((startG + ((((stop shr 8) and 0xff) - startG) * fraction).toInt()) shl 8) or
                    (startB + (fraction * ((stop and 0xff) - startB)).toInt())
        }

        /**
         * Picks a factory and extras in three steps. An explicit factory is used with the given
         * extras. Otherwise an owner that is an androidx.lifecycle.s_2 supplies its
         * defaultViewModelProviderFactory, still with the given extras. Any other owner gets
         * DefaultFactoryHolder.instance with EmptyViewModelExtras.instance. Every case wraps
         * owner.viewModelStore in a ComposeUiNode before the lookup.
         */
        @JvmStatic
        fun createViewModel(
            owner: v1_2,
            modelClass: kotlin.jvm.internal.d_2,
            key: String?,
            factory: r1_2?,
            extras: ViewModelExtras,
        ): o1 {
            val provider: androidx.compose.ui.text.platform.g_2
            if (factory != null) {
                val viewModelStore = owner.viewModelStore
                provider = androidx.compose.ui.text.platform.g_2(viewModelStore, factory, extras)
            } else {
                val hasDefaults = owner is androidx.lifecycle.s_2
                if (hasDefaults) {
                    val viewModelStore = owner.viewModelStore
                    val defaultViewModelProviderFactory = (owner as androidx.lifecycle.s_2).defaultViewModelProviderFactory
                    provider = androidx.compose.ui.text.platform.g_2(viewModelStore, defaultViewModelProviderFactory, extras)
                } else {
                    // In this branch hasDefaults is false, so both conditionals always resolve to
                    // DefaultFactoryHolder.instance and EmptyViewModelExtras.instance.
                    val defaultViewModelProviderFactory: r1_2 =
                        if (hasDefaults) {
                            (owner as androidx.lifecycle.s_2).defaultViewModelProviderFactory
                        } else {
                            DefaultFactoryHolder.instance
                        }
                    val defaultViewModelCreationExtras: ViewModelExtras =
                        if (hasDefaults) {
                            (owner as androidx.lifecycle.s_2).defaultViewModelCreationExtras
                        } else {
                            EmptyViewModelExtras.instance
                        }
                    provider =
                        androidx.compose.ui.text.platform.g_2(
                            owner.viewModelStore,
                            defaultViewModelProviderFactory,
                            defaultViewModelCreationExtras,
                        )
                }
            }
            val store = provider.b as y0_2
            // A non-null key is used exactly as given. Otherwise the key is
            // androidx.lifecycle.ViewModelProvider.DefaultKey: followed by what l0_2.canonicalNameOf returns for
            // the class; a null result throws IllegalArgumentException before any lookup.
            if (key != null) {
                return store.p(modelClass, key)
            }
            val qualifiedName =
                l0_2.canonicalNameOf(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return store.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
        }

        @JvmStatic
        fun getApplicationId(bundle: Bundle): String? =
            bundle.getString("com.facebook.TokenCachingStrategy.ApplicationId")

        @JvmStatic
        fun getContentChangeTypes(accessibilityEvent: AccessibilityEvent) = accessibilityEvent.getContentChangeTypes()

        /**
         * Below API 31 this always returns 0; pullEdgeEffect switches behaviour at the same API 31
         * boundary.
         */
        @JvmStatic
        fun getPullDistance(edgeEffect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.getDistance(edgeEffect)
            }
            return 0.0f
        }

        /**
         * Long.MIN_VALUE marks absence: a missing key and a stored Long.MIN_VALUE both give null.
         * Any other value, including 0, becomes a Date that many milliseconds after the epoch.
         */
        @JvmStatic
        fun getExpirationDate(bundle: Bundle): Date? {
            val millis = bundle.getLong("com.facebook.TokenCachingStrategy.ExpirationDate", Long.MIN_VALUE)
            return if (millis == Long.MIN_VALUE) {
                null
            } else {
                Date(millis)
            }
        }

        /**
         * Only the key code reaches BannerUtils.toComposeKey; the action and meta state are
         * dropped, so down and up events give the same result.
         */
        @JvmStatic
        fun getComposeKey(event: KeyEvent): Long = BannerUtils.toComposeKey(event.getKeyCode())

        /**
         * Same Long.MIN_VALUE rule as getExpirationDate, applied to the LastRefreshDate key.
         */
        @JvmStatic
        fun getLastRefreshDate(bundle: Bundle): Date? {
            val millis = bundle.getLong("com.facebook.TokenCachingStrategy.LastRefreshDate", Long.MIN_VALUE)
            return if (millis == Long.MIN_VALUE) {
                null
            } else {
                Date(millis)
            }
        }
    }

    /**
     * Does nothing with the given Window.
     */
    override fun a(window: Window) {
    }
}
