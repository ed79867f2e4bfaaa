/*
 * Builds one callable that dispatches on an integer kind to many unrelated callbacks used across
 * the app: Compose lazy-list builders, SVGA banner binders, dialog launchers, theme appliers, a
 * player release, a login continuation and view setup. Each instance holds the kind plus two
 * captured values, receiver and payload, whose types depend on the kind. invoke casts its argument
 * and those two values to what that branch expects, so a kind paired with the wrong objects fails
 * with a ClassCastException at call time. Every branch returns Unit except kinds 11 and 26, which
 * return whatever their delegate returns. Kinds 3 and 4 (the audio owner seat's) moved to
 * ComposeListCallback; kind 15 (MainActivityHandler's tab background callback) moved to
 * ui/MainTabBackgroundLambda.
 */
package com.garnozo.mobile.compose.list

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.content.res.Resources
import android.util.SparseArray
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.firebase.auth.FirebaseAuth
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.prepare.LivePreviewFragment
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.BaseSvgaBanner
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.GiftSvgaBanner
import com.garnozo.mobile.room.avroom.widget.queuesvga.banner.LuckyGiftSvgaBanner
import com.garnozo.mobile.room.gift.widget.GiftPagerSelector
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelListState
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelUiState
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelViewModel
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.ui.OnClickListenerWithVipData
import com.garnozo.mobile.ui.cp.activity.CoupleActivity
import com.garnozo.mobile.ui.cp.activity.CoupleActivityCallback
import com.garnozo.mobile.ui.full_notice.FullNoticeScreenState
import com.garnozo.mobile.ui.full_notice.NoticeItemContent
import com.garnozo.mobile.ui.full_notice.NoticeItemKey
import com.garnozo.mobile.ui.home.dialog.ActivityBannerDialog
import com.garnozo.mobile.ui.home.dialog.AppUpgradeDialog
import com.garnozo.mobile.ui.home.dialog.SignInRewardDialog
import com.garnozo.mobile.ui.home.dialog.SignInVipDialog
import com.garnozo.mobile.ui.home.fragment.AudioLiveFragment
import com.garnozo.mobile.ui.home.fragment.HomeLiveFragment
import com.garnozo.mobile.ui.home.fragment.rank.compose.RankItemContent
import com.garnozo.mobile.ui.live_events.calendar.DayEventsItemsBlock
import com.garnozo.mobile.ui.live_events.events_center.EventVideoListener
import com.garnozo.mobile.ui.login.activity.ThirdLoginHelper
import com.garnozo.mobile.ui.me.user.activity.SubTypePriceSelector
import com.garnozo.mobile.ui.me.user.widget.UserInfoGuildView
import com.garnozo.mobile.ui.message.activity.RoomEffectSettings
import com.garnozo.mobile.ui.widget.minimize.MinimizeView
import com.garnozo.mobile.ui.widget.minimize.`MinimizeView$updateRoomState$a$1$1`
import com.garnozo.mobile.utils.UserHelper
import com.qualerix.library_utils.log.LogUtil
import com.kyleduo.switchbutton.SwitchButton
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.bean.CoupleRoomInfo
import com.pelridor.xchat_core.ext.enabled
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.home.ThemeConfigBean
import com.pelridor.xchat_core.home.mission.CheckInMissionInfo
import com.pelridor.xchat_core.home.mission.SignInVipBean
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.prepare.RoomSubTypePrice
import com.pelridor.xchat_core.room.queue.bean.MicMemberInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.UserCoreImpl
import com.pelridor.xchat_core.user.VersionsCore
import com.pelridor.xchat_core.user.bean.CheckUpdateBean
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import com.pelridor.xchat_core.user.bean.LaborInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import common.ThemeChangeNotifier
import imageloader.ImageOptions
import imageloader.SvgaLoadMode
import imageloader.loadImage
import imageloader.loadSvgaDynamic
import imageloader.playSvgaUrl
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.NoWhenBranchMatchedException
import playerpool.PlayerPool
import roomlevel.RoomLevelListSlots
import roomlevel.RoomLevelRowItem
import app.svga.SvgaTextEntity

