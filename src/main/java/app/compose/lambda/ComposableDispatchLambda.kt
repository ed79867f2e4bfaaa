/*
 * Routes a single two-argument function type to one of about thirty composable calls or state
 * callbacks, chosen by an integer fixed at construction. Each instance carries two captured values
 * whose runtime types depend on that integer, and invoke casts them back before forwarding. For
 * composable cases, invoke's first argument is the Composer and its second is ignored; for the
 * callback cases, both invoke arguments are data. The caller must pair each kind with the captured
 * values and call arguments that kind expects, because nothing is checked before the casts.
 */
package app.compose.lambda

import androidx.compose.foundation.lazy.grid.b0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloat
import com.garnozo.mobile.room.avroom.widget.micro.topic.TopicSelector
import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import com.garnozo.mobile.room.roomlevel.dialog.RoomLevelUpCardScreen
import com.garnozo.mobile.ui.full_notice.FullNoticeViewModel
import com.garnozo.mobile.ui.full_notice.NoticeItem
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventPopup
import com.garnozo.mobile.ui.live_events.calendar.DayEventCard
import com.garnozo.mobile.ui.live_events.events_center.DateRangePickerDialog
import com.garnozo.mobile.ui.me.bills.adapter.BeanBillEarningAdapter
import com.garnozo.mobile.ui.me.bills.adapter.BeanBillGameAdapter
import com.garnozo.mobile.ui.me.bills.adapter.BeanBillGiftExpendAdapter
import com.garnozo.mobile.ui.me.shopping.compose.DressItemCard
import com.garnozo.mobile.ui.me.user.activity.HighlightItem
import com.garnozo.mobile.ui.me.user.compose.UserInfoLiveListContent
import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import com.garnozo.mobile.ui.search.SearchViewModel
import com.pelridor.xchat_core.bean.FullNoticeInfo
import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.home.mission.SignInVipBean
import com.pelridor.xchat_core.room.bean.SearchRankInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_core.user.bean.DressItemBean
import com.pelridor.xchat_core.user.bean.MinUserInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import custombg.CustomBgViews
import custombglist.BgListViews
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.w_2
import roomlevel.RoomLevelUpInfo
import searchinput.SearchInputViews
import searchpage.HomeRoomViews
import searchpage.SearchPageViews
import searchrank.SearchRankViews
import widgets.ActionViews

