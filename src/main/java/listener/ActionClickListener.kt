/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer type, and onClick picks a branch by that type, casts the target to the
 * class that branch expects and runs one action on it. The listener keeps no state of its own
 * between clicks; only fields of the targets change. Types 0 to 28 each name a branch, and any
 * other value falls into the final branch, which treats the target as a MedalListActivity. Nothing
 * here checks that a type and its target class match; that is up to whoever constructs the
 * listener. Types 2, 3, 11, 15, 16, 18, 20 and 28 moved unchanged to sibling listeners in their callers'
 * packages; the final branch (saving the worn medals) moved into MedalListActivity's wear label.
 */
package listener

import android.support.v4.media.session.b_2
import android.view.Gravity
import android.view.View
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.im.holder.MsgViewHolderInvitationFans
import com.garnozo.mobile.room.avroom.activity.RoomPersonalChatDialog
import com.garnozo.mobile.room.avroom.activity.RoomSelectBackgroundActivity
import com.garnozo.mobile.room.avroom.activity.VideoRoomMasterFinishedActivity
import com.garnozo.mobile.room.avroom.dialog.RoomMasterBackgroundDialog
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterMultiDetailFragment
import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView
import com.garnozo.mobile.room.dialog.LianMicroWaitDialog
import com.garnozo.mobile.room.dialog.VideoRoomOnlineDialog
import com.garnozo.mobile.room.egg.dialog.PlantCommonListDialog
import com.garnozo.mobile.room.presenter.audio.SaveBackgroundCallback
import com.garnozo.mobile.room.roomlevel.dialog.RoomResetBottomDialog
import com.garnozo.mobile.ui.home.adpater.LiveStreamRecyclerAdapter
import com.garnozo.mobile.ui.home.dialog.ActivityBannerDialog
import com.garnozo.mobile.ui.home.dialog.RoomContinentsListDialog
import com.garnozo.mobile.ui.home.dialog.TipContentDialog
import com.garnozo.mobile.ui.home.fragment.HomePageLiveCountryFragment
import com.garnozo.mobile.ui.home.fragment.HomePageLiveStreamFragment
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupItemFragment
import com.garnozo.mobile.ui.login.activity.VerificationLoginActivity
import com.garnozo.mobile.ui.me.setting.activity.SetPwdActivity
import com.garnozo.mobile.ui.me.user.activity.InvitationPeopleActivity
import com.garnozo.mobile.ui.me.user.activity.MedalListActivity
import com.garnozo.mobile.ui.me.user.enumeric.BanType
import com.garnozo.mobile.ui.me.user.viewmodels.SaveWearMedalsCallback
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.im.custom.bean.ShareFansAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import com.pelridor.xchat_framework.util.util.json.JsonParser
import app.home.HomeTabAdapter
import app.model.domain.RoomNavigator
import app.compose.lambda.CountrySelectPopup
import razerdp.basepopup.BasePopupWindow.GravityMode
import app.share.ShareDialog

