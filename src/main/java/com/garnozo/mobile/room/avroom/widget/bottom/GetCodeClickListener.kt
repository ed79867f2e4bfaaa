/*
 * Bundles many small, unrelated no-argument callbacks into one class. Each instance holds a case
 * number and two untyped slots, and invoke casts those slots to the types its case expects before
 * running that case. Some cases inflate a layout into a given parent and return the binding.
 * Others pass a value to a stored lambda, open an activity or room, show a preview dialog,
 * or start collecting a live-event flow. (The dress-preview case 16 moved unchanged to
 * ui/me/shopping/compose/DressPreviewClickListener, case 5 to queuesvga/banner/LuckyGiftRoomJumpAction,
 * case 6 to room/gift/widget/CoinTextLookup.) Because the slots are Any?, a caller must
 * pair each id with arguments of exactly the cast types, or invoke throws ClassCastException.
 */
package com.garnozo.mobile.room.avroom.widget.bottom

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.credentials.z_2
import androidx.databinding.DataBindingUtil
import app.util.AppUtils
import app.room.micseat.MicSeatLayout
import room.combo.ComboGiftView2
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.ActivityExtKt2
import com.garnozo.mobile.room.avroom.activity.RoomSettingsActivity
import com.garnozo.mobile.room.avroom.widget.enter.FullNoticeSvgaLoader
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.room.avroom.widget.micro.topic.MicTopicLayout
import com.garnozo.mobile.room.avroom.widget.micro.topic.RoomTopicChangeBottomDialog
import com.garnozo.mobile.room.roomlevel.dialog.RoomLevelCardDialog
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardUiState
import com.garnozo.mobile.ui.full_notice.FullNoticeViewModel
import com.garnozo.mobile.ui.home.widget.TopCountryTab
import com.garnozo.mobile.ui.home.widget.`TopCountryTab$dataAdapter$2$1`
import com.garnozo.mobile.ui.live_events.search.EventSearchActivity
import com.garnozo.mobile.ui.me.shopping.dialog.AppThemePreviewDialog
import com.garnozo.mobile.ui.me.shopping.dialog.MallComingPreviewDialog
import com.garnozo.mobile.ui.me.shopping.dialog.StoreProductDetailDialog
import com.garnozo.mobile.ui.me.shopping.dialog.UserInfoPreviewDialog
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.garnozo.mobile.ui.me.user.activity.ChooseFriendsActivity
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.garnozo.mobile.ui.me.user.activity.`UserInfoActivityV2$showLiveOpenDialog$lambda$35$$inlined$launchCollect$1`
import com.garnozo.mobile.ui.me.wallet.fragment.MineFragmentV2
import com.garnozo.mobile.ui.me.wallet.fragment.`MineFragmentV2$showLiveOpenDialog$lambda$20$$inlined$launchCollect$1`
import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import com.garnozo.mobile.ui.search.SearchViewModel
import com.pelridor.xchat_core.bean.FullNoticeIMInfo
import com.pelridor.xchat_core.bean.live_events.EventsCalendarBean
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import com.pelridor.xchat_core.room.bean.SearchRankInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_core.user.bean.DressItemBean
import app.binding.GiftComboItemBinding
import app.binding.MicSeatsBinding
import app.binding.MicroContentBinding
import app.binding.RoomMicSeatBinding
import app.binding.RoomSeatsBinding
import app.binding.RoomVideoSlaveBottomViewBinding
import app.room.dating.DatingMicLayout
import store.syvinex.StoreItemData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.model.domain.RoomNavigator

/**
 * A group of small callbacks; [id] selects which one [invoke] runs.
 */