/** Shared body of several composable restart lambdas and callbacks; [kind] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class ComposableDispatchLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured values and kind in a different order from the primary constructor, so
     * callers must pass kind third and secondArg last; for example (state, 0, 5, flag) builds the
     * same instance as the primary (5, state, flag).
     */
    constructor(firstArg: Any?, mask: Int, kind: Int, secondArg: Any?) : this(kind, firstArg, secondArg)

    /**
     * Returns Unit for every kind except 22, whose call result is returned directly. If a kind is
     * paired with the wrong arguments, invoke throws at the first cast that fails, and the target
     * of that branch is not reached.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 have explicit branches; any other value, including negatives, falls to the
        // else branch and is handled as a gift-expense bill item.
        when (kind) {
            // Composable branches pass invoke's first argument as the Composer and a per-branch
            // constant through updateChangedFlags as the callee's changed-flags argument; each
            // constant must stay paired with its own callee.
            0 -> {
                SignInVipViews.SignInVipReward(
                    firstArg as SignInVipBean,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            1 -> {
                SignInVipViews.SignInVipTip(
                    firstArg as String,
                    secondArg as String,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            // Kinds 2, 23 and 24 take a Modifier as their first captured value, while kinds 8 and
            // 15 take it as the second.
            2 -> {
                SearchPageViews.SearchTopBar(
                    firstArg as Modifier,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(7)
                )
            }
            3 -> {
                LiveEventsFloat.LiveEventList(
                    firstArg as List<Any?>,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            4 -> {
                TopicSelector.TopicList(
                    firstArg as List<Any?>,
                    secondArg as (Any?, Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
            }
            // Topic callback rather than a composable: invoke receives the chosen topic and a
            // Long, then writes both captured MutableStates, so any composable reading them
            // recomposes.
            5 -> {
                val topic = p1 as AudioRoomTopicType
                // The flag becomes false only for a non-NORMAL topic with a value at or below
                // zero: NORMAL with 0 gives true, another topic with 0 gives false, and any topic
                // with 5 gives true.
                val value = p2 as Long
                (firstArg as MutableState<AudioRoomTopicType>).value = topic
                (secondArg as MutableState<Boolean>).value =
                    if (value <= 0L && topic != AudioRoomTopicType.NORMAL) false else true
            }
            // User-info action callback: p1 and p2 are two Ints that are forwarded unchanged,
            // together with the captured user's uid, to the room fragment.
            6 -> {
                val first = p1 as Int
                val second = p2 as Int
                val dialog = firstArg as RoomUserInfoDialog
                // The dialog is dismissed before the listener is read, so it closes even when no
                // listener is set and nothing else happens.
                dialog.dismiss()
                val listener = dialog.getListener()
                if (listener != null) {
                    // The listener must be a BaseRoomDetailFragment; any other listener type
                    // throws here, after the dialog has already been dismissed.
                    val fragment = listener as BaseRoomDetailFragment
                    val info = secondArg as UserInfo
                    fragment.onUserInfoAction(info.uid, first, second)
                }
            }
            // Kinds 7 and 8 both render level-up pieces: the card takes level info and a
            // no-argument callback, and the user row takes a Modifier and a MinUserInfo.
            7 -> {
                RoomLevelUpCardScreen.LevelUpCard(
                    firstArg as RoomLevelUpInfo,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            8 -> {
                RoomLevelUpCardScreen.LevelUpUser(
                    firstArg as Modifier,
                    secondArg as MinUserInfo,
                    p1 as Composer,
                    updateChangedFlags(7)
                )
            }
            // Notice content takes the shared FullNoticeViewModel as its first value, while the
            // live-event notice in kind 10 takes its info plus a no-argument callback.
            9 -> {
                NoticeItem.NoticeContent(
                    firstArg as FullNoticeViewModel,
                    secondArg as FullNoticeInfo.Notice,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            10 -> {
                FullNoticeLiveEventPopup.LiveEventNotice(
                    firstArg as FullNoticeLiveEventInfo,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            11 -> {
                DayEventCard.DayEvents(
                    firstArg as EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            // Both captured values here are functions, a one-argument callback first and a
            // no-argument callback second, unlike most branches, where data comes first.
            12 -> {
                DateRangePickerDialog.DateRangePicker(
                    firstArg as (Any?) -> Unit,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
            }
            13 -> {
                DressItemCard.DressItem(
                    firstArg as DressItemBean,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            // secondArg is cast to a nullable Int, so a null second value is accepted here, unlike
            // the non-null casts in the other branches.
            14 -> {
                HighlightItem.Highlight(
                    firstArg as UserInfoLiveListBean.HighlightVOS,
                    secondArg as Int?,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            15 -> {
                UserInfoLiveListContent.HighlightCard(
                    firstArg as UserInfoLiveListBean.HighlightVOS,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
            }
            16 -> {
                w_2.b(
                    firstArg as MessageSettingBean,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            // Kinds 17, 19 and 21 all capture a SearchViewModel as the first value; 17 pairs it
            // with a MutableState, 19 with a one-argument callback and 21 with a no-argument
            // callback.
            17 -> {
                SearchInputViews.SearchInput(
                    firstArg as SearchViewModel,
                    secondArg as MutableState<Any?>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            18 -> {
                SearchRankViews.RankItem(
                    firstArg as SearchRankInfo,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            19 -> {
                SearchRankViews.RankList(
                    firstArg as SearchViewModel,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            20 -> {
                HomeRoomViews.HomeRoomItem(
                    firstArg as HomeRoom,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            21 -> {
                SearchPageViews.SearchPageContent(
                    firstArg as SearchViewModel,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            // The only branch that does not render: both invoke arguments are data (a Unit and a
            // CoroutineContext.Element), the captured values are an array of contexts and an
            // IntRef, and the call's result is returned instead of Unit.
            22 -> {
                return CombinedContext.b(
                    firstArg as Array<CoroutineContext>,
                    secondArg as Ref.IntRef,
                    p1 as Unit,
                    p2 as CoroutineContext.Element
                )
            }
            // Takes a Modifier and a String, so a null second value fails the non-null String
            // cast.
            23 -> {
                com.bumptech.glide.f_2.e(
                    firstArg as Modifier,
                    secondArg as String,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            24 -> {
                ActionViews.ActionButton(
                    firstArg as Modifier,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(7)
                )
            }
            // Kinds 25 and 26 both capture the RoomCustomBgViewModel; 25 pairs it with a b0_2
            // value and 26 with a list.
            25 -> {
                CustomBgViews.BackgroundGrid(
                    firstArg as RoomCustomBgViewModel,
                    secondArg as b0_2,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            26 -> {
                BgListViews.BackgroundList(
                    firstArg as RoomCustomBgViewModel,
                    secondArg as List<Any?>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            // Kinds 27, 28 and the else branch call BillItem on the captured adapter with a
            // GoldBeanInfo, so the adapter itself is firstArg and the row data is secondArg.
            27 -> {
                (firstArg as BeanBillEarningAdapter).BillItem(
                    secondArg as GoldBeanInfo,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            // Same shape as kind 27 but for the game adapter; casting firstArg to the wrong
            // adapter class throws even though the method names match.
            28 -> {
                (firstArg as BeanBillGameAdapter).BillItem(
                    secondArg as GoldBeanInfo,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            else -> {
                (firstArg as BeanBillGiftExpendAdapter).BillItem(
                    secondArg as GoldBeanInfo,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        }
        // Reached by every branch except 22, which returns early; the callbacks in kinds 5 and 6
        // also end here with Unit.
        return Unit
    }
}
