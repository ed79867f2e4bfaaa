/*
 * Sets up several banner carousels behind one invoke, and also serves as a callback for avatar
 * loading, overlay drawing, calendar selection, activity results and lazy-grid content. The
 * constructor fills kind and three untyped slots. invoke then casts the input and the slots to the
 * types its branch expects, so a slot holding the wrong type throws ClassCastException at call
 * time. Banner branches receive a BannerConfig and set its adapter, page transformer, interval and
 * indicator decoration in place. Their click handling goes through BannerItemClickListener, whose
 * slot order must match what these branches pass to it.
 * (Kind 0, the home live list's banner, moved to ui/home/adpater/LiveBannerConfigLambda.)
 */
package app.home

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgBuyTipsDialog
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.room.avroom.widget.lucky.SvgaBitmapCallback
import com.garnozo.mobile.room.dialog.RoomUserInfoDialog
import com.garnozo.mobile.room.gift.widget.GiftSendCallback
import com.garnozo.mobile.ext.showDialog
import com.garnozo.mobile.ui.discover.fragment.DiscoverFragment
import com.garnozo.mobile.ui.discover.fragment.LiveEventsBannerClickHandler
import com.garnozo.mobile.ui.game_center.GameCenterActivity
import com.garnozo.mobile.ui.game_center.GameCenterBannerClickListener
import com.garnozo.mobile.ui.game_center.GameCenterRecommendBannerAdapter
import com.garnozo.mobile.ui.home.adpater.HomeBannerViewPagerAdapter
import com.garnozo.mobile.ui.home.adpater.LiveStreamRecyclerAdapter
import com.garnozo.mobile.ui.home.fragment.rank.compose.RankItemContent
import com.garnozo.mobile.ui.live_events.adapter.LiveEventsBannerAdapter
import com.garnozo.mobile.ui.live_events.calendar.CalendarComposeContent
import com.garnozo.mobile.ui.live_events.widgets.CalendarItemState
import com.garnozo.mobile.ui.message.activity.MessageScreenContent
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.bean.CoupleListInfo
import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.mvi.viewmodels.ActionDispatcher
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import app.calendar.CalendarData
import app.decoration.DotIndicatorDecoration
import app.decoration.DrawableIndicatorDecoration
import app.model.domain.RoomNavigator
import banner.BannerConfig
import image.AvatarMedium
import image.ImageLoadUtils
import livedata.compat.CoverPageTransformer
import livedata.compat.DepthPageTransformer
import livedata.compat.LiveDataObserver
import resources.DrawableLoader
import java.util.Calendar
import kotlin.math.roundToInt

