/*
 * Routes item clicks from many BaseQuickAdapter lists through one listener: the constructor's type
 * code picks which screen the untyped target is cast to and what the clicked position turns into.
 * Each branch reads the clicked entry, either from the adapter passed in or from an adapter the
 * target owns, and guards it with getOrNull, a safe cast or a null check. It then navigates,
 * updates selection state or calls back into the target. Target and type must be paired correctly,
 * because each branch casts target with as and a mismatch throws ClassCastException.
 */
package app.home

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog
import com.garnozo.mobile.room.gift_hall.GiftHallMainInfo
import com.garnozo.mobile.room.gift_hall.GiftHallSenderListDialog
import com.garnozo.mobile.room.gift_hall.GiftHallSuperGiftSenderListDialog
import com.garnozo.mobile.ui.activity.ActivityListActivity
import com.garnozo.mobile.ui.discover.fragment.DiscoverFragment
import com.garnozo.mobile.ui.home.activity.CountryAnchorActivity
import com.garnozo.mobile.ui.home.adpater.LiveStreamRecyclerAdapter
import com.garnozo.mobile.ui.home.dialog.RoomContinentsListDialog
import com.garnozo.mobile.ui.home.fragment.HomePageLiveStreamFragment
import com.garnozo.mobile.ui.login.activity.RecentlyLoginActivity
import com.garnozo.mobile.ui.login.dialog.SwitchUserAccountDialog
import com.garnozo.mobile.ui.me.shopping.view.BackpackTabView
import com.garnozo.mobile.ui.me.shopping.view.MallTabView
import com.garnozo.mobile.ui.message.fragment.PrivateChatListFragment
import com.garnozo.mobile.manager.PageJumper
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.JavaUtil
import com.pelridor.xchat_framework.util.util.json.JsonParser
import app.model.domain.RoomNavigator
import gift.hall.DismissCallbackHandler
import home.item.HomeCountryBinder
import couple.CoupleListSelectPopup
import prefs.SpUtils

/**
 * Holds an untyped target and a type code, both fixed at construction and read on every click, so
 * the pairing cannot change after creation.
 */
