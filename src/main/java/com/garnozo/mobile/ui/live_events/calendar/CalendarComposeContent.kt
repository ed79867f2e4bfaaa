/*
 * Renders one of several Compose slot contents from a single object: invoke switches on kind,
 * casts target to the type that branch expects, and emits that branch's UI. Kinds 6 and 7 also
 * cast the scope argument, to a RowScope and a tab position list. Kind and target must be paired
 * at construction, because a mismatched target fails with ClassCastException only when the content
 * is composed. Most branches scale a design size by the current screen width read from
 * LocalConfiguration, so a width change makes them recompose at the new size.
 */
package com.garnozo.mobile.ui.live_events.calendar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.GradientButton
import chip.OutlinedTag
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.BaseComposeActivity
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterComposables
import com.garnozo.mobile.ui.me.user.dialog.SelectSexDialog
import com.garnozo.mobile.ui.search.SearchViewModel
import com.pelridor.xchat_core.ext.toStringRes
import selector.GenderSelector
import ui.theme.AppColors
import theme.AppTextStyles

/**
 * Composable slot content shared by several screens; [kind] selects the content and
 * [target] is the object (activity, dialog, view model, state or lambda) it works on.
 * Sizes scaled by the screen width assume a 375dp design width.
 */
class CalendarComposeContent(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : @Composable (Any) -> Unit {

    /**
     * The suppression covers the State<Boolean>, State<Int>, List<TabPosition> and lambda casts,
     * whose type arguments cannot be checked at runtime, so a wrong element type fails only where
     * the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(scope: Any) {
        // Kinds 0 to 7 each have a branch, and any other value, negatives included, falls to the
        // else branch, which treats target as row content.
        when (kind) {
            // 0: calendar content of the DragResizableBox
            0 -> {
                // The cast throws unless target is an EventsCalendarActivity, and the pager itself
                // is composed by the activity.
                val activity = target as EventsCalendarActivity
                activity.calendarPager()
            }
            // 1: date picker of the DatePickerDialog
            1 -> {
                // Height is 500dp of a 375dp design: on a 375dp screen it is 500dp, and on a 411dp
                // screen 411 * 500 / 375 ≈ 548dp. With the mode toggle hidden, the user cannot
                // switch the picker's display mode.
                DatePicker(
                    state = target as DatePickerState,
                    modifier = Modifier.fillMaxWidth()
                        .height((LocalConfiguration.current.screenWidthDp * 500 / 375f).dp),
                    title = EventsCenterComposables.datePickerTitle,
                    showModeToggle = false
                )
            }
            // 2: gender card content
            2 -> {
                val dialog = target as SelectSexDialog
                Column(
                    modifier = Modifier.padding(vertical = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.please_choice_gender),
                        fontSize = 16.sp,
                        style = AppTextStyles.title
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = stringResource(R.string.gender_remind),
                        color = Color(0xFF999999),
                        style = AppTextStyles.hint
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The selector is bound to the dialog's sexState, so the chosen gender is held
                    // by the dialog, not by this composable.
                    GenderSelector(Modifier.width(90.dp), dialog.sexState, 12.dp)
                    Spacer(modifier = Modifier.height(30.dp))
                    // The button only forwards to dialog.confirm(), and this branch makes no check
                    // of the selection first.
                    GradientButton(
                        modifier = Modifier.padding(horizontal = 30.dp),
                        text = stringResource(R.string.confirm),
                        onClick = { dialog.confirm() },
                        colors = listOf(Color(0xFFEB52FF), Color(0xFF7F3DFF))
                    )
                }
            }
            // 3: search keyword tags of the FlowRow
            3 -> {
                val viewModel = target as SearchViewModel
                // One tag is emitted per suggestion, in list order, and an empty list emits
                // nothing.
                viewModel.suggestions.map { keyword ->
                    val fontSize = (LocalConfiguration.current.screenWidthDp * 13 / 375f).sp
                    val height = (LocalConfiguration.current.screenWidthDp * 30 / 375f).dp
                    val borderWidth = (LocalConfiguration.current.screenWidthDp * 0.6f / 375f).dp
                    val horizontalPadding = (LocalConfiguration.current.screenWidthDp * 12 / 375f).dp
                    val cornerRadius = (LocalConfiguration.current.screenWidthDp * 8 / 375f).dp
                    // A click hands the tag's text to onKeywordClick on the same view model that
                    // supplied the suggestions.
                    OutlinedTag(
                        keyword, AppColors.primaryText, fontSize, Color(0xFFE3E3E3), borderWidth, height,
                        horizontalPadding = horizontalPadding,
                        cornerRadius = cornerRadius,
                        onClick = { text -> viewModel.onKeywordClick(text) }
                    )
                }
            }
            // 4: reserve label of the GradientButton
            4 -> {
                // Reading value during composition subscribes this branch to the State, so the
                // label switches whenever the reserved flag changes.
                val isReserved = (target as State<Boolean>).value
                val label = if (isReserved) {
                    R.string.events_center_reserved.toStringRes()
                } else {
                    R.string.events_center_reserve.toStringRes()
                }
                // The text fills the width with 8dp of design padding per side, is centred, and is
                // cut to one line. Its modifier is first passed through kotlin.reflect.w_2.k
                // together with the current composer.
                Text(
                    text = label,
                    modifier = kotlin.reflect.w_2.k(
                        currentComposer,
                        Modifier.fillMaxWidth()
                            .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 8 / 375f).dp)
                    ),
                    color = Color.White,
                    fontSize = (LocalConfiguration.current.screenWidthDp * 13 / 375f).sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            // 5: custom room background grid item
            5 -> {
                val viewModel = target as RoomCustomBgViewModel
                // The background list, a callback that forwards a picked item to onBgSelected, the
                // current composer and 0 are handed to kotlin.reflect.w_2.d.
                kotlin.reflect.w_2.d(
                    viewModel.customBgList,
                    { item -> viewModel.onBgSelected(item) },
                    currentComposer,
                    0
                )
            }
            // 6: actions of MyAppBar
            6 -> {
                val activity = target as BaseComposeActivity
                // The scope must be the RowScope the app bar supplies, or the cast throws.
                activity.AppBarActions(scope as RowScope)
            }
            // 7: animated gradient tab indicator
            7 -> {
                val tabPositions = scope as List<TabPosition>
                // target holds the selected tab index, and an index outside tabPositions throws
                // IndexOutOfBoundsException.
                val currentTab = tabPositions[(target as State<Int>).value]
                // The width target is a fixed 22dp of design width, so this animation moves only
                // when the screen width changes. Both animations use a 250ms tween, so width and
                // offset settle together.
                val indicatorWidth = animateDpAsState(
                    targetValue = (LocalConfiguration.current.screenWidthDp * 22 / 375f).dp,
                    animationSpec = tween(durationMillis = 250, easing = androidx.compose.animation.core.w_2.a)
                )
                // keeps the indicator centred under the selected tab
                val indicatorOffset = animateDpAsState(
                    targetValue = currentTab.width / 2 - indicatorWidth.value / 2 + currentTab.left,
                    animationSpec = tween(durationMillis = 250, easing = androidx.compose.animation.core.w_2.a)
                )
                // wrapContentSize(BottomStart) pins the bar to the bottom-left before offset
                // shifts it. For a tab at left 100dp and width 120dp on a 375dp screen, the offset
                // is 60 - 11 + 100 = 149dp, so the bar spans 149 to 171dp and its centre, 160dp,
                // matches the tab's centre.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .wrapContentSize(Alignment.BottomStart)
                        .offset(x = indicatorOffset.value)
                        .width(indicatorWidth.value)
                        .height((LocalConfiguration.current.screenWidthDp * 3 / 375f).dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFFC547),
                                    Color(0xFFFF5D38),
                                    Color(0xFFFF473E),
                                    Color(0xFFFE4566),
                                    Color(0xFFFF45CA)
                                )
                            ),
                            shape = RoundedCornerShape((LocalConfiguration.current.screenWidthDp * 2f / 375f).dp)
                        )
                )
            }
            // TopAppBar: wraps the given row content
            else -> {
                // This branch needs target to be a RowScope content lambda. The row takes a
                // quarter of the available width and pushes its content to the end, vertically
                // centred.
                val content = target as @Composable RowScope.() -> Unit
                Row(
                    modifier = Modifier.fillMaxWidth(0.25f).padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The lambda runs with this Row's scope as receiver, so the children are laid
                    // out by this row.
                    content()
                }
            }
        }
    }
}