/**
 * Single Function1 implementation whose behaviour is chosen by kind; receiver and payload are
 * fixed at construction and stay the same across every invoke, while the argument p changes per
 * call.
 */
class ListActionLambda(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : (Any?) -> Any? {

    // Same as the primary constructor with payload first; the flag only tells the overloads apart.
    constructor(payload: Any?, kind: Int, receiver: Any?, swapped: Boolean) : this(kind, receiver, payload)

    /**
     * Routes p to the branch for kind; any kind outside 0 to 28 falls through to the room-level
     * list builder in the else branch rather than failing. Kind 27 (custom SVGA slots) lives in
     * CustomSvgaSlotLambda.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // The caller's own list content is emitted first, so the footer items added below
                // always come after it in the list.
                val scope = p as LazyListScope
                (receiver as (LazyListScope) -> Any?).invoke(scope)
                val items = payload as LazyPagingItems<*>
                // While the first page is still refreshing, no footer is added at all, so a
                // loading footer never appears under an empty list.
                if (items.loadState.refresh is LoadState.Loading) {
                    return kotlin.Unit
                }
                // Picks the footer from the append state: a loading row while the next page loads,
                // a row built from PagingItemsLambda when loading it failed, and an end row only
                // once pagination reports it has reached the end.
                when (items.loadState.append) {
                    is LoadState.Loading -> scope.item(null, null, ListSlotComposables.loadingItem)
                    is LoadState.Error -> scope.item(
                        null,
                        null,
                        androidx.compose.runtime.internal.composableLambdaInstance(-1620894321, true, PagingItemsLambda(items, 1))
                    )
                    is LoadState.NotLoading -> {
                        // A NotLoading append that has not reached the end adds nothing, leaving
                        // the list without a footer until the next state change.
                        if (items.loadState.append.endOfPaginationReached) {
                            scope.item(null, null, ListSlotComposables.endItem)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return kotlin.Unit
            }
            1 -> {
                val item = p as RoomSubTypePrice
                // Hands the chosen price to the fragment, passing the selector from payload so the
                // fragment can act on the selector that produced the choice.
                LivePreviewFragment.onSubTypePriceSelected(
                    receiver as LivePreviewFragment,
                    payload as SubTypePriceSelector,
                    item
                )
                return kotlin.Unit
            }
            2 -> {
                val view = p as SVGAImageView
                AudioMicItemView.bindSvga(receiver as AudioMicItemView, payload as String, view)
                return kotlin.Unit
            }
            5 -> {
                val dismiss = p as Long
                (payload as MutableLongState).longValue = dismiss
                (receiver as (Long) -> Any?).invoke(dismiss)
                return kotlin.Unit
            }
            6 -> {
                val svg = p as com.opensource.svgaplayer.SVGADynamicEntity
                val info = payload as GiftReceiveInfo
                val avatar = info.avatar
                val targetAvatar = info.targetAvatar
                // A gift with no info or no URL falls back to an empty string, so the gift slot is
                // still set instead of skipped.
                val giftUrl = info.giftInfo?.giftUrl ?: ""
                val banner: BaseSvgaBanner = receiver as GiftSvgaBanner
                val style = banner.imageStyle
                // Each avatar slot is only filled when its URL is non-null, leaving that slot
                // untouched otherwise.
                if (avatar != null) {
                    svg.d(avatar, "avatar1", style.value)
                }
                if (targetAvatar != null) {
                    svg.d(targetAvatar, "avatar2", style.value)
                }
                svg.d(giftUrl, "img_3065", style.value)
                val targetNick = info.targetNick
                // An empty or missing receiver nickname is replaced with the all_micro string
                // resource.
                val targetName =
                    if (targetNick.isNullOrEmpty()) banner.stringOf(R.string.all_micro) else targetNick
                val nick = info.nick
                val giftNum = info.giftNum
                // Text sizes are 10 scaled by screen density, so on a density of 3.0 each label is
                // 30 pixels; the system resources are used, so the app's own configuration does
                // not affect the scale.
                svg.h(
                    "seed",
                    SvgaTextEntity(
                        text = "Send",
                        textSize = 10.0f * Resources.getSystem().displayMetrics.density,
                        textColor = Color.parseColor("#FFFE36"),
                        typeFace = Typeface.DEFAULT_BOLD,
                        ellipsize = TextUtils.TruncateAt.END
                    )
                )
                svg.h(
                    "img_3063",
                    SvgaTextEntity(
                        text = "x$giftNum",
                        textSize = Resources.getSystem().displayMetrics.density * 10.0f,
                        textColor = Color.parseColor("#FFFE36"),
                        typeFace = Typeface.DEFAULT_BOLD,
                        ellipsize = TextUtils.TruncateAt.END
                    )
                )
                // A null sender nickname becomes an empty string, keeping the name1 entry present.
                svg.h(
                    "name1",
                    SvgaTextEntity(
                        text = nick ?: "",
                        textSize = 10.0f * Resources.getSystem().displayMetrics.density
                    )
                )
                svg.h(
                    "name2",
                    SvgaTextEntity(
                        text = targetName,
                        textSize = 10.0f * Resources.getSystem().displayMetrics.density
                    )
                )
                val roomId = info.roomId
                // The list containing "1" is only passed when the gift info carries a non-empty
                // room id.
                if (!roomId.isNullOrEmpty()) {
                    svg.b(mutableListOf("1"))
                }
                return kotlin.Unit
            }
            7 -> {
                val svg = p as com.opensource.svgaplayer.SVGADynamicEntity
                val attachment = payload as LuckyGiftAttachment
                val avatar = attachment.avatar
                val banner = receiver as LuckyGiftSvgaBanner
                // The avatar image is only set when the attachment has one; the gift image is
                // always bound, using the URL the banner derives from the attachment.
                if (avatar != null) {
                    svg.d(avatar, "img_66", banner.imageStyle.value)
                }
                LuckyGiftSvgaBanner.bindImage(svg, banner.giftImageUrl(attachment), "img_87")
                return kotlin.Unit
            }
            8 -> {
                val previous = p as MicMemberInfo?
                GiftPagerSelector.onMicMemberSelected(
                    receiver as GiftPagerSelector,
                    payload as SparseArray<*>,
                    previous
                )
                return kotlin.Unit
            }
            9 -> {
                // Binds the guild view with the labor info and the enabled flag read from the
                // current RoomLevelUiState held in payload.
                val view = p as UserInfoGuildView
                val cardInfo =
                    ((payload as androidx.compose.runtime.MutableState<*>).value as RoomLevelUiState).enabled
                val laborInfo = receiver as LaborInfo
                view.bind(laborInfo, cardInfo)
                return kotlin.Unit
            }
            10 -> {
                // Kinds 10, 12, 13 and 14 share one shape: build or take a dialog, attach the
                // dismiss listener given as p, and show it through MainActivity, so the caller
                // learns when each dialog closes.
                val listener = p as DialogInterface.OnDismissListener
                val banner = payload as SignInVipBean
                val dialog = SignInVipDialog(banner)
                val activity = receiver as MainActivity
                // The dialog's button callback is wrapped with the activity and the value 2 before
                // the dialog is shown.
                dialog.callback = OnClickListenerWithVipData(activity, 2)
                dialog.dismissListener = listener
                activity.showDialogFragment(dialog)
                return kotlin.Unit
            }
            11 -> {
                // Returns MainActivity's result directly instead of Unit; p may be null and is
                // passed through unchanged.
                return MainActivity.onVersionChecked(receiver as MainActivity, payload as VersionsCore, p as Boolean?)
            }
            12 -> {
                val listener = p as DialogInterface.OnDismissListener
                val dialog = AppUpgradeDialog()
                // The update info travels in the arguments Bundle under KEY_INFO, so the dialog
                // receives it through its arguments.
                val args = Bundle()
                args.putParcelable("KEY_INFO", payload as CheckUpdateBean)
                dialog.arguments = args
                dialog.dismissListener = listener
                (receiver as MainActivity).showDialogFragment(dialog)
                return kotlin.Unit
            }
            13 -> {
                val listener = p as DialogInterface.OnDismissListener
                // Here receiver is the ready-made dialog and payload is the activity, the reverse
                // of the other dialog kinds.
                val dialog = receiver as ActivityBannerDialog
                dialog.dismissListener = listener
                (payload as MainActivity).showDialogFragment(dialog)
                return kotlin.Unit
            }
            14 -> {
                val listener = p as DialogInterface.OnDismissListener
                val dialog = SignInRewardDialog()
                val args = Bundle()
                // The check-in info is stored under the same KEY_INFO key as the upgrade dialog,
                // and the activity's reward callback is attached before showing.
                args.putParcelable("KEY_INFO", payload as CheckInMissionInfo)
                dialog.arguments = args
                dialog.callback = (receiver as MainActivity).signInRewardCallback
                dialog.dismissListener = listener
                (receiver as MainActivity).showDialogFragment(dialog)
                return kotlin.Unit
            }
            16 -> {
                val svg = p as com.opensource.svgaplayer.SVGADynamicEntity
                // Each step is a safe call, so a null room info, target user or user info leaves
                // the URL null, and that null is still passed to the loader.
                val svgUrl = (payload as CoupleRoomInfo?)?.targetUser?.userInfo?.avatar
                (receiver as CoupleActivity).requireBinding().svgaCouple.loadSvgaDynamic(
                    svgUrl,
                    SvgaLoadMode.DYNAMIC_IMAGE,
                    CoupleActivityCallback(svg, 3)
                )
                return kotlin.Unit
            }
            17 -> {
                val panel = p as LazyListScope
                val type = payload as LazyPagingItems<*>
                // One lazy item is declared per loaded-or-placeholder position, with keys from
                // NoticeItemKey and content from NoticeItemContent reading the same paging items.
                val placeholderCount = type.itemCount
                val consumer = NoticeItemKey(1)
                val itemKey = androidx.paging.compose.a_2.a(consumer, type)
                val transform = NoticeItemContent(type, receiver as FullNoticeScreenState)
                val content = androidx.compose.runtime.internal.composableLambdaInstance(-1044728325, true, transform)
                panel.items(placeholderCount, key = itemKey, itemContent = content)
                return kotlin.Unit
            }
            18 -> {
                val theme = p as ThemeConfigBean?
                (receiver as ThemeChangeNotifier).observable.notifyChanged()
                val adapter = payload as AudioLiveFragment
                // A null theme resets the header: the top background is cleared and both icons go
                // back to their built-in images.
                if (theme == null) {
                    val view = adapter.binding
                    // Binding is read again and null-checked for every view, so a fragment with no
                    // view skips each update without failing.
                    view?.topBackground?.clear()
                    val view2 = adapter.binding
                    view2?.ivSearch?.setImageResource(R.mipmap.icon_home_search)
                    val view3 = adapter.binding
                    view3?.ivRank?.setImageResource(R.mipmap.icon_main_rank_btn)
                } else {
                    val view = adapter.binding
                    if (view != null) {
                        view.topBackground.bindBackground(
                            theme.topBackgroundSvga, theme.topBackground,
                            theme.isBackgroundUseSvga
                        )
                    }
                    val search = theme.topSearchIcon
                    // An icon is only replaced when the theme gives a non-empty URL; otherwise the
                    // icon shown before stays as it is, rather than reverting to the default.
                    if (!search.isNullOrEmpty()) {
                        val view3 = adapter.binding
                        if (view3 != null) {
                            view3.ivSearch.loadImage(
                                theme.topSearchIcon,
                                ImageOptions(placeholder = R.mipmap.icon_home_search)
                            )
                        }
                    }
                    val rank = theme.topRankIcon
                    if (!rank.isNullOrEmpty()) {
                        val view4 = adapter.binding
                        if (view4 != null) {
                            view4.ivRank.loadImage(
                                theme.topRankIcon,
                                ImageOptions(placeholder = R.mipmap.icon_main_rank_btn)
                            )
                        }
                    }
                }
                return kotlin.Unit
            }
            19 -> {
                val theme = p as ThemeConfigBean?
                (receiver as ThemeChangeNotifier).observable.notifyChanged()
                val adapter = payload as HomeLiveFragment
                if (theme == null) {
                    val view = adapter.binding
                    view?.topBackground?.clear()
                    val view2 = adapter.binding
                    view2?.ivSearch?.setImageResource(R.mipmap.icon_home_search)
                    val view3 = adapter.binding
                    view3?.ivRank?.setImageResource(R.mipmap.icon_main_rank_btn)
                } else {
                    val view = adapter.binding
                    if (view != null) {
                        view.topBackground.bindBackground(
                            theme.topBackgroundSvga, theme.topBackground,
                            theme.isBackgroundUseSvga
                        )
                    }
                    val search = theme.topSearchIcon
                    if (!search.isNullOrEmpty()) {
                        val view3 = adapter.binding
                        if (view3 != null) {
                            view3.ivSearch.loadImage(
                                theme.topSearchIcon,
                                ImageOptions(placeholder = R.mipmap.icon_home_search)
                            )
                        }
                    }
                    val rank = theme.topRankIcon
                    if (!rank.isNullOrEmpty()) {
                        val view4 = adapter.binding
                        if (view4 != null) {
                            view4.ivRank.loadImage(
                                theme.topRankIcon,
                                ImageOptions(placeholder = R.mipmap.icon_main_rank_btn)
                            )
                        }
                    }
                }
                return kotlin.Unit
            }
            20 -> {
                val consumer = p as LazyListScope
                val items = receiver as List<*>
                // Declares one lazy item per rank entry, each drawn by RankItemContent from the
                // list and the state in payload.
                val count = items.size
                val type = payload as androidx.compose.runtime.k1_2<*>
                val content = androidx.compose.runtime.internal.composableLambdaInstance(
                    -1283750671,
                    true
                ,
                    RankItemContent(0, items, type))
                consumer.items(count, itemContent = content)
                return kotlin.Unit
            }
            21 -> {
                val consumer = p as LazyListScope
                val daySchedulesData = payload as List<*>
                // Declares one lazy item per entry of the day's schedule, with the deletion
                // callback from receiver passed into each row.
                val placeholderCount = daySchedulesData.size
                val onDelete: Function1<Any?, kotlin.Unit> = receiver as Function1<Any?, kotlin.Unit>
                val content = androidx.compose.runtime.internal.composableLambdaInstance(
                    -2117695100,
                    true
                ,
                    DayEventsItemsBlock(onDelete, daySchedulesData))
                consumer.items(placeholderCount, itemContent = content)
                return kotlin.Unit
            }
            22 -> {
                // Detaches the player, stops it and hands it back to the shared pool.
                val exoPlayer = receiver as ExoPlayer
                val listener = payload as EventVideoListener
                val exoPlayerView = p as z4.c0_2
                // The view is detached from the player before anything else, so it no longer holds
                // the player once the player goes back to the pool.
                exoPlayerView.setPlayer(null)
                val player = exoPlayer as androidx.media3.exoplayer.e0_2
                player.H(listener)
                val pool = PlayerPool.players
                player.T()
                player.B.c(1, player.y())
                player.O(null)
                val emptyCueGroup = w2.c_2.b
                val emptyList = ImmutableList.of<Nothing>()
                val positionUs = player.h0.s
                player.a0 = w2.c_2(emptyList)
                // The player becomes available to other callers only at this point, after the
                // listener from payload was passed to it and the remaining calls have run.
                PlayerPool.players.add(player)
                return kotlin.Unit
            }
            23 -> {
                val click = p as Task<*>
                val holder = receiver as androidx.paging.h0_2
                // Reading value on the Lazy creates the FirebaseAuth instance on first access; the
                // current user can be null, and then the log shows null for name and photo.
                val currentUser = (holder.b as Lazy<FirebaseAuth>).value.getCurrentUser()
                LogUtil.d(
                    "LoginMgr:FaceBook",
                    "Firebase身份验证成功 " + currentUser?.getDisplayName() + " " + currentUser?.getPhotoUrl()
                )
                // Without a login helper the successful sign-in is only logged and no app login is
                // attempted.
                val loginHelper = holder.a as ThirdLoginHelper?
                if (loginHelper != null) {
                    val accessToken = payload as u7.e
                    val token = accessToken.token
                    val userId = accessToken.userId
                    currentUser?.getDisplayName()
                    currentUser?.getPhotoUrl().toString()
                    // The third-party login is run with the token and user id taken from payload.
                    loginHelper.onThirdLogin(2, token, userId)
                }
                return kotlin.Unit
            }
            24 -> {
                val button = p as SwitchButton
                val switchButton = payload as RoomEffectSettings
                // Sets the starting position from the settings value without firing a change
                // event, so setting up the switch does not toggle the setting.
                button.setCheckedImmediatelyNoEvent(switchButton.roomEffectEnabled.value as Boolean)
                button.setBackColorRes(R.color.selector_room_settings)
                button.setTextColor(button.context.getColor(R.color.white))
                val turnOnText = button.context.getString(R.string.open_room_effect)
                val turnOffText = button.context.getString(R.string.close_room_effect)
                button.O = turnOnText
                button.P = turnOffText
                button.R = null
                button.S = null
                button.c0 = false
                button.requestLayout()
                button.invalidate()
                button.setThumbColorRes(R.color.white)
                // Sizes go through dpToPx, so the 22 dp values scale with screen density, for
                // example 66 pixels on a density of 3.0.
                button.l = UserHelper.dpToPx(22)
                button.m = UserHelper.dpToPx(22)
                button.c0 = false
                button.requestLayout()
                button.g.set(
                    UserHelper.dpToPxF(2.0f), UserHelper.dpToPxF(2.0f), UserHelper.dpToPxF(2.0f),
                    UserHelper.dpToPxF(2.0f)
                )
                button.c0 = false
                button.requestLayout()
                // The negative adjustment is also converted from dp, so it shrinks with density
                // like the positive sizes.
                button.setTextAdjust(UserHelper.dpToPx(-2))
                button.setTextExtra(UserHelper.dpToPx(6))
                // Clicks are handled by MessageSettingClickHandler with the settings object and the callback
                // from receiver, so the toggle goes through that handler rather than the switch's
                // own change event.
                button.setOnClickListener(
                    MessageSettingClickHandler(10, switchButton, receiver as Function1<Any?, kotlin.Unit>)
                )
                return kotlin.Unit
            }
            25 -> {
                // Only a cancellation is acted on; any other value, including null, returns with
                // nothing done.
                if (p !is CancellationException) {
                    return kotlin.Unit
                }
                val decode = payload as String?
                if (decode != null) {
                    com.opensource.svgaplayer.cache.g_2.c(decode)
                }
                return kotlin.Unit
            }
            26 -> {
                val callback = p as UserInfo
                return UserCoreImpl.onUserInfoResult(receiver as HttpRequestCallBack<UserInfo?>, payload as UserCoreImpl, callback)
            }
            28 -> {
                val saved = p as UserInfo?
                val minimizeView = payload as MinimizeView
                // Without cached user info the room owner's info is requested by the room uid, and
                // the callback is handed the minimize view to use with the result; with cached
                // info the avatar is shown right away.
                if (saved == null) {
                    CoreManager.getCore(IUserCore::class.java)
                        .requestUserInfo(
                            (receiver as RoomInfo).uid,
                            `MinimizeView$updateRoomState$a$1$1`(minimizeView)
                        )
                } else {
                    val avatarUrl = saved.avatar
                    minimizeView.showAvatar(avatarUrl)
                }
                return kotlin.Unit
            }
            else -> {
                val break2 = p as LazyListScope
                val state = receiver as androidx.compose.runtime.MutableState<*>
                val panel =
                    (state.value as RoomLevelListState).items
                // Rows are only added when there are more than three items: a top item first, then
                // one row for each index from 3 onward; five items give the top item plus rows 3
                // and 4, while three or fewer add nothing.
                if (panel.size > 3) {
                    val content = RoomLevelListSlots.topItem
                    break2.item(null, null, content)
                    val serialized = panel.size
                    for (j in 3 until serialized) {
                        val viewModel = payload as RoomLevelViewModel
                        // Each row gets its index, the view model and the same state, so it reads
                        // its item from that state instead of from a copy.
                        break2.item(
                            null,
                            null,
                            androidx.compose.runtime.internal.composableLambdaInstance(
                                758329468,
                                true
                            ,
                                RoomLevelRowItem(j, viewModel, state))
                        )
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
