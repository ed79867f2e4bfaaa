/*
 * Provides static helpers that Java code can call directly. The Compose builders cover a ranking
 * tab row, pager dots, a clickable chip of text, a live-events notice card, a two-tab medal header
 * and a custom-background pager section. The other helpers cover drawable passthroughs, duration
 * packing, a walk over semantics nodes for scroll capture, VPN and proxy detection, reflective
 * cloning, view-model factory assembly and session-token extraction. Every composable follows one
 * shape: it folds argument change checks into a dirty bitmask, runs composer.skipToGroupEnd() instead of the
 * body when the mask shows no change and composer.skipping is true, and otherwise emits its nodes. It
 * then hands the current scope a restart object holding the latest argument values.
 * Split out by chain (moved unchanged, same signatures): MedalTabs + MedalTabItem ->
 * ui/me/user/medals/MedalTabsCompose, PagerIndicators -> ui/live_events/events_center/
 * EventsCenterPagerIndicators (MyCustomBgSection calls it there), LiveEventsCard ->
 * room/roomlevel/dialog/RoomLevelEventsCard, newRankFragment -> ui/home/fragment/rank/RankListPages
 * (newAgentRankFragment, beside its caller RankListFragmentFactory).
 * MyCustomBgSection creates the pager state that it and PagerIndicators both read, so the pager
 * and its dots always agree. The non-UI helpers keep no state and can be called in any order.
 */
package app.live.compose

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.t1_2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.text.input.o_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.collection.e
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.j1_2
import androidx.compose.ui.platform.u2_2
import androidx.compose.ui.platform.v1_2
import androidx.compose.ui.platform.y1_2
import androidx.compose.ui.semantics.q_2
import androidx.compose.ui.semantics.s_2
import androidx.compose.ui.text.n0_2
import androidx.compose.ui.text.y_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.i0_2
import androidx.lifecycle.r1_2
import androidx.versionedparcelable.ParcelImpl

import actions.InvokeAction
import app.device.BitmapDecoder
import app.room.background.ComposeLambdaCache
import app.util5.CompatHelper
import button.GradientButtonKt
import callbacks.TextClickAction
import com.garnozo.mobile.ActivityComponent
import com.garnozo.mobile.FragmentComponent
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.init.LazyProvider
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.room.roomlevel.dialog.RoomLevelMultiContentLambda
import com.garnozo.mobile.ui.live_events.events_center.BeanCallbackAction
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterTextOrPagerLambda
import com.garnozo.mobile.ui.me.shopping.compose.ListSizeProvider
import com.garnozo.mobile.ui.me.user.medals.MedalContentLambda
import com.garnozo.mobile.ui.me.user.medals.MedalItemClickAction
import com.garnozo.mobile.ui.me.user.medals.MedalPainterLambda
import com.garnozo.mobile.ui.search.compose.RoomBgPagerContent
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_framework.util.config.BasicConfig
import compat.DrawableConfigHelper
import compat.DrawableHelper
import compat.WrapperDrawable
import di.ViewModelComponentBuilder
import geometry.PackedSize
import lambdas.RoomBgSectionRestart
import popup.PopupWindowHelper
import shape.AvatarShapes
import tabs.StyledTextRestart
import tabs.TabRowContent
import tabs.TabRowRestart
import ui.theme.TextStyles
import viewmodel.ActivityEntryPoint
import viewmodel.FragmentEntryPoint
import viewmodel.ViewModelFactory

import com.garnozo.mobile.ui.live_events.events_center.EventsCenterPagerIndicators

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.util.Objects

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds no fields of its own. Every helper lives in the companion, and concrete subclasses must
 * supply B for the io.branch.referral.b_2 supertype.
 */
abstract class ComposeHelper : io.branch.referral.b_2 {

    abstract fun B(name: String?, listener: io.branch.referral.j_2?)

