/*
 * Routes clicks from many screens through one View.OnClickListener, chosen by an integer action
 * id. Each instance is bound at construction to one target object and one id. On a click the
 * target is cast to the type that id expects, and that object's dismiss, finish, callback or
 * helper runs. The id and the target type must match, or the cast throws ClassCastException when
 * the view is clicked. Any id outside 0 to 28 falls to the last branch, which treats the target as
 * a NoDataFragment. Id 18 (the wallet's big-tip close) is ui/me/wallet/activity/
 * DialogCloseClickListener. The two final fields are the only state, so nothing carries over
 * between clicks.
 */
package com.garnozo.mobile.ui.me.user.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.adapter.message.MessageAdapter
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.game.LudoGameView
import com.garnozo.mobile.room.gift.LackOfCandyDialog
import com.garnozo.mobile.ui.home.widget.RankListLucyGiftView
import com.garnozo.mobile.ui.home.widget.RankListRoomView
import com.garnozo.mobile.ui.home.widget.RankListWealthView
import com.garnozo.mobile.ui.me.bills.activity.BeanBillActivity
import com.garnozo.mobile.ui.me.bills.activity.BillActivity
import com.garnozo.mobile.ui.me.user.enumeric.BanTimeType
import com.garnozo.mobile.ui.me.user.enumeric.BanType
import com.garnozo.mobile.ui.message.activity.ChatSelectBackgroundActivity
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.qualerix.androidx.widget.OnLeftClickListener
import com.qualerix.androidx.widget.OnRightClickListener
import com.qualerix.androidx.widget.OnRightTextClickListener
import com.netease.nim.uikit.common.media.picker.activity.PreviewImageFromLocalActivity
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog
import com.netease.nim.uikit.session.activity.PersonalMessageActivity
import com.netease.nim.uikit.session.emoji.EmoticonPickerView
import com.netease.nim.uikit.session.viewholder.MsgViewHolderInvitationAgency
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText
import com.pelridor.erban.libcommon.common.fragment.NetworkErrorFragment
import com.pelridor.erban.libcommon.common.fragment.NoDataFragment
import com.pelridor.xchat_core.constant.BaseWebUrlExt
import com.pelridor.xchat_core.ext.applyThrottleClick
import com.pelridor.xchat_core.im.custom.bean.AgencyInviteAttachment
import com.pelridor.xchat_core.wrapper.ActivityPagerStateWrapper
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.NetworkUtils
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import app.chat.message.MessagePagerAdapter
import app.binding.LayoutGiftHallSuperGiftDialogBinding
import events.MessageViewHost
import home.item.HomeCountryBinder
import ui.ActionDialog
import widget.CancelableDialog

class ActionClickListener : View.OnClickListener {
    @JvmField
    val target: Any
    @JvmField
    val actionId: Int

    constructor(target: Any, actionId: Int) {
        this.target = target
        this.actionId = actionId
    }