// 多种配置与回调共用一个类，由 kind 区分
class BannerConfigLambda private constructor(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Reorders the arguments so the list lands in first and the banner in second, the layout that
     * kind 4 reads; i becomes kind.
     */
    constructor(banner: ViewPager2Banner, list: List<*>, o1: Any?, i: Int) : this(i, list, banner, o1)

    /**
     * Keeps the objects in slot order; only the kind moves to the second parameter.
     */
    constructor(o1: Any?, i: Int, o2: Any?, o3: Any?) : this(i, o1, o2, o3)

    /**
     * Returns Unit for every kind except 6, which returns whatever sendShareFansAttachment
     * produces.
     */
    public override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            1 -> {
                val video = input as com.opensource.svgaplayer.SVGADynamicEntity
                // The profile user's avatar feeds callback index 2, and the partner's avatar feeds
                // index 3; both loads are tied to the dialog fragment.
                val avatar = (second as UserInfo).avatar
                val medium = AvatarMedium
                val dialog = first as RoomUserInfoDialog
                ImageLoadUtils.loadBitmapInFragment(dialog, avatar, medium, SvgaBitmapCallback(video, 2))

                // When the couple info or its userInfo is missing, avatar2 is null and is still
                // handed to the loader.
                val info = third as CoupleListInfo?
                val avatar2 = info?.userInfo?.avatar
                ImageLoadUtils.loadBitmapInFragment(dialog, avatar2, medium, SvgaBitmapCallback(video, 3))

                video.b(listOf("avatar1", "avatar2"))
                Unit
            }
            2 -> {
                val drawScope = input as ContentDrawScope
                // Content is drawn first so the brush applied below lands on top of it.
                drawScope.drawContent()
                val painterState = first as coil.compose.g_2
                // Takes the brush from the state in second when the painter state is an f_2,
                // otherwise from the state in third.
                val brush = if (painterState is coil.compose.f_2) {
                    (second as MutableState<*>).value as androidx.compose.ui.graphics.p_2
                } else {
                    (third as MutableState<*>).value as androidx.compose.ui.graphics.p_2
                }
                androidx.compose.ui.graphics.drawscope.e.X(drawScope, brush, 0L, 0L, 0.0f, null, 6, 62)
                Unit
            }
            3 -> {
                val config = input as BannerConfig
                val fragment = first as DiscoverFragment
                val banner = second as ViewPager2Banner
                val handler = LiveEventsBannerClickHandler(fragment, banner)
                val liveEventsBox = fragment.liveEventsBox
                val launcher = fragment.launcher
                val adapter = LiveEventsBannerAdapter(launcher, liveEventsBox, handler)
                val list = third as List<LiveEventsBean>?
                val emptyList = list ?: emptyList()
                adapter.setNewData(emptyList)
                config.adapter = adapter
                // Unlike the home banners, this one uses LiveDataObserver as its page transformer
                // and a dot indicator instead of drawables.
                config.transformer = LiveDataObserver()
                config.interval = 5000L

                val dp4 = getDp(4)
                val dp5 = getDp(4)
                val dp6 = getDp(4)
                val dp7 = getDp(4)
                val parseColor = Color.parseColor("#99FFFFFF")
                val parseColor2 = Color.parseColor("#66FFFFFF")
                // All four size arguments are the same 4 dp value, and the two colors differ only
                // in alpha.
                val decoration2 = DotIndicatorDecoration(dp5, dp6, parseColor, parseColor2, dp7, dp4)
                config.decoration = decoration2
                Unit
            }
            4 -> {
                val config = input as BannerConfig
                // A fresh adapter is built on each call, unlike kind 0, which reuses the lazy one.
                val adapter: BaseQuickAdapter<GameConfigBean, BaseViewHolder> = GameCenterRecommendBannerAdapter()
                val banner = second as ViewPager2Banner
                val activity = third as GameCenterActivity
                // The listener is registered for child-view clicks, not whole-item clicks, and
                // carries the banner and the activity.
                adapter.setOnItemChildClickListener(GameCenterBannerClickListener(0, banner, activity))
                val list = first as List<GameConfigBean>
                adapter.setNewData(list)
                config.adapter = adapter

                // Converts dp to pixels with the system display metrics rather than the banner's
                // context; at density 2.75, 116 becomes 319 and 19.0 × 2.75 = 52.25 rounds to 52.
                val displayMetrics = Resources.getSystem().displayMetrics
                val density = displayMetrics.density
                val marginDimen = (116 * density).roundToInt()
                val dimensionF = (19 * displayMetrics.density).roundToInt()
                val depthPageTransformer = DepthPageTransformer(marginDimen, dimensionF)
                config.transformer = depthPageTransformer
                config.interval = 5000L
                // ViewPager2 keeps up to seven pages on each side of the current one attached, so
                // neighbours the depth transformer offsets already exist.
                banner.viewPager2.offscreenPageLimit = 7
                Unit
            }
            5 -> {
                val e = input as Exception
                val svgaTarget = first as com.opensource.svgaplayer.u
                // The exception is forwarded with the other two slots; nothing is caught or logged
                // here.
                svgaTarget.g(e, second as androidx.compose.ui.platform.t, third as String)
                Unit
            }
            6 -> {
                val list = third as List<*>
                val info = input as UserInfo
                // The only branch whose result reaches the caller: first must be the view model,
                // second the room, and third the list, which is passed through unchanged.
                return ShareViewModel.sendShareFansAttachment(
                        first as ShareViewModel,
                        second as RoomInfo,
                        list,
                        info
                )
            }
            7 -> {
                val bean = input as LiveEventsBean
                val adapter = first as LiveEventsBannerAdapter
                val liveEventsBox = adapter.liveEventsBox
                // The event held in second is stored in the adapter's shared liveEventsBox before
                // navigation starts.
                val bean2 = second as LiveEventsBean?
                liveEventsBox.setLiveEventsBean(bean2)

                val l: Long? = bean2?.liveActivityId
                val str = BaseWebUrl.LIVE_EVENT_DETAILS
                // Plain concatenation, so an id of 42 yields LIVE_EVENT_DETAILS followed by "42".
                val url = str + l
                val launcher = adapter.launcher
                // third must be a Context, and the adapter's launcher is passed along to the
                // opened URL.
                RoomNavigator.openUrl(third as Context, url, launcher)
                Unit
            }
            8 -> {
                // first holds the currently selected day, second the day just tapped, and third a
                // callback notified last.
                val calendarState = first as MutableState<Any?>
                val calendarData = calendarState.value as CalendarData?
                if (calendarData != null) {
                    val instance = Calendar.getInstance()
                    val instance2 = Calendar.getInstance()
                    instance2.setTimeInMillis(calendarData.time)
                    val state = if (RoomNavigator.isSameDay(instance, instance2)) {
                        CalendarItemState.TODAY
                    } else {
                        CalendarItemState.NORMAL
                    }
                    calendarData.state.value = state
                }
                val instance3 = Calendar.getInstance()
                val calendarData2 = second as CalendarData
                val time = calendarData2.time
                val instance4 = Calendar.getInstance()
                instance4.setTimeInMillis(time)
                // A tapped day that is today keeps its existing state instead of becoming
                // SELECTED, so today's marker is not replaced.
                if (!RoomNavigator.isSameDay(instance3, instance4)) {
                    val state2 = CalendarItemState.SELECTED
                    calendarData2.state.value = state2
                }
                // The selection state is updated before the callback runs, so the callback sees
                // the new day already stored in first.
                calendarState.value = calendarData2
                (third as Function1<CalendarData, Any?>).invoke(calendarData2)
                Unit
            }
            9 -> {
                val result = input as ActivityResult
                // -1 is Activity.RESULT_OK; a cancelled picker or one that returns no friend list
                // does nothing.
                if (result.resultCode == -1) {
                    val data = result.data
                    val friends = data?.getParcelableArrayListExtra<ShareMemberInfo>("friendList")
                    // Only the first picked friend is used.
                    val info2 = friends?.firstOrNull()
                    if (info2 != null) {
                        val info = first as RoomCustomBgInfo?
                        val price = info?.price ?: 0
                        var chargeDay = 0
                        if (info != null) {
                            val num = info.chargeDay
                            if (num != null) {
                                chargeDay = num
                            }
                        }
                        val stringRes = toStringRes(R.string.room_background_d, chargeDay.toString())
                        val pic = info?.pic
                        val priceText = price.toString()
                        val viewModel = third as RoomCustomBgViewModel
                        val context = second as Context
                        // The purchase is wrapped in this callback and handed to the confirmation
                        // dialog instead of being run immediately.
                        val callback = GiftSendCallback(viewModel, context, info, info2, 1)
                        showDialog(context, RoomCustomBgBuyTipsDialog(priceText, stringRes, pic, callback))
                    }
                }
                Unit
            }
            10 -> {
                val scope = input as androidx.compose.foundation.lazy.grid.u
                val itemsState = first as MutableState<*>
                // first must hold a Collection; when it is empty, the leading section built from
                // it is left out.
                val isEmpty = (itemsState.value as Collection<*>).isEmpty()
                val viewModel2 = third as RoomCustomBgViewModel
                if (!isEmpty) {
                    val dispatcher = ActionDispatcher(11)
                    val content = MessageScreenContent(viewModel2, itemsState, 2)
                    androidx.compose.foundation.lazy.grid.u.d(scope, dispatcher, androidx.compose.runtime.internal.composableLambdaInstance(1273512095, true, content))
                }
                // The calendar section is added on every call, after the optional leading section.
                val dispatcher2 = ActionDispatcher(12)
                val calendarComposeContent = CalendarComposeContent(viewModel2, 5)
                androidx.compose.foundation.lazy.grid.u.d(scope, dispatcher2, androidx.compose.runtime.internal.composableLambdaInstance(349498522, true, calendarComposeContent))
                val pagingItems = second as androidx.paging.compose.LazyPagingItems
                // The paged section takes both its count and its item keys from the same
                // pagingItems in second, and third supplies the view model to every section.
                val itemCount = pagingItems.b()
                val dispatcher3 = ActionDispatcher(13)
                val itemKey = androidx.paging.compose.a_2.a(dispatcher3, pagingItems)
                val rankItemContent = RankItemContent(3, pagingItems, viewModel2)
                androidx.compose.foundation.lazy.grid.u.a(scope, itemCount, itemKey, androidx.compose.runtime.internal.composableLambdaInstance(280574163, true, rankItemContent), 12)
                Unit
            }
            // Kind 11 (the banners setupBanner fills) moved to app.activitylist.ActivityBannerConfigLambda.
            else -> throw IllegalArgumentException("BannerConfigLambda kind $kind is not written here")
        }
    }
}