/**
 * target is held as Any and cast only when a click arrives, so a target whose class does not match
 * the branch picked by type throws ClassCastException on the first click rather than at
 * construction.
 */
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    // The passed type is ignored; tab adapter clicks always use type 1.
    constructor(adapter: HomeTabAdapter, ignoredType: Int) : this(adapter as Any, 1)

    /**
     * Only types 7 and 10 use the clicked view; every other branch acts on target alone.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val dialog = target as PlantCommonListDialog
                val contentFragment = dialog.contentFragment
                // contentFragment is set to null after it is handed to the transaction calls, so a
                // second click on the same dialog goes straight to dismiss.
                if (contentFragment != null) {
                    val childManager = dialog.childFragmentManager
                    val transaction = b_2.f(childManager, childManager)
                    transaction.l(contentFragment)
                    transaction.h(true, true)
                    dialog.contentFragment = null
                }
                dialog.dismiss()
            }
            1 -> {
                target as HomeTabAdapter
            }
            4 -> {
                (target as TipContentDialog).dismiss()
            }
            5 -> {
                (target as GameListGroupItemFragment).setCountdownVisible(true)
            }
            6 -> {
                val dialog = target as DeviceAuthDialog
                dialog.onCancel()
            }
            7 -> {
                MaterialDatePicker.F1(target as MaterialDatePicker<*>, view)
            }
            8 -> {
                (target as BaseMvpFragment<*, *>).onReloadData()
            }
            9 -> {
                (target as BaseMvpListStatusDialogFragment<*, *>).onReloadData()
            }
            10 -> {
                MsgViewHolderInvitationFans.onShareFansClick(target as ShareFansAttachment, view)
            }
            12 -> {
                (target as RoomPersonalChatDialog).unset()
            }
            13 -> {
                val activity = target as RoomSelectBackgroundActivity
                // The save runs only when a background is selected and a current room exists; if
                // either is null, the click does nothing and gives no feedback.
                val background = activity.selectedBackground
                if (background != null) {
                    val presenter = activity.getMvpPresenter()
                    val bgId = background.id
                    val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
                    if (currentRoomInfo != null) {
                        // The callback is given the same presenter whose model issues the request.
                        presenter.roomSettingsModel.saveRoomBackground(bgId, currentRoomInfo, SaveBackgroundCallback(presenter))
                    }
                }
            }
            14 -> {
                (target as VideoRoomMasterFinishedActivity).finish()
            }
            17 -> {
                VideoGuestMicroView.downMicroPhone(target as VideoGuestMicroView)
            }
            19 -> {
                (target as VideoRoomOnlineDialog).dismiss()
            }
            21 -> {
                val fragment = target as HomePageLiveCountryFragment
                val popup = fragment.helperLazy.value as CountrySelectPopup
                val mode = GravityMode.ALIGN_TO_ANCHOR_SIDE
                // ALIGN_TO_ANCHOR_SIDE is written to both v and w, and Gravity.TOP to x, on the
                // popup's c object before l receives the country tab, so these values are set
                // again on every click before l runs.
                val config = popup.c
                config.v = mode
                config.w = mode
                config.x = Gravity.TOP
                popup.l(fragment.getCountryTab())
            }
            25 -> {
                (target as VerificationLoginActivity).finish()
            }
            27 -> {
                (target as SetPwdActivity).finish()
            }
            else -> {
                val activity = target as MedalListActivity
                val viewModel = activity.viewModel
                val isLoading = viewModel.wearEditMode.d()
                // Only a true result from wearEditMode.d() takes the save path; false or null logs
                // the wear-badge event and calls wearEditMode.k(true) instead.
                if (isLoading == true) {
                    val loadingState = viewModel.uiState.showLoading()
                    viewModel.mutableEvents.k(loadingState)
                    val wearPositions = HashMap<String, Any>()
                    val medalList = viewModel.mutableMedalList.d()
                    var index = 0
                    if (medalList != null) {
                        // Medals are paired by position. With mutableMedalList [A, B] and
                        // mutableAllMedals [P, Q], the map becomes {P's pit name: A's id, Q's pit
                        // name: B's id}. mutableAllMedals must hold at least as many entries as
                        // the list, and a repeated pit name keeps the last id.
                        for (item in medalList) {
                            val medal = item as MedalInfo
                            wearPositions[viewModel.mutableAllMedals.d()!![index].getPitName()] = medal.getId()
                            index++
                        }
                    }
                    val callback = SaveWearMedalsCallback(viewModel)
                    val repository = viewModel.medalRepository
                    val params = repository.defaultParams
                    // The whole pit-name map goes as one JSON string under the wearPosition key of
                    // the repository's default params, posted to requestMedalWear() with a
                    // SaveWearMedalsCallback built from this view model.
                    params["wearPosition"] = JsonParser.toJson(wearPositions)
                    repository.postRequest(UriProvider.requestMedalWear(), params, callback)
                } else {
                    FirebaseStatisticManager.onFirebaseEvent("Click_wear_badge_v1480")
                    viewModel.wearEditMode.k(true)
                }
            }
        }
    }
}