    override fun onClick(v: View) {
        // Only action 1 fills this in: with the typed text or with the chosen ban type's string.
        var reason: String? = null
        when (this.actionId) {
            0 -> (this.target as MedalInfoDetailDialog).dismiss()
            1 -> {
                val dialog = this.target as OuterTubeBanUserSelectBottomDialog
                val banType = dialog.selectedReasonIndex
                // A negative reason index means no reason is picked yet, so the click does
                // nothing.
                if (banType >= 0) {
                    val banTime = dialog.selectedIndex
                    // Both indexes are used as ordinals: selectedReasonIndex picks from
                    // BanType.entries and selectedIndex from BanTimeType.entries, so index 0 picks
                    // the first declared entry of each.
                    val type = BanType.entries.get(banType).type
                    val type2 = BanTimeType.entries.get(banTime).type
                    // Only the OTHER type takes free text. An empty field shows a hint toast and
                    // returns before banUser is called.
                    if (type == BanType.OTHER.type) {
                        reason = dialog.etReason.getText().toString()
                        if (reason.length == 0) {
                            SingleToastUtil.showToast(R.string.outer_block_reason_hint)
                            return
                        }
                    } else {
                        // Every other type uses its own resource string as the reason text.
                        reason = BasicConfig.getStringFromId(BanType.entries.get(banType).resId)!!
                    }
                    dialog.banUser(type, type2, reason)
                }
            }
            2 -> (this.target as UserInfoDisplayWallDetailDialog).dismiss()
            3 -> {
                val activity = this.target as ChatSelectBackgroundActivity
                // The progress dialog is shown before the request starts. If nothing is selected,
                // an empty id is sent.
                activity.getDialogManager().showProgressDialog()
                activity.getMvpPresenter().setBg(activity.uidLazy.value.toLong(), activity.selectedInfo?.id ?: "")
            }
            // These casts are nullable, so a null target makes the click a no-op rather than a
            // crash.
            4 -> (this.target as OnLeftClickListener?)?.onLeftClick()
            5 -> (this.target as OnRightClickListener?)?.onRightClick()
            6 -> (this.target as OnRightTextClickListener?)?.onRightTextClick()
            7 -> PreviewImageFromLocalActivity.M(this.target as EasyAlertDialog, v)
            8 -> PersonalMessageActivity.Q(this.target as PersonalMessageActivity, v)
            9 -> EmoticonPickerView.a(this.target as EmoticonPickerView, v)
            10 -> MsgViewHolderInvitationAgency.i(this.target as MsgViewHolderInvitationAgency, v)
            11 -> MsgViewHolderInvitationAgency.j(this.target as AgencyInviteAttachment, v)
            12 -> MsgViewHolderText.h(this.target as MsgViewHolderText, v)
            // The target is a function that takes a View; it is handed to applyThrottleClick
            // together with the clicked view.
            13 -> applyThrottleClick(this.target as (View) -> Unit, v)
            14 -> ActivityPagerStateWrapper.onLoadClick(this.target as ActivityPagerStateWrapper, v)
            15 -> {
                val dialog = this.target as LackOfCandyDialog
                // Opens the mission center web page first, then closes the dialog.
                CommonWebViewActivity.start(dialog.getContext(), BaseWebUrlExt.getMissionCenterUrl())
                dialog.dismiss()
            }
            // Only the type of the target is checked; there is nothing else to do.
            16 -> this.target as HomeCountryBinder
            17 -> {
                val dialog = this.target as ActionDialog
                // The item action runs before dismiss. If dialogItem or its action is null, only
                // the callback is skipped and the dialog still closes.
                dialog.dialogItem?.action?.onClick()
                dialog.dismiss()
            }
            19 -> (this.target as LudoGameView).updateClickable(false)
            20 -> {
                // Actions 20 to 22 pass the listener the bottom-right corner of a child view in
                // window coordinates: the left and top from getLocationInWindow plus the width and
                // height. For example, a view at (40, 300) sized 200 by 80 gives (240, 380).
                val range = IntArray(2)
                val init = this.target as RankListLucyGiftView
                init.binding.llTop.getLocationInWindow(range)
                init.areaButtonClickListener?.invoke(Integer.valueOf(range[0] + init.binding.llTop.width), Integer.valueOf(range[1] + init.binding.llTop.height))
            }
            21 -> {
                val range = IntArray(2)
                val init = this.target as RankListRoomView
                init.binding.container.getLocationInWindow(range)
                init.areaButtonClickListener?.invoke(Integer.valueOf(range[0] + init.binding.container.width), Integer.valueOf(range[1] + init.binding.container.height))
            }
            22 -> {
                val range = IntArray(2)
                val init = this.target as RankListWealthView
                init.binding.medalLayout.getLocationInWindow(range)
                init.areaButtonClickListener?.invoke(Integer.valueOf(range[0] + init.binding.medalLayout.width), Integer.valueOf(range[1] + init.binding.medalLayout.height))
            }
            23 -> {
                val binding = this.target as LayoutGiftHallSuperGiftDialogBinding
                // Steps back one item: a first visible position of 3 scrolls to 2. Nothing happens
                // at position 0, or when the layout manager is not a LinearLayoutManager.
                val greestIndex = (binding.giftList.layoutManager as? LinearLayoutManager?)?.findFirstVisibleItemPosition()
                if (greestIndex != null && greestIndex > 0) {
                    binding.giftList.smoothScrollToPosition(greestIndex - 1)
                }
            }
            24 -> (this.target as CancelableDialog).cancel()
            25 -> {
                val adapter = this.target as MessageAdapter
                val joinAccount = adapter.lastJoinAccount
                // The user info dialog opens only if lastJoinAccount is positive and every link is
                // non-null: scheduler, the host's message view, then its view delegate.
                if (joinAccount > 0) {
                    val scheduler = adapter.scheduler
                    if (scheduler != null) {
                        val messageView = MessageViewHost.getMessageView(scheduler.host as MessageViewHost)
                        if (messageView != null) {
                            val viewDelegate = (messageView as MessagePagerAdapter).viewDelegate
                            if (viewDelegate != null) {
                                (viewDelegate as BaseRoomDetailFragment).showUserInfoDialog(joinAccount)
                            }
                        }
                    }
                }
            }
            26 -> (this.target as BeanBillActivity).finish()
            27 -> (this.target as BillActivity).finish()
            28 -> {
                // The click reaches the fragment's listener only if the strict network check
                // passes; otherwise a not-available toast is shown.
                if (NetworkUtils.isNetworkStrictlyAvailable((this.target as NetworkErrorFragment).getActivity())) {
                    (this.target as NetworkErrorFragment).clickListener?.onClick(v)
                } else {
                    SingleToastUtil.showToast(com.pelridor.xchat_framework.R.string.str_network_not_capable)
                }
            }
            else -> {
                // The fallback for every id not listed above, not just id 29.
                val fragment = this.target as NoDataFragment
                fragment.clickListener?.onClick(v)
            }
        }
    }
}
