/*
 * On each call, performs the UI step selected by kind against target and returns that step's
 * result. Each branch casts target to the type it needs, so the target and kind given at
 * construction must match, or the call throws ClassCastException. Results vary by branch: built
 * adapters, listeners and bindings, Boolean checks, the return value of a show, dismiss or launch
 * call, or Unit. Any kind without its own branch falls through to the EventSearchActivity case.
 * (Kinds 6 and 8, two room screens' bindings, moved to room/avroom/activity/RoomActivityBindingTask.)
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import app.binding.EggTimerBinding
import app.binding.RoomFinishedBinding
import app.binding.RoomSettingsAudienceBinding
import app.binding.SvgaTipBinding
import app.compose.content.GameListScrollListener
import app.compose.lambda.CountryPagerAdapter
import app.compose.lambda.CountrySelectPopup
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.garnozo.mobile.compose.list.SimplePagingSource
import com.garnozo.mobile.room.avroom.activity.RoomFinishedActivity
import com.garnozo.mobile.room.avroom.activity.RoomSettingsByAudienceActivity
import com.garnozo.mobile.room.avroom.adapter.RoomFuncListAdapter
import com.garnozo.mobile.room.avroom.adapter.VideoRoomOnlineUserAdapter
import com.garnozo.mobile.room.avroom.dialog.RoomGameFuncDialog
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundBannerView
import com.garnozo.mobile.room.avroom.widget.lucky.LuckyPoundView
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.dialog.VideoRoomOnlineDialog
import com.garnozo.mobile.room.roomlevel.dialog.BelleRioHelpDialog
import com.garnozo.mobile.room.roomlevel.dialog.RoomLevelUpCardDialog
import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardViewModel
import com.garnozo.mobile.ui.full_notice.FullNoticeFragment
import com.garnozo.mobile.ui.full_notice.FullNoticeInfoDialog
import com.garnozo.mobile.ui.full_notice.FullNoticeViewModel
import com.garnozo.mobile.ui.home.adpater.LiveStreamCountryAdapter
import com.garnozo.mobile.ui.home.adpater.LiveStreamRecyclerAdapter
import com.garnozo.mobile.ui.home.dialog.SignInVipDialog
import com.garnozo.mobile.ui.home.fragment.rank.LucyGiftLazyItemFragment
import com.garnozo.mobile.ui.home.fragment.rank.LucyGiftScrollListener
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupItemFragment
import com.garnozo.mobile.ui.live_events.calendar.EventsCalendarActivity
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import com.garnozo.mobile.ui.live_events.my_events.MyEventsActivity
import com.garnozo.mobile.ui.live_events.search.EventSearchActivity
import com.pelridor.xchat_core.ext.hideIME
import com.pelridor.xchat_core.ext.inflate
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import kotlin.jvm.internal.Ref

// Runs one of several UI actions on the target, chosen by kind
class UiActionTask(private val target: Any?, private val kind: Int) : () -> Any {

     /**
      * The when is the returned value, so each branch yields the value of its last expression.
      */
     override operator fun invoke(): Any {
        return when (kind) {
            // Item clicks on the country list are forwarded through AdapterItemClickListener to
            // the target recycler adapter, tagged 0.
            0 -> LiveStreamCountryAdapter().apply {
                setOnItemClickListener(AdapterItemClickListener(target as LiveStreamRecyclerAdapter, 0))
            }
            1 -> CountryPagerAdapter(target as CountrySelectPopup)
            2 -> {
                // After this cast, target is smart-cast to SignInVipDialog. The dialog is
                // dismissed before its callback runs, and the callback's return value becomes the
                // result.
                target as SignInVipDialog
                target.dismiss()
                target.callback.invoke()
            }
            3 -> GameListScrollListener(target as GameListGroupItemFragment)
            4 -> {
                val holder = target as PagingFlowHolder
                // Reuses the source from emptyProvider when it is non-null, otherwise builds a
                // SimplePagingSource over the holder. Either way, holder.invalidator is set to the
                // same object that is returned.
                val source = holder.emptyProvider() ?: SimplePagingSource(holder)
                holder.invalidator = source
                source
            }
            // Inflates with the activity's inflater and returns the binding without setting it as
            // content, which is left to the caller.
            5 -> RoomFinishedBinding.inflate((target as RoomFinishedActivity).layoutInflater)
            // True once the grid has scrolled past its first item: first visible index 3 gives
            // true, and 0 gives false.
            7 -> (target as LazyGridState).firstVisibleItemIndex > 0
            // Unlike kinds 5, 6 and 8, this both sets the activity's content view and returns the
            // binding.
            9 -> DataBindingUtil.setContentView<RoomSettingsAudienceBinding>(
                target as RoomSettingsByAudienceActivity,
                R.layout.activity_room_settings_by_audience
            )
            10 -> RoomFuncListAdapter().apply {
                setOnItemClickListener(target as RoomGameFuncDialog)
            }
            // GONE hides the view and frees its layout space. Unit is returned explicitly because
            // an assignment is not an expression.
            12 -> {
                (target as ComposeView).visibility = View.GONE
                Unit
            }
            // Inflates the layout through the view's inflate extension and binds the resulting
            // root view.
            13 -> SvgaTipBinding.bind((target as LuckyPoundBannerView).inflate(R.layout.layout_widget_lucky_pound_banner))
            14 -> EggTimerBinding.bind((target as LuckyPoundView).inflate(R.layout.layout_widget_lucky_pound))
            15 -> (target as AudioMicItemView).createRotateAnim()
            16 -> (target as AudioMicroView).updateMicPoint()
            17 -> (target as VideoRoomOnlineDialog).run {
                VideoRoomOnlineUserAdapter().apply {
                    // The dialog serves as the load-more, item-child-click and item-click
                    // listener, with load-more tied to its recyclerView and switched on below.
                    setOnLoadMoreListener(this@run, recyclerView)
                    setOnItemChildClickListener(this@run)
                    setOnItemClickListener(this@run)
                    setEnableLoadMore(true)
                }
            }
            18 -> (target as BelleRioHelpDialog).dismiss()
            19 -> (target as RoomLevelCardViewModel).run {
                // The analytics event is sent before sign() is called.
                FirebaseStatisticManager.onFirebaseEvent("Click_to_sign_in_1230")
                sign()
            }
            // True only at the very top, when the scroll value is exactly 0.
            20 -> (target as ScrollState).value == 0
            21 -> (target as RoomLevelUpCardDialog).dismiss()
            22 -> (target as FullNoticeViewModel).run {
                // True when an image is selected or the input text is non-empty; null holders
                // count as empty, so no image and text "" gives false.
                selectedImage?.value != null || inputText?.value?.isNotEmpty() == true
            }
            23 -> (target as FullNoticeInfoDialog).dismiss()
            24 -> (target as FullNoticeFragment).dismissFragment()
            // Sets the shared Boolean box to true, so any code holding the same Ref sees the
            // change; returns Unit.
            25 -> {
                (target as Ref.BooleanRef).element = true
                Unit
            }
            26 -> LucyGiftScrollListener(target as LucyGiftLazyItemFragment)
            27 -> {
                val fragment = target as EventsCenterActivity
                // Started through resultLauncher so the outcome comes back to
                // EventsCenterActivity, unlike kind 28, which starts its screen without a result.
                fragment.resultLauncher.launch(Intent(target, MyEventsActivity::class.java))
            }

            28 -> {
                val fragment = target as MyEventsActivity
                fragment.startActivity(Intent(target, EventsCalendarActivity::class.java))
            }

            else -> (target as EventSearchActivity).run {
                // Reached for every kind not listed above, including negative ones. The keyboard
                // is hidden before the activity finishes.
                hideIME()
                finish()
            }
        }
    }
}