    companion object {
        const val DEFAULT_INT = 0

        // Stores the activity, which may be null, as a keyed tag on the view under
        // R.id.report_drawn. A later getTag(R.id.report_drawn) on the same view returns that
        // activity, and other tags on the view are left untouched.
        @JvmStatic
        fun setReportDrawnTag(view: View, activity: ComponentActivity?) {
            view.setTag(R.id.report_drawn, activity)
        }

        // Sets the flag directly on the Drawable, unlike the neighbouring setters, which all route
        // through DrawableHelper.
        @JvmStatic
        fun setDrawableAutoMirrored(drawable: Drawable, mirrored: Boolean) {
            drawable.isAutoMirrored = mirrored
        }

        // Hotspot coordinates are forwarded unchanged to DrawableHelper.setHotspot; no bounds
        // check is made here.
        @JvmStatic
        fun setDrawableHotspot(drawable: Drawable, x: Float, y: Float) {
            DrawableHelper.setHotspot(drawable, x, y)
        }

        // Left, top, right and bottom are forwarded in that order to DrawableHelper.setBounds.
        @JvmStatic
        fun setDrawableBounds(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
            DrawableHelper.setBounds(drawable, left, top, right, bottom)
        }

        // A single colour int goes to DrawableHelper.setTint; use setDrawableTintList for
        // state-dependent tints.
        @JvmStatic
        fun setDrawableTint(drawable: Drawable, color: Int) {
            DrawableHelper.setTint(drawable, color)
        }

        @JvmStatic
        fun setDrawableTintList(drawable: Drawable, tint: ColorStateList?) {
            DrawableHelper.setTintList(drawable, tint)
        }

        @JvmStatic
        fun setDrawableTintMode(drawable: Drawable, tintMode: PorterDuff.Mode?) {
            DrawableHelper.setTintMode(drawable, tintMode)
        }

        // The layout type is always the literal 2 here. Callers that need another value must call
        // PopupWindowHelper.setWindowLayoutType themselves.
        @JvmStatic
        fun setPopupLayoutType(window: PopupWindow) {
            PopupWindowHelper.setWindowLayoutType(window, 2)
        }

        // Values that fit in nanoseconds are stored as nanos, the rest as clamped millis.
        @JvmStatic
        fun toDuration(value: Long, unit: DurationUnit): Long {
            // The bound is 4611686018426999999 nanoseconds expressed in the caller's unit,
            // truncated by TimeUnit.convert. Worked example: for SECONDS the bound is 4611686018.
            // A value of 2 lies inside it, so it becomes 2000000000 ns, and the shift yields
            // 4000000000, whose low bit is 0. Twice the nanosecond bound is still below
            // Long.MAX_VALUE, so the shift cannot overflow.
            val sourceUnit = DurationUnit.NANOSECONDS
            val maxNsInUnit = unit.toTimeUnit().convert(4611686018426999999L, sourceUnit.toTimeUnit())
            if (-maxNsInUnit <= value && value <= maxNsInUnit) {
                return sourceUnit.toTimeUnit().convert(value, unit.toTimeUnit()) shl 1
            }
            // Values outside the bound are first converted to milliseconds by i_2.d. The result is
            // passed to coerceIn together with ±4611686018427387903, and then to encodeDurationValue,
            // which sets the low bit to 1. That low bit is how the two encodings are told apart.
            return encodeDurationValue(
                kotlin.jvm.internal.convertDuration(value, unit, DurationUnit.MILLISECONDS).coerceIn(
                    -4611686018427387903L,
                    4611686018427387903L
                )
            )
        }

        // Returns the inner drawable of any WrapperDrawable. Any other drawable is returned as the
        // same instance.
        @JvmStatic
        fun unwrapDrawable(drawable: Drawable): Drawable? {
            if (drawable is WrapperDrawable) {
                return drawable.wrappedDrawable
            }
            return drawable
        }

        // Depth-first walk over the semantics tree, reporting visible scrollable nodes.
        @JvmStatic
        fun collectScrollCaptureNodes(
            node: q_2,
            childIndex: Int,
            onNodeCollected: (androidx.compose.ui.scrollcapture.f_2) -> Unit
        ) {
            // The work list starts with room for 16 and a size of 0. The outer loop adds the
            // current children list to it, and the inner loop drains it from the end: size is
            // decremented and the element at that index is taken, so the most recently added node
            // is handled first. The whole call returns only when queue.c reaches zero.
            val queue = e<q_2>(arrayOfNulls(16), 0)
            var children = node.g(false, false)
            while (true) {
                queue.d(queue.c, children)
                while (true) {
                    var size = queue.c
                    if (size == 0) {
                        return
                    }
                    size--
                    val current = queue.k(size) as q_2
                    // Nodes for which u2_2.t returns true are passed over together with their
                    // subtree. The same happens to nodes whose config contains s_2.i, and to nodes
                    // with empty bounds, because none of these paths reach the step that adds
                    // children.
                    if (!u2_2.t(current)) {
                        val config = current.d
                        if (config.a.c(s_2.i)) {
                            continue
                        }
                        // A node that gets this far without a coordinator does not get skipped:
                        // the exception built by o_2.x ends the whole walk.
                        val coordinator = current.c()
                            ?: throw o_2.x("Expected semantics node to have a coordinator.")
                        val bounds = com.facebook.appevents.internal.f_2.A(w_2.f(coordinator))
                        // The strict comparisons reject degenerate rectangles. For example, bounds
                        // from 0 to 0 horizontally fail, and that node's children are never
                        // visited.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollAction = androidx.compose.ui.semantics.l_2.b(
                                config,
                                androidx.compose.ui.semantics.j_2.f
                            ) as Function2<*, *, *>?
                            val scrollRange = androidx.compose.ui.semantics.l_2.b(
                                config,
                                s_2.t
                            ) as androidx.compose.ui.semantics.i_2?
                            if (scrollAction != null && scrollRange != null &&
                                ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                            ) {
                                // A node counts as scrollable only when both semantics entries
                                // exist and the number returned by scrollRange.b is above zero. A
                                // range of exactly 0 falls through to the children path. Depth is
                                // childIndex + 1, so roots found from collectScrollCaptureRoots
                                // report 1 and a scrollable nested inside one reports 2.
                                // Non-scrollable nodes in between add no depth, because they are
                                // walked within the same call.
                                val depth = childIndex + 1
                                onNodeCollected.invoke(
                                    androidx.compose.ui.scrollcapture.f_2(current, depth, bounds, coordinator)
                                )
                                // Nested scrollables are handled by a recursive call carrying the
                                // new depth. continue then resumes draining this call's queue, so
                                // the scrollable's own children are not added here as well.
                                collectScrollCaptureNodes(current, depth, onNodeCollected)
                                continue
                            }
                            // This node is not scrollable, so check its children next.
                            children = current.g(false, false)
                            // break returns to the outer loop, which adds this node's children to
                            // the queue. Siblings still waiting in the queue stay there and are
                            // handled after those children.
                            break
                        }
                    }
                }
            }
        }

        // Starts the walk at depth 0, so the first scrollable nodes reached are reported with
        // depth 1.
        @JvmStatic
        fun collectScrollCaptureRoots(
            node: q_2,
            onNodeCollected: (androidx.compose.ui.scrollcapture.f_2) -> Unit
        ) {
            collectScrollCaptureNodes(node, 0, onNodeCollected)
        }

        // Emits a container through foundation layout b_2.d whose content is a TabRowContent built
        // from the list, the styling values and onTabClick. The dirty mask probes only list and
        // onTabClick with composer.i. The five styling parameters contribute fixed bits instead of
        // being compared.
        @JvmStatic
        fun drawListSection(
            list: List<*>,
            textColor: Long,
            borderColor: Long,
            borderWidth: Float,
            textSize: Float,
            itemSpacing: Float,
            onTabClick: (Int) -> Unit,
            parentComposer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            // The styling parameters are copied into vars because the body overwrites them, and
            // the restart at the end must carry whatever values were actually used.
            var textColor = textColor
            var borderColor = borderColor
            var borderWidth = borderWidth
            var textSize = textSize
            var itemSpacing = itemSpacing
            val composer = parentComposer as Composer
            composer.startRestartGroup(2081594239)
            if (((changed or (if (composer.changedInstance(list)) 4 else 2) or 0x36db0 or
                        (if (composer.changedInstance(onTabClick)) 1048576 else 524288)) and 0x92493) == 599186 && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // Whatever the caller passed, the emitted content uses these fixed colours, a
                // border width of 1f, a text size of 12f and a spacing of 6f. The caller's values
                // only survive on the skip path, where they are forwarded unchanged to
                // TabRowRestart.
                textColor = d0_2.e(4288256409L)
                borderColor = d0_2.e(4291611852L)
                borderWidth = 1f
                textSize = 12f
                itemSpacing = 6f
                androidx.compose.foundation.layout.b_2.d(
                    null, null, androidx.compose.foundation.layout.Arrangement.Center, null, 0, 0,
                    androidx.compose.runtime.internal.b_2.e(
                        -993113692,
                        TabRowContent(list, textColor, borderColor, borderWidth, textSize, itemSpacing, onTabClick),
                        composer
                    ),
                    composer, 1573248, 59
                )
            }
            // This runs on both paths. When composer.endRestartGroup() returns a scope, its d receives a
            // TabRowRestart built from the current values and the original changed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TabRowRestart(
                    list, textColor, borderColor, borderWidth, textSize, itemSpacing, onTabClick, changed
                ))
            }
        }

        // Renders text inside a clickable rounded box. Bit 4 of defaults swaps containerColor for
        // cloudbridge d_2.scaledSp(composer, 14), and bit 0x20 swaps containerHeightDp for the scaled
        // value of 24f. containerPadding is recomputed by the body. Tapping the box runs a
        // TextClickAction that holds onClick and the text.
        @JvmStatic
        fun StyledText(
            text: String,
            color: Long,
            containerColor: Long,
            textStyle: Long,
            textHeightDp: Float,
            containerHeightDp: Float,
            containerPadding: t1_2?,
            textContentPadding: Float,
            textVerticalPadding: Float,
            onClick: (String) -> Unit,
            parentComposer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            var containerColor = containerColor
            var containerHeightDp = containerHeightDp
            val composer = parentComposer as Composer
            composer.startRestartGroup(-2082603943)
            // Each parameter is compared only when its bits in changed are zero; otherwise the
            // caller's bits are used as they stand. A defaulted parameter gets both of its bits
            // set instead of being compared.
            var dirty = (if (composer.changed(text)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(color)) 32 else 16)
            }
            val containerColorDefault = defaults and 4
            if (containerColorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(containerColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(textStyle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(textHeightDp)) 16384 else 8192)
            }
            val heightDefault = defaults and 0x20
            if (heightDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(containerHeightDp)) 131072 else 65536)
            }
            // The padding bits 0x180000 are always set, so containerPadding is never compared
            // against its previous value.
            var dirtyPadding = dirty or 0x180000
            if ((changed and 0xc00000) == 0) {
                dirtyPadding = dirtyPadding or (if (composer.changed(textContentPadding)) 8388608 else 4194304)
            }
            val dirtyAll = (if ((changed and 0x6000000) == 0)
                dirtyPadding or (if (composer.changed(textVerticalPadding)) 67108864 else 33554432)
            else
                dirtyPadding) or (if (composer.changedInstance(onClick)) 536870912 else 268435456)
            val padding: t1_2?
            if ((dirtyAll and 0x12492493) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                padding = containerPadding
            } else {
                containerColor = if (containerColorDefault != 0)
                    com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 14)
                else
                    containerColor
                if (heightDefault != 0) {
                    composer.startReplaceGroup(861755674)
                    containerHeightDp = ComposeLambdaCache.scaledDp(
                        (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                        24f, 375.0f, composer, false
                    )
                }
                composer.startReplaceGroup(861755674)
                padding = androidx.compose.foundation.layout.b_2.e(
                    ComposeLambdaCache.scaledDp(
                        (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(),
                        12f, 375.0f, composer, false
                    ),
                    2
                )
                val base = androidx.compose.ui.Modifier
                // The outer box takes textContentPadding and textVerticalPadding in b_2.F's third
                // and fourth slots, with mask 3, and is sized from containerHeightDp. i_2.g then
                // receives the Long named textStyle together with AvatarShapes.roundShape.
                val sized = f2.h(
                    androidx.compose.foundation.layout.b_2.F(base, 0.0f, 0.0f, textContentPadding, textVerticalPadding, 3),
                    containerHeightDp
                )
                val shape = AvatarShapes.roundShape
                val background = androidx.compose.foundation.i_2.g(sized, textStyle, shape)
                composer.startReplaceGroup(-1191431865)
                // The click object is rebuilt when text's dirty bits equal 4, or onClick's equal
                // 536870912, or the slot still holds i_2.a. A text bit of 4 arises when
                // composer.changed(text) returned true and changed added nothing in those bits.
                // Otherwise the cached TextClickAction is reused, so the clickable modifier keeps
                // the same function across recompositions.
                val textChanged = dirtyAll and 0xe
                val invalid = (if (textChanged == 4) 1 else 0) or
                        (if ((dirtyAll and 0x70000000) == 536870912) 1 else 0)
                var clickValue = composer.rememberedValue()
                if (invalid != 0 || clickValue == androidx.compose.runtime.Composer.Empty) {
                    clickValue = TextClickAction(6, onClick, text)
                    composer.updateRememberedValue(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = clickValue as () -> Unit
                composer.endReplaceGroup()
                val clickable = com.bumptech.glide.d_2.m(background, clickAction)
                val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val boxHash = composer.compositeKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = androidx.compose.ui.n_2.c(composer, clickable)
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
                val textModifier = f2.y(
                    androidx.compose.foundation.layout.b_2.A(
                        f2.c(
                            androidx.compose.foundation.i_2.g(
                                androidx.compose.foundation.layout.b_2.B(base, textHeightDp),
                                Color.White,
                                shape
                            ),
                            1.0f
                        ),
                        padding
                    ),
                    androidx.compose.ui.Alignment.Center,
                    2
                )
                val style = n0_2(0L, 0L, null, 0L, null, 0, 0, 0L, y_2(), 16252927)
                val textAlign = androidx.compose.ui.text.style.TextAlign.Center
                // Shifting the mask left by three moves color's bits from 0x70 to 0x380 and
                // containerColor's bits from 0x380 to 0x1c00. This matches the third and fourth
                // slots of q7_2.b, while text's bits in 0xe pass through unshifted.
                val shifted = dirtyAll shl 3
                q7_2.b(
                    text, textModifier, color, containerColor, null, null, null, 0L, null, textAlign, 0L, 0,
                    false, 0, 0, null, style, composer,
                    (shifted and 0x380) or textChanged or (shifted and 0x1c00), 0, 65008
                )
                composer.endNode()
            }
            // When the body ran, the restart carries the replaced containerColor, the replaced
            // containerHeightDp and the recomputed padding, so a later restart reuses them.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StyledTextRestart(
                    text, color, containerColor, textStyle, textHeightDp, containerHeightDp, padding,
                    textContentPadding, textVerticalPadding, onClick, changed, defaults
                ))
            }
        }

        // Shows the title for the user's own custom backgrounds, then a horizontal pager whose
        // pages come from RoomBgPagerContent, then the dots from PagerIndicators. One pager state
        // created here is shared by the pager and the dots.
        @JvmStatic
        fun MyCustomBgSection(
            viewModel: RoomCustomBgViewModel?,
            list: List<*>?,
            parentComposer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer = parentComposer as Composer
            composer.startRestartGroup(-1437508349)
            if (((changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(list)) 32 else 16)) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                val fillWidth = f2.f(base, 1.0f)
                composer.startReplaceGroup(861755674)
                val localConfiguration = AndroidCompositionLocals_androidKt.a
                val columnScreenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
                // The scaled 6f serves as the column's vertical padding and again as the spacer
                // between the pager and its dots.
                val verticalPadding = 6f
                val columnPadded = androidx.compose.foundation.layout.b_2.D(
                    fillWidth, 0.0f,
                    ComposeLambdaCache.scaledDp(columnScreenWidth, verticalPadding, 375.0f, composer, false), 1
                )
                val arrangement = androidx.compose.foundation.layout.Arrangement.Top
                val columnPolicy = u.a(arrangement, androidx.compose.ui.Alignment.Start, composer, 0)
                val columnHash = composer.compositeKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = androidx.compose.ui.n_2.c(composer, columnPadded)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.b_2.C(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.b_2.C(composer, columnLocals, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    android.support.v4.media.a_2.z(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                val titleModifier = androidx.compose.foundation.layout.b_2.F(
                    base,
                    ComposeLambdaCache.scaledDp(
                        (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(
                            composer, columnModifier, setModifier, 861755674, localConfiguration
                        ) as Configuration).screenWidthDp.toFloat(),
                        16f, 375.0f, composer, false
                    ),
                    0.0f, 0.0f, 0.0f, 14
                )
                val title = CompatHelper.stringResource(composer, R.string.room_custom_bg_mine_titile)
                val titleStyle = TextStyles.titleStyle
                // The title uses TextStyles.titleStyle with font weight Bold, a size from
                // cloudbridge d_2.scaledSp(composer, 16) and a start padding from the scaled 16f.
                q7_2.b(
                    title, titleModifier, 0L, com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 16), null,
                    androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 199728, 1572864, 65492
                )
                composer.startReplaceGroup(861755674)
                androidx.compose.foundation.layout.b_2.h(
                    composer,
                    f2.h(
                        base,
                        ComposeLambdaCache.scaledDp(
                            (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                            12f, 375.0f, composer, false
                        )
                    )
                )
                val pagerBase = f2.f(base, 1.0f)
                val pagerColumnPolicy = u.a(arrangement, androidx.compose.ui.Alignment.CenterHorizontally, composer, 48)
                val pagerColumnHash = composer.compositeKeyHash
                val pagerColumnLocals = composer.currentCompositionLocalMap
                val pagerColumnModifier = androidx.compose.ui.n_2.c(composer, pagerBase)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b_2.C(composer, pagerColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.C(composer, pagerColumnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != pagerColumnHash) {
                    android.support.v4.media.a_2.z(pagerColumnHash, composer, pagerColumnHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.C(composer, pagerColumnModifier, setModifier)
                composer.startReplaceGroup(707164839)
                // The page-count provider is rebuilt only when composer.i reports a different
                // list. The pager therefore reads its size through ListSizeProvider(list, 2), and
                // a null list is passed on as is.
                val listChanged = composer.changedInstance(list)
                var pageCountValue = composer.rememberedValue()
                if (listChanged || pageCountValue == androidx.compose.runtime.Composer.Empty) {
                    pageCountValue = ListSizeProvider(list, 2)
                    composer.updateRememberedValue(pageCountValue)
                }
                @Suppress("UNCHECKED_CAST")
                val pageCount = pageCountValue as () -> Int
                composer.endReplaceGroup()
                // w_2.b receives 0, 3 and the count provider. The resulting state drives both the
                // pager content and PagerIndicators, so both always show the same page.
                val pagerState = androidx.compose.foundation.pager.w_2.b(0, 3, composer, pageCount)
                androidx.compose.foundation.pager.d_2.a(
                    pagerState, null, null, null, 2, 0.0f, null, null, false, false, null, null,
                    androidx.compose.foundation.gestures.snapping.g_2.b, null,
                    androidx.compose.runtime.internal.b_2.e(
                        1274238774,
                        RoomBgPagerContent(pagerState, list, viewModel, 1),
                        composer
                    ),
                    composer, 24576, 24960, 12270
                )
                composer.startReplaceGroup(861755674)
                androidx.compose.foundation.layout.b_2.h(
                    composer,
                    f2.h(
                        base,
                        ComposeLambdaCache.scaledDp(
                            (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(),
                            verticalPadding, 375.0f, composer, false
                        )
                    )
                )
                // The 0.0f width is replaced inside PagerIndicators by its scaled 10f value, and
                // 432 is passed there as changed.
                EventsCenterPagerIndicators.PagerIndicators(pagerState, 0.0f, composer, 432)
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RoomBgSectionRestart(viewModel, changed, 26, list))
            }
        }

        // Returns true when any network interface is up, has at least one interface address, and
        // has a name that is "tun" followed only by digits.
        @JvmStatic
        fun isVpnActive(): Boolean {
            return try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                // matches requires the whole name to fit, so tun12 qualifies while tun, tunnel0
                // and utun3 do not. A null enumeration falls to the elvis and yields false. Any
                // Throwable thrown while listing or inspecting interfaces also yields false.
                interfaces?.toList()?.any { networkInterface ->
                    val tunRegex = Regex("tun\\d+") // 匹配 tun0, tun1 等
                    networkInterface.isUp && networkInterface.interfaceAddresses.isNotEmpty() &&
                            (networkInterface.name.matches(tunRegex))
                } ?: false
            } catch (e: Throwable) {
                false
            }
        }

        @JvmStatic
        fun isProxyEnabled(applicationContext: Context): Boolean {
            // The JVM proxy properties are checked first. A non-empty host counts as a proxy with
            // any port other than "-1", and that includes a missing port, because
            // TextUtils.equals(null, "-1") is false.
            val host = System.getProperty("http.proxyHost")
            val port = System.getProperty("http.proxyPort")

            if (!TextUtils.isEmpty(host) && !TextUtils.equals(port, "-1")) {
                return true
            }

            val wifiManager: WifiManager =
                applicationContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Without ACCESS_WIFI_STATE the method returns false rather than throwing, so false
            // can also mean the Wi-Fi check could not run.
            if (BitmapDecoder.checkPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_WIFI_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            // Any of these ends in false: an exception or null from connectionInfo, a networkId of
            // -1, or an exception or null from configuredNetworks.
            val wifiInfo: WifiInfo = try {
                wifiManager.connectionInfo
            } catch (e: Throwable) {
                return false
            } ?: return false

            if (wifiInfo.networkId == -1) {
                return false
            }

            val configuredNetworks: List<WifiConfiguration> = try {
                wifiManager.configuredNetworks
            } catch (e: Throwable) {
                null
            } ?: return false

            val networkId = wifiInfo.networkId
            // Only the first configuration whose networkId matches is examined. The method returns
            // from inside the loop with whatever that entry shows, so later entries with the same
            // id are never read.
            for (config in configuredNetworks) {
                if (config.networkId != networkId) {
                    continue
                }
                var proxySettings: Any? = null
                // getProxySettings is looked up through o_2.c on WifiConfiguration. If the lookup
                // returns null or the call throws, the stack trace is printed and proxySettings
                // stays null, which then equals neither value below.
                try {
                    val getProxySettings: Method? = com.obdarel.sdk.pri_mini.o_2.c(
                        WifiConfiguration::class.java, "getProxySettings"
                    )
                    if (getProxySettings != null) {
                        proxySettings = getProxySettings.invoke(config)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                val STATIC = com.obdarel.sdk.pri_mini.o_2.b("STATIC")
                // Values are compared by identity with whatever o_2.b returns for "STATIC" and
                // "PAC". Either match means a proxy; anything else returns false.
                if (STATIC != null && STATIC === proxySettings) {
                    return true
                }
                val PAC = com.obdarel.sdk.pri_mini.o_2.b("PAC")
                return PAC != null && PAC === proxySettings
            }

            return false
        }

        @JvmStatic
        fun setDrawableTheme(drawable: Drawable, theme: Resources.Theme?) {
            // The theme, which may be null, is passed straight to DrawableHelper.applyTheme.
            DrawableHelper.applyTheme(drawable, theme)
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            // Each byte becomes exactly two lowercase hex digits. Formatter prints a negative Byte
            // as its unsigned value, so -1 becomes "ff". Worked example: [10, -1] gives "0aff". An
            // empty array gives "", and the builder is presized to two characters per byte.
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        }

        @JvmStatic
        fun prepareDrawable(drawable: Drawable) {
            DrawableHelper.prepare(drawable)
        }

        @JvmStatic
        @Throws(CloneNotSupportedException::class)
        fun cloneObject(orig: Any?): Any? {
            // null is returned as null. Anything not marked Cloneable is rejected before any
            // reflection takes place.
            if (orig == null) {
                return null
            } else if (orig !is Cloneable) {
                throw CloneNotSupportedException()
            }
            val clazz = orig.javaClass
            val clone: Method = try {
                // getMethod finds only public methods, so the object's class must expose clone()
                // publicly. A missing method surfaces as NoSuchMethodError rather than a checked
                // exception.
                clazz.getMethod("clone")
            } catch (e: NoSuchMethodException) {
                throw NoSuchMethodError(e.message)
            }
            return try {
                clone.invoke(orig)
            } catch (e: InvocationTargetException) {
                // A CloneNotSupportedException thrown by clone() itself is rethrown unchanged. Any
                // other cause, including a null cause, is wrapped in Error.
                val e2 = e.cause
                if (e2 !is CloneNotSupportedException) {
                    throw Error("Unexpected exception", e2)
                }
                throw e2
            } catch (e: IllegalAccessException) {
                throw IllegalAccessError(e.message)
            }
        }

        @JvmStatic
        fun toLongArray(obj: Serializable?): LongArray? {
            // IntArray elements are widened one by one into a new array, so [1, -2] becomes [1L,
            // -2L]. A LongArray comes back as the same instance. Any other Serializable, or null,
            // gives null.
            if (obj is IntArray) {
                val newArray = LongArray(obj.size)
                for (i in newArray.indices) {
                    newArray[i] = obj[i].toLong()
                }
                return newArray
            } else if (obj is LongArray) {
                return obj
            }
            return null
        }

        @JvmStatic
        fun encodeDurationValue(v: Long): Long {
            // Shifts left and sets the low bit, so the result is always odd. Worked example: 5
            // becomes 11. toDuration's nanosecond path leaves the low bit at 0, which is how the
            // two encodings are distinguished.
            return (v shl 1) + 1L
        }

        @JvmStatic
        fun mergeColorMode(config1: Configuration, config2: Configuration, result: Configuration) {
            // The masks 0x3 and 0xC select the wide-colour-gamut and HDR fields of
            // Configuration.colorMode. Each field is merged separately, and only when config1 and
            // config2 differ in it. Then a_2.y receives result together with result's own
            // colorMode ORed with config2's bits for that field.
            if (config1.colorMode and 0x3 != config2.colorMode and 0x3) {
                com.squareup.wire.internal.a_2.y(
                    result,
                    result.colorMode or (config2.colorMode and 0x3)
                )
            }
            // Worked example: config1 has colorMode 0x5 and config2 has 0x9. Their 0x3 fields are
            // both 1, so nothing happens there. Their 0xC fields differ, 0x4 against 0x8, so 0x8
            // is ORed into result's value. Bits already set in result are never cleared.
            if (config1.colorMode and 0xC != config2.colorMode and 0xC) {
                com.squareup.wire.internal.a_2.y(
                    result,
                    result.colorMode or (config2.colorMode and 0xC)
                )
            }
        }

        @JvmStatic
        fun createActivityViewModelFactory(
            activity: ComponentActivity,
            defaultViewModelProviderFactory: r1_2?
        ): ViewModelFactory {
            // The activity's component is fetched through kotlin.reflect w_2.p with
            // ActivityEntryPoint and cast to ActivityComponent, which throws if the type differs.
            // Its view-model keys go into the factory, along with a ViewModelComponentBuilder
            // built over its singleton and retained components.
            val component = dagger.hilt.EntryPoints.get(
                activity, ActivityEntryPoint::class.java
            ) as ActivityComponent
            val viewModelKeys = component.getViewModelKeys()
            val retainedComponent = component.retainedComponent
            val singletonComponent = component.singletonComponent
            val builder = ViewModelComponentBuilder(singletonComponent, retainedComponent)
            // Objects.requireNonNull makes a null default factory throw NullPointerException at
            // this point, when the factory is created.
            return ViewModelFactory(
                viewModelKeys,
                Objects.requireNonNull(defaultViewModelProviderFactory),
                builder
            )
        }

        @JvmStatic
        fun getDrawableAlpha(drawable: Drawable): Int {
            return drawable.alpha
        }

        @JvmStatic
        fun getDrawableColorFilter(drawable: Drawable): ColorFilter? {
            return DrawableHelper.getColorFilter(drawable)
        }

        @JvmStatic
        fun createFragmentViewModelFactory(
            fragment: i0_2, defaultViewModelProviderFactory: r1_2?
        ): ViewModelFactory {
            // The fragment's own component is used only to reach its activityComponent. Fragment
            // view models are therefore built from the activity's keys and components, the same
            // way as in createActivityViewModelFactory.
            val component = (dagger.hilt.EntryPoints.get(fragment, FragmentEntryPoint::class.java)
                    as FragmentComponent).activityComponent
            val viewModelKeys = component.getViewModelKeys()
            val retainedComponent = component.retainedComponent
            val singletonComponent = component.singletonComponent
            val builder = ViewModelComponentBuilder(singletonComponent, retainedComponent)
            return ViewModelFactory(
                viewModelKeys,
                Objects.requireNonNull(defaultViewModelProviderFactory),
                builder
            )
        }

        @JvmStatic
        fun getVectorDrawableConfigs(drawable: androidx.vectordrawable.graphics.drawable.q_2): Int {
            // The value comes straight from DrawableConfigHelper.getConfigs, with nothing added
            // for the drawable itself.
            return DrawableConfigHelper.getConfigs(drawable)
        }

        @JvmStatic
        fun getAppString(resId: Int): String {
            // The string is resolved through the application context held by BasicConfig.INSTANCE,
            // so it follows that context's configuration rather than any activity's.
            return BasicConfig.INSTANCE.getAppContext().getString(resId)
        }

        @JvmStatic
        fun getSessionToken(extras: Bundle): SessionTokenData? {
            try {
                // The nested bundle's class loader is set to this class's loader before its "a"
                // entry is read, so the parcelable inside can be unmarshalled.
                val binder = extras.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")
                if (binder != null) {
                    binder.classLoader = ComposeHelper::class.java.classLoader
                    val impl = binder.getParcelable<Parcelable>("a")
                    if (impl is ParcelImpl) {
                        return impl.getVersionedParcel()
                    }
                    // This IllegalArgumentException is a RuntimeException, so the catch below
                    // absorbs it. A missing outer key, a missing "a" entry or a non-ParcelImpl
                    // entry all end in null.
                    throw IllegalArgumentException("Invalid parcel")
                }
            } catch (e: RuntimeException) {
                // Ignore
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateDrawable(
            drawable: Drawable,
            res: Resources?,
            parser: XmlPullParser?,
            attrs: AttributeSet?,
            theme: Resources.Theme?
        ) {
            // Throws IOException and XmlPullParserException from DrawableHelper.inflate unchanged.
            // res, parser, attrs and theme may each be null when passed on.
            DrawableHelper.inflate(drawable, res, parser, attrs, theme)
        }

        @JvmStatic
        fun isDrawableAutoMirrored(drawable: Drawable): Boolean {
            // Reads the flag directly from the Drawable, matching setDrawableAutoMirrored, which
            // also bypasses DrawableHelper.
            return drawable.isAutoMirrored
        }

        @JvmStatic
        fun jumpDrawableToCurrentState(drawable: Drawable) {
            // Drawable.jumpToCurrentState makes the drawable skip any active state transition
            // animation and show its current state at once.
            drawable.jumpToCurrentState()
        }
    }
}
