/*
 * Renders one item of a lazy list or grid per call, with kind choosing which: 0 a game tab, 1 a
 * medal row, 2 a room row with a divider, anything else a room-background grid cell. Every branch
 * follows the same path: fold the index's change state into the dirty flags, skip the item when
 * those flags and the composer allow it, otherwise read the item at index from source and draw it
 * with the help of extra. Click callbacks are stored in the composer and rebuilt only when their
 * inputs change, so recomposition does not allocate a new lambda each time.
 */
package com.garnozo.mobile.ui.home.fragment.rank.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.u
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k1_2
import androidx.compose.runtime.u2_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.paging.compose.LazyPagingItems
import com.bumptech.glide.f_2
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.room.gift.widget.DelegatingCallback
import com.garnozo.mobile.ui.me.user.medals.MedalListViewModel
import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.room.bean.MedalItemBean
import dimens.ScreenUnits
import medalitems.RankItemsKt
import ui.theme.AppColors

/**
 * source holds the items and extra the per-kind helper (selected-index state, view model or click
 * handler); both are cast per kind, so a kind paired with the wrong objects throws
 * ClassCastException.
 */
class ComposeLambdaCache(
    val kind: Int,
    val source: Any?,
    val extra: Any?
) : (Any?, Any?, Any?, Any?) -> Any {

    /**
     * Fixes kind 1; parameter order differs from the primary constructor: items becomes source and
     * viewModel becomes extra.
     */
    constructor(
        viewModel: MedalListViewModel,
        items: List<*>
    ) : this(1, items, viewModel)

    /**
     * scope is unused; the call always returns Unit.
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (this.kind) {
            0 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                // Record whether the index changed since the last composition
                if ((dirty and 0x30) == 0) {
                    // Only when changed carries neither 16 nor 32 is composer.changed(index) asked: true
                    // adds 32, false adds 16. Example: changed 0 with e true gives dirty 32.
                    dirty = dirty or if ((composer as Composer).changed(index)) 32 else 16
                }
                // Masking with 0x91 keeps bits 128, 16 and 1; the body is skipped only when 128
                // and 16 are set, 1 is clear and B() is true. Example: dirty 144 with B() true
                // skips, dirty 160 always draws.
                if ((dirty and 0x91) == 144 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val tabs = this.source as List<*>
                    val text = (tabs[index] as GameTabItem).text
                    val selectIndex: a1_2 = this.extra as k1_2
                    // A tab is selected when the shared index state equals this item's index, so
                    // all tabs read one k1_2 value.
                    val selected = selectIndex.intValue == index
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1668916765)
                    // The stored click action is replaced when selectIndex or tabs report a change
                    // through g or i, or when index bit 32 is set; otherwise the one already in
                    // the composer is reused.
                    val invalid = composerImpl.changed(selectIndex) or ((dirty and 0x70) == 32) or composerImpl.changedInstance(tabs)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RankComposeClickAction(selectIndex, index, 0, tabs)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.endReplaceGroup()
                    GameTabViews.GameTab(text, selected, onClick as () -> Any?, composerImpl, 0)
                }
            }
            1 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or if ((composer as Composer).changed(index)) 32 else 16
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // source must be a list of MedalItemBean and extra the MedalListViewModel, as
                    // the secondary constructor arranges.
                    val bean = (this.source as List<*>)[index] as MedalItemBean
                    RankItemsKt.MedalItem(this.extra as MedalListViewModel, bean, composer, 0)
                }
            }
            2 -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or if ((composer as Composer).changed(index)) 32 else 16
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val rooms: u2_2 = this.source as MutableState
                    // A null list yields a null room, which is still passed to roomItem; an index
                    // past the list end throws IndexOutOfBoundsException.
                    val value = rooms.value as List<*>?
                    val room = if (value != null) value[index] as HomeRoom? else null
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-704346586)
                    val onItemClick = this.extra as (Any?) -> Any?
                    val invalid = composerImpl.changed(onItemClick)
                    var callback = composerImpl.rememberedValue()
                    if (invalid || callback === Composer.Empty) {
                        callback = DelegatingCallback(onItemClick, 8)
                        composerImpl.updateRememberedValue(callback)
                    }
                    composerImpl.endReplaceGroup()
                    RoomInfoItem(room, callback as (HomeRoom?) -> Unit)
                    // The list is read again for the divider test, and a null list counts as size
                    // 0.
                    val value1 = rooms.value as List<*>?
                    val size = value1?.size ?: 0
                    // Divider below every room except the last one
                    if (index < size - 1) {
                        // Example: with three rooms, indices 0 and 1 get a divider and index 2
                        // does not; with a null or empty list no row gets one.
                        val modifier = Modifier
                        composerImpl.startReplaceGroup(861755674)
                        val configurationLocal: z_2 = AndroidCompositionLocals_androidKt.a
                        // Sizes come from ScreenUnits.scaledDp, given the current
                        // Configuration.screenWidthDp, a design value and 375; 16 goes to b_2.F
                        // here, and the divider itself gets 0.5.
                        val dividerModifier: Modifier = b_2.F(
                            modifier,
                            ScreenUnits.scaledDp(
                                (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat(),
                                16f,
                                375.0f,
                                composerImpl,
                                false
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        )
                        val dividerColor = AppColors.dividerColor
                        composerImpl.startReplaceGroup(1868558556)
                        // u.e receives the modifier, the 0.5 value and AppColors.dividerColor; 438
                        // and 0 are passed as they stand.
                        u.e(
                            dividerModifier,
                            ScreenUnits.scaledDp(
                                (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat(),
                                0.5f,
                                375.0f,
                                composerImpl,
                                false
                            ),
                            dividerColor,
                            composerImpl,
                            438,
                            0
                        )
                    }
                }
            }
            else -> {
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or if ((composer as Composer).changed(index)) 32 else 16
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // source, a LazyPagingItems from androidx.paging.compose, is read through a(index); a null
                    // result still reaches the cell as a null info.
                    val info = (this.source as LazyPagingItems<*>).a(index) as RoomCustomBgInfo?
                    val column = index % 2
                    val modifier = Modifier
                    val padding: Modifier
                    // Left column gets the wide outer margin on the start side, right column on the end side
                    if (column == 0) {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-812548740)
                        composerImpl.startReplaceGroup(861755674)
                        val configurationLocal: z_2 = AndroidCompositionLocals_androidKt.a
                        // The left column gets 16 at the start and 6 for top, end and the fourth
                        // value; beside the right column's 6 start, neighbouring cells sit 6 + 6
                        // apart while each outer edge keeps 16.
                        val startPadding = ScreenUnits.scaledDp(
                            (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat(),
                            16f,
                            375.0f,
                            composerImpl,
                            false
                        )
                        composerImpl.startReplaceGroup(861755674)
                        val screenWidth = (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat()
                        val gap = 6f
                        val endPadding = ScreenUnits.scaledDp(screenWidth, gap, 375.0f, composerImpl, false)
                        composerImpl.startReplaceGroup(861755674)
                        val topPadding = ScreenUnits.scaledDp(
                            (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat(),
                            gap,
                            375.0f,
                            composerImpl,
                            false
                        )
                        composerImpl.startReplaceGroup(861755674)
                        padding = b_2.E(
                            modifier,
                            startPadding,
                            topPadding,
                            endPadding,
                            ScreenUnits.scaledDp(
                                (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat(),
                                gap,
                                375.0f,
                                composerImpl,
                                false
                            )
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-812437636)
                        composerImpl.startReplaceGroup(861755674)
                        val configurationLocal: z_2 = AndroidCompositionLocals_androidKt.a
                        val screenWidth = (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat()
                        val gap = 6f
                        // Mirror of the left column: 6 at the start, 16 at the end, 6 for top and
                        // the fourth value.
                        val startPadding = ScreenUnits.scaledDp(screenWidth, gap, 375.0f, composerImpl, false)
                        composerImpl.startReplaceGroup(861755674)
                        val endPadding = ScreenUnits.scaledDp(
                            (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat(),
                            16f,
                            375.0f,
                            composerImpl,
                            false
                        )
                        composerImpl.startReplaceGroup(861755674)
                        val topPadding = ScreenUnits.scaledDp(
                            (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat(),
                            gap,
                            375.0f,
                            composerImpl,
                            false
                        )
                        composerImpl.startReplaceGroup(861755674)
                        padding = b_2.E(
                            modifier,
                            startPadding,
                            topPadding,
                            endPadding,
                            ScreenUnits.scaledDp(
                                (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp.toFloat(),
                                gap,
                                375.0f,
                                composerImpl,
                                false
                            )
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // f_2.h receives the padding modifier, the RoomCustomBgViewModel from extra
                    // and the possibly null info.
                    f_2.h(0, composer, padding, this.extra as RoomCustomBgViewModel, info)
                }
            }
        }
        return Unit
    }
}