class GetCodeClickListener(
    val id: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    /**
     * Swaps its first two arguments, so first holds the context and second the target, matching
     * the casts in context-based cases such as 0 and 1.
     */
    constructor(target: Any?, context: Context, id: Int) : this(id, context, target)

    /**
     * Returns a view binding, TextView or adapter for the cases that build views and Unit for the
     * rest. The casts run only here, so wrong argument types fail on invoke, not on construction.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val layoutInflater = LayoutInflater.from(first as Context)
                // attachToParent is true, so the slave bottom view becomes the parent of the
                // inflated layout, and the binding that comes back refers to that layout.
                DataBindingUtil.inflate<RoomVideoSlaveBottomViewBinding>(layoutInflater, R.layout.layout_room_video_slave_bottom_view, second as VideoSlaveBottomView, true)
            }
            1 -> {
                val layoutInflater2 = LayoutInflater.from(first as Context)
                // A null parent is rejected with a NullPointerException naming it, before anything
                // is inflated.
                val parent = second as AudioMicItemView? ?: throw NullPointerException("parent")
                // inflate with a non-null root attaches the layout and returns the root itself, so
                // bind looks up the new child views under parent.
                RoomMicSeatBinding.bind(layoutInflater2.inflate(R.layout.list_item_guest_micro_new, parent))
            }
            // Reads the long from second's longValue and hands it, boxed, to the one-argument
            // lambda in first.
            2 -> {
                (first as (Any?) -> Any?).invoke((second as b1_2).longValue)
                Unit
            }
            3 -> {
                val layoutInflater3 = LayoutInflater.from(first as Context)
                val parent = second as MicTopicLayout? ?: throw NullPointerException("parent")
                MicroContentBinding.bind(layoutInflater3.inflate(R.layout.layout_widget_audio_view_default, parent))
            }
            4 -> {
                val state = first as MutableState<AudioRoomTopicType>
                // Only a topic other than NORMAL is reported to the listener and closes the
                // dialog. Picking NORMAL leaves the dialog open and the listener uncalled.
                if (state.value != AudioRoomTopicType.NORMAL) {
                    (second as RoomTopicChangeBottomDialog).topicListener.invoke(state.value)
                    (second as RoomTopicChangeBottomDialog).dismiss()
                }
                Unit
            }
            7 -> {
                // The click event is logged before the permission check, so it is recorded for
                // every user.
                FirebaseStatisticManager.onFirebaseEvent("Click_settings_1230")
                val isOwnerOrAdmin = (AvRoomDataManager.get().isRoomOwner
                        || AvRoomDataManager.get().isRoomAdmin)
                // Room owners and admins go straight to RoomSettingsActivity. Everyone else goes
                // through AppUtils.openRoomSettings. Both paths use the ComposeView's context.
                if (isOwnerOrAdmin) {
                    val context = (first as ComposeView).context
                    context.startActivity(Intent(context, RoomSettingsActivity::class.java))
                } else {
                    AppUtils.openRoomSettings((first as ComposeView).context)
                }
                (second as RoomLevelCardDialog).dismiss()
                Unit
            }
            8 -> {
                val stateFlow = (second as MutableState<*>).value
                // The callback in first runs only when the current card state belongs to the
                // viewer. A state of another type fails the cast.
                if ((stateFlow as RoomLevelCardUiState).isMe) {
                    (first as () -> Any?).invoke()
                }
                Unit
            }
            9 -> {
                val viewModel = first as FullNoticeViewModel
                // Clears the typed text and the chosen image before calling the close callback.
                // The safe calls skip either one if its holder is null.
                viewModel.inputText?.value = ""
                viewModel.getSelectedImage?.value = null
                (second as () -> Any?).invoke()
                Unit
            }
            10 -> {
                val context = (first as ViewGroup).context
                val uid = (second as FullNoticeIMInfo.FullNoticeUserInfo?)?.getUid()
                // A missing user info or uid falls back to 0L before it is passed on with the
                // view's context.
                z_2.C(uid ?: 0L, context)
                Unit
            }
            11 -> {
                (first as FullNoticeSvgaLoader).invoke((second as Ref.BooleanRef).element)
                Unit
            }
            12 -> {
                (first as (Any?) -> Any?).invoke(second as EventsCalendarBean.LiveActivityDayVO.DayEventsWrapper)
                Unit
            }
            13 -> {
                // The search intent is not started here. It is handed to the object in second.
                val intent = Intent(first as Context, EventSearchActivity::class.java)
                (second as androidx.activity.result.f_2).a(intent)
                Unit
            }
            14 -> {
                val eventBean = second as LiveEventsBean?
                RoomNavigator.enterRoom(first as Context, eventBean?.getUid() ?: 0L, eventBean?.getInRoomType() ?: 3, null, 0, 0, 120)
                Unit
            }
            17 -> {
                val activity = first as UserInfoActivityV2
                // The close-live flow is fetched once, before the collect block is built around
                // it.
                val flow = activity.liveEventViewModel.getCloseLive()
                // Passes a launchCollect block, holding the flow, the activity and the callback
                // from second, to launch in the activity's scope, under the tag string.
                androidx.lifecycle.o_2.e(activity).launch(
                    com.google.android.gms.internal.measurement.a_2.withCoroutineName(
                        "ShareToFansActivity", SupervisorJob()
                    ), CoroutineStart.DEFAULT,
                    `UserInfoActivityV2$showLiveOpenDialog$lambda$35$$inlined$launchCollect$1`(
                        flow,
                        activity,
                        null,
                        second as () -> Any?
                    )
                )
                Unit
            }
            18 -> {
                val fragment = first as MineFragmentV2
                val flow = fragment.liveEventsViewModel.getCloseLive()
                // Does the same as case 17, but with the fragment, its liveEventsViewModel and its
                // own tag.
                androidx.lifecycle.o_2.e(fragment).launch(
                    com.google.android.gms.internal.measurement.a_2.withCoroutineName(
                        "MineFragmentV2", SupervisorJob()
                    ), CoroutineStart.DEFAULT,
                    `MineFragmentV2$showLiveOpenDialog$lambda$20$$inlined$launchCollect$1`(
                        flow,
                        fragment,
                        null,
                        second as () -> Any?
                    )
                )
                Unit
            }
            19 -> {
                val messageSettingBean = first as MessageSettingBean
                // Flips the selected flag before notifying, so the callback sees the new value. A
                // null value makes the Boolean cast throw.
                messageSettingBean.selected.value = !(messageSettingBean.selected.value as Boolean)
                (second as (Any?) -> Any?).invoke(messageSettingBean)
                Unit
            }
            20 -> {
                (first as SearchViewModel).search(second as String)
                Unit
            }
            21 -> {
                (first as (Any?) -> Any?).invoke(second as SearchRankInfo)
                Unit
            }
            22 -> {
                val uid = (second as SearchRankInfo).getUid()
                // Nothing happens when the rank entry has no uid. Otherwise the uid is converted
                // to Long before it is passed on.
                if (uid != null) {
                    z_2.C(uid.toLong(), first as Context)
                }
                Unit
            }
            23 -> {
                val homeRoom = second as HomeRoom?
                if (homeRoom != null) {
                    // A null room is ignored and nothing is opened.
                    z_2.C(homeRoom.getUid(), first as Context)
                }
                Unit
            }
            24 -> {
                // The callback in second runs only for a non-null room, and it receives the room
                // itself.
                val homeRoom = first as HomeRoom?
                if (homeRoom != null) {
                    (homeRoom as HomeRoom?)?.let {
                        (second as (Any?) -> Any?).invoke(it)
                    }
                }
                Unit
            }
            25 -> {
                val tab = second as TopCountryTab
                // Returns a new adapter built over the tab's dataList as it is at invoke time,
                // rather than Unit.
                `TopCountryTab$dataAdapter$2$1`(first as Context, tab, tab.dataList)
            }
            26 -> {
                val layoutInflater4 = LayoutInflater.from(first as Context)
                // Follows the same pattern as case 1: a null parent throws, and bind searches the
                // returned parent.
                val parent = second as ComboGiftView2? ?: throw NullPointerException("parent")
                GiftComboItemBinding.bind(layoutInflater4.inflate(R.layout.item_combo_gift_layout, parent))
            }
            27 -> {
                val context = first as Context
                (second as androidx.activity.compose.i_2).a(
                    Intent(context, ChooseFriendsActivity::class.java)
                        .putExtra("shareType", ShareViewModel.TYPE_CHOOSE_FRIENDS)
                        .putExtra("isSingleChoose", true)
                )
                Unit
            }
            28 -> {
                val layoutInflater5 = LayoutInflater.from(first as Context)
                // A null seat layout throws before the birthday layout is inflated.
                val parent = second as MicSeatLayout? ?: throw NullPointerException("parent")
                RoomSeatsBinding.bind(layoutInflater5.inflate(R.layout.layout_widget_audio_view_birthday, parent))
            }
            else -> {
                // Every id not matched above, including negative ones, lands here, so the caller
                // must supply a Context and a non-null DatingMicLayout.
                val layoutInflater6 = LayoutInflater.from(first as Context)
                val parent = second as DatingMicLayout? ?: throw NullPointerException("parent")
                MicSeatsBinding.bind(layoutInflater6.inflate(R.layout.layout_widget_audio_view_dating, parent))
            }
        }
    }
}
