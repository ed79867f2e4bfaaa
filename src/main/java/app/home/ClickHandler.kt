/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener. The integer
 * caseId picks a branch, and that branch casts instance and rawData to the types it expects. A
 * mismatched caseId and argument pair therefore fails with a ClassCastException when the view is
 * clicked, not when the handler is built. Each caller builds one handler per view, passing the
 * object that owns the view and the payload the click needs; BannerProvider, for example, passes
 * case 0 with its BannerInfo. Branches either act directly (navigation, dialogs, a network call)
 * or forward to a static helper on the owning class. Cases 0, 3, 4, 6, 7, 10, 11, 13, 18, 21 and the
 * banner adapter branch (any other caseId) moved unchanged to sibling click handlers in their callers'
 * packages; any other caseId does nothing here.
 */
package app.home

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.credentials.z_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.DialogAction
import app.banner.BannerAdapter
import app.banner.BannerClickListener
import app.banner.BannerViewHolder
import app.binding.LayoutGiftHallSuperGiftDialogBinding
import app.binding.UserInfoCoupleBinding
import app.dialog.DialogItem
import app.room.events.InputMsgView
import app.model.domain.RoomNavigator
import app.pager.BannerUtils
import app.ui.ActionDialog
import app.ui.ActionHandler
import app.ui.DialogManager
import app.util.UserInfoNavigator
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.google.android.material.snackbar.Snackbar
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.list.ListActionLambda
import com.garnozo.mobile.manager.PageJumper
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterDetailFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterMultiDetailFragment
import com.garnozo.mobile.room.avroom.widget.dialog.LaunchCPKDialog
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicroView
import com.garnozo.mobile.room.avroom.widget.pk.PkDetailInfoView
import com.garnozo.mobile.room.gift_hall.GiftHallSuperGiftSenderListDialog
import com.garnozo.mobile.ui.home.widget.RankListWealthView
import com.garnozo.mobile.ui.me.user.dialog.UserInfoDisplayWallDetailDialog
import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import com.garnozo.mobile.ui.search.SearchAdapter
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.session.SessionCustomization
import com.netease.nim.uikit.session.activity.BaseMessageActivity
import com.netease.nim.uikit.session.viewholder.MsgViewHolderInvitationAgency
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter
import com.netease.nim.uikit.team.viewholder.TeamMemberHolder
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.ext.addTo
import com.pelridor.xchat_core.ext.disabled
import com.pelridor.xchat_core.ext.enabled
import com.pelridor.xchat_core.ext.observeOnMainThread
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.im.custom.bean.AgencyInviteAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_core.user.bean.CarInfo
import com.pelridor.xchat_core.user.bean.HeadWearInfo
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.util.util.JavaUtil
import io.branch.referral.validators.c_2
import kotlin.jvm.functions.Function1

/**
 * caseId is fixed at construction. instance and rawData are untyped, and only the branch that
 * reads them gives them a type, so every call site must pair the right objects with its case
 * number.
 */
class ClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            1 -> MultipleItemRvAdapter.d(instance as MultipleItemRvAdapter<*, *>, rawData as BaseViewHolder, view)
            2 -> Snackbar.a(instance as Snackbar,rawData as View.OnClickListener, view)
            5 -> {
                // The adapter reaches its owning dialog, whose selectedItems list is edited in
                // place.
                val dialog = (instance as LaunchCPKDialog.CPKAdapter).dialog
                val list = dialog.selectedItems
                var i = 0
                // 移除与所点麦位相同的已选项
                while (list != null && i < list.size) {
                    val item = list[i]
                    // An entry is removed only if it has both a member and mic info and its mic
                    // position equals the clicked queue entry's position.
                    if (item != null && item.mChatRoomMember != null && item.roomMicInfo != null &&
                        item.roomMicInfo.position == (rawData as RoomQueueInfo).roomMicInfo.position
                    ) {
                        list.removeAt(i)
                    }
                    i++
                }
                // The edited list is pushed back to the adapter, and the confirm button is
                // refreshed so its state follows the new selection.
                dialog.adapter.setNewData(list)
                dialog.updateConfirmButton()
            }
            8 -> {
                // Head wear and car (case 9) differ only in isFirstLoad, false here and true
                // there, and in the decoration type, 0 here and 1 there. The dialog is dismissed
                // even when there is no listener or the id is null.
                val fragment = (instance as UserInfoDisplayWallDetailDialog)
                val listener = fragment.listener
                if (listener != null) {
                    (rawData as HeadWearInfo).headwearId?.let {
                        listener.activity.isFirstLoad = false
                        listener.activity.mvpPresenter.selectDecoration(0, it.toInt())
                    }
                }
                fragment.dismiss()
            }
            9 -> {
                val fragment = (instance as UserInfoDisplayWallDetailDialog)
                val listener = fragment.listener
                if (listener != null) {
                    (rawData as CarInfo).carId?.let {
                        listener.activity.isFirstLoad = true
                        listener.activity.mvpPresenter.selectDecoration(1, it.toInt())
                    }
                }
                fragment.dismiss()
            }
            12 -> {
                BaseMessageActivity.I(instance as BaseMessageActivity, rawData as SessionCustomization.OptionsButton, view)
            }
            14 -> {
                TeamMemberHolder.a(instance as TeamMemberHolder, rawData as TeamMemberAdapter.TeamMemberItem, view)
            }
            15 -> {
                TeamMemberHolder.b(instance as TeamMemberHolder, rawData as String, view)
            }
            16 -> {
                (instance as ActionDialog)
                val item = rawData as DialogItem
                // The item's callback runs before the dialog is dismissed, so it still sees the
                // dialog showing.
                item.callback.onClick()
                instance.dismiss()
            }
            17 -> {
                (instance as DialogManager)
                // A null handler is tolerated, and the dialog is cancelled either way.
                val handler = rawData as ActionHandler?
                handler?.handle()
                instance.dialog.cancel()

            }
            19 -> {
                (instance as LayoutGiftHallSuperGiftDialogBinding).run{
                    // index is null when the layout manager is not a LinearLayoutManager.
                    val index =(giftList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    // Scrolls one item forward and stops at the last one. With 3 gifts, first
                    // visible 1 scrolls to 2, and first visible 2 returns. An empty list reports
                    // -1, which equals size minus 1, so it returns.
                    if (index == null|| index >= (rawData as GiftHallSuperGiftSenderListDialog).superGifts.size-1){
                        return
                    }
                    giftList.smoothScrollToPosition(index+1)
                }
            }
            20 -> {
                // Shows a non-cancelable alert whose custom TextView uses LinkMovementMethod, so
                // anchors rendered by Html.fromHtml respond to taps.
                val context = rawData as Context
                val builder = AlertDialog.Builder(context)
                builder.setMessage("null\n")
                val textView = TextView(context)
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.gravity = Gravity.CENTER_HORIZONTAL
                textView.text = Html.fromHtml("<a href=null</a>")
                builder.setView(textView)
                builder.setCancelable(false)
                builder.setPositiveButton("OK", c_2())
                builder.create().show()
            }
            22 ->{
                // Returns when targetUid is null or empty.
                val pkCoreUid = (instance as PkDetailInfoView).targetUid.takeIf { (it?.length?:0)>0 }?.let { it }?:return
                val pkTarget = rawData as AppCompatImageView
                // The icon's selected state picks the request: a selected icon cancels the praise,
                // otherwise a praise is sent.
                if (pkTarget.isSelected){
                    CoreManager.getCore(IPraiseCore::class.java).cancelPraise(pkCoreUid, false)
                }else{
                    CoreManager.getCore(IPraiseCore::class.java).praise(pkCoreUid)
                }
                // The icon is disabled once a request is sent, and nothing in this branch enables
                // it again.
                pkTarget.isEnabled =false
            }
        }
    }
}