class AdapterItemClickListener(
    val target: Any,
    val type: Int,
) : BaseQuickAdapter.OnItemClickListener {

    /**
     * position indexes the clicked adapter's list, but several branches use it to index an adapter
     * owned by the target instead, so those lists must line up with the clicked one.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                val recyclerAdapter = target as LiveStreamRecyclerAdapter
                // Reads from the clicked row's country adapter, where a position past its end gives
                // null and opens the continents dialog instead of a country page; nothing happens at
                // all when countryClickListener is null.
                val countryInfo = adapter.data.getOrNull(position)
                val listener = recyclerAdapter.countryClickListener
                if (listener != null) {
                    val fragment = listener.target as HomePageLiveStreamFragment
                    if (countryInfo != null) {
                        val context = HomePageLiveStreamFragment.contextOf(fragment)
                        val intent = Intent(context, CountryAnchorActivity::class.java)
                        // The country entry is cast to Parcelable for the COUNTRY_INFO extra, so
                        // it must implement it.
                        intent.putExtra("COUNTRY_INFO", countryInfo as Parcelable)
                        context.startActivity(intent)
                    } else {
                        fragment.showDialogFragment(RoomContinentsListDialog())
                    }
                }
            }

            1 -> {
                (target as BackpackTabView).selectItem(position)
            }

            2 -> {
                (target as MallTabView).selectItem(position)
            }

            3 -> {
                // Entries that are not HomeRoom and out-of-range positions are ignored; the room's
                // uid, type and avatar go to RoomNavigator.enterRoom.
                val room = adapter.data.getOrNull(position) as? HomeRoom
                if (room != null) {
                    val activity = (target as DiscoverFragment).requireActivity()
                    RoomNavigator.enterRoom(activity, room.uid, room.type, room.avatar)
                }
            }

            7 -> {
                // Same flow as type 6 but for SwitchUserAccountDialog, so keep the two branches in
                // step.
                val info = adapter.getItem(position) as? AccountInfo
                if (info != null) {
                    val dialog = target as SwitchUserAccountDialog
                    if (!dialog.viewModel.isMyself(info.uid)) {
                        if (info.uid == 0L) {
                            val context = dialog.requireContext()
                            context.startActivity(Intent(context, RecentlyLoginActivity::class.java))
                        } else {
                            dialog.viewModel.authRepository.autoLogin(info)
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                }
            }

            9 -> {
                val fragment = target as PrivateChatListFragment
                val contact = adapter.data[position] as RecentContact?
                if (contact != null) {
                    // Robot contacts open the chat at once; other contacts show a progress dialog
                    // and go through the presenter's checkBlackList together with the contact.
                    if (NimUIKit.isRobotUid(contact.contactId)) {
                        fragment.openChat(contact)
                    } else {
                        fragment.dialogManager.showProgressDialog()
                        fragment.mvpPresenter.checkBlackList(contact.contactId, contact)
                    }
                }
            }

            10 -> {
                // The selected country is read but not used
                target as HomeCountryBinder
                val countryInfo = adapter.data.getOrNull(position)
            }

            11 -> {
                val dialog = target as GiftHallHomeDialog
                val roomUid = dialog.roomUid
                // Sender lists open when roomUid is null or when the current user is on mic or
                // owns the room; otherwise the click is ignored.
                val onMicOrOwner = AvRoomDataManager.get().isOnMic(roomUid) ||
                        AvRoomDataManager.get().isRoomOwner(roomUid)
                if (roomUid == null || onMicOrOwner) {
                    val gift = adapter.getItem(position) as? MultiItemEntity
                    // Super gifts get a list built from the dialog's superGiftList.
                    // DismissCallbackHandler gets 1 for that list and 0 for the ordinary one, and
                    // both lists are shown in the dialog's childFragmentManager with their class
                    // names as tags.
                    if (gift is GiftHallMainInfo.HallGift) {
                        if (gift.isSuperGift) {
                            val senderDialog = GiftHallSuperGiftSenderListDialog(
                                dialog.roomUid,
                                dialog.superGiftList,
                                gift
                            )
                            senderDialog.onDismissCallback = DismissCallbackHandler(dialog, 1)
                            senderDialog.show(dialog.childFragmentManager, "GiftHallSuperGiftSenderListDialog")
                        } else {
                            val senderDialog = GiftHallSenderListDialog(roomUid, gift)
                            senderDialog.onDismissCallback = DismissCallbackHandler(dialog, 0)
                            senderDialog.show(dialog.childFragmentManager, "GiftHallSenderListDialog")
                        }
                    }
                }
            }

            13 -> {
                val info = adapter.data.getOrNull(position) as? BannerInfo
                if (info != null) {
                    val activity = target as ActivityListActivity
                    // click_banner is logged for every BannerInfo, before dispatch and also when
                    // the skipType is unhandled.
                    FirebaseStatisticManager.onFirebaseEvent("click_banner")
                    // skipType 1 uses appPage, while 2 and 5 parse skipUri as a number and enter
                    // that room with 3 or 6 as the last argument. 3 opens skipUri as a web page,
                    // and any other value, 4 included, is only logged.
                    when (info.skipType) {
                        1 -> PageJumper.jump(activity, info.appPage)
                        2 -> RoomNavigator.enterRoom(activity, JavaUtil.str2long(info.skipUri), 3)
                        3 -> RoomNavigator.openWebPage(activity, info.skipUri)
                        5 -> RoomNavigator.enterRoom(activity, JavaUtil.str2long(info.skipUri), 6)
                        else -> LogUtil.d(
                            "Discover[DiscoverFragment]",
                            "parsePageClick -- skipType : " + info.skipType
                        )
                    }
                }
            }

            else -> {
                // Every type code outside 0 to 13 lands here (14, the room banner tabs, is RoomBannerTabClickListener), so a new code needs its own branch
                // above or its target will be cast to CoupleListSelectPopup; the callback runs
                // before the popup is dismissed.
                val popup = target as CoupleListSelectPopup
                val item = popup.coupleAdapter.data.getOrNull(position)
                if (item != null) {
                    popup.onCoupleSelected?.invoke(item)
                    popup.dismiss(true)
                }
            }
        }
    }
}
