/*
 * Handles one button of a RoomUserInfoDialog, with actionType fixed at construction choosing the
 * behaviour. Every branch reads state from the dialog (userInfo, userId, isFollowed, its
 * delegate), and most branches dismiss it afterwards. The delegate is cast straight to
 * BaseRoomDetailFragment, so another delegate type throws ClassCastException. Depending on the
 * type, the listener checks the blacklist, toggles a follow, starts an @mention in the room input,
 * opens a profile, loads the user's room, or opens the gift hall.
 */
package com.garnozo.mobile.room.dialog

import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.room.presenter.CheckUserBlacklistCallBack
import app.util.UserInfoNavigator
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.ChatUtil
import app.room.events.EditTextRunnable
import app.room.events.InputMsgView
import kotlin.math.min

class UserInfoActionListener(
    private val dialog: RoomUserInfoDialog,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (actionType) {
            0 -> {
                dialog.userInfo?.let { user ->
                    dialog._delegate?.also { delegate ->
                        val ref = delegate as BaseRoomDetailFragment<*, *>
                        val userId = dialog.userId
                        ref.mvpPresenter?.let {
                            val roomInfo = RoomOperationModel.getRoomInfo2()
                            // The blacklist request is sent only when room info exists; otherwise
                            // the branch only dismisses.
                            if (roomInfo != null) {
                                OkHttpManager.getInstance().getRequest(
                                    UriProvider.getCheckBlacklist(),
                                    it.model.defaultParams.apply {
                                        // Adds the target's id as tgUid to the presenter's
                                        // room-model default parameters.
                                        put("tgUid", userId.toString())
                                    },
                                    CheckUserBlacklistCallBack(
                                        it,
                                        roomInfo,
                                        userId,
                                        user
                                    )
                                )
                            }
                        }
                    }
                }
                dialog.dismiss()
            }
            1 -> {
                val userId = dialog.userId
                val praiseCore = CoreManager.getCore(IPraiseCore::class.java)
                // The current follow state decides between cancelling and sending the praise. This
                // branch leaves the dialog open.
                if (dialog.isFollowed) {
                    praiseCore.cancelPraise(
                        userId.toString(), true
                    )
                } else {
                    praiseCore.praise(userId.toString())
                }
            }
            2 -> {

                dialog.userInfo?.let { user ->
                    dialog._delegate?.also { delegate ->
                        val ref = delegate as BaseRoomDetailFragment<*, *>
                        // A muted user only gets a toast; no input is opened.
                        if (AvRoomDataManager.get().isBanSendMsg) {
                            ref.toast(ref.getString(R.string.you_have_been_muted))
                        } else {
                            ref.ensureInputDialog()
                            val inputDialog = ref.inputDialog
                            // The input dialog is shown only when it isn't already showing (null,
                            // not added, or with no dialog) and ChatUtil.checkBanned returns
                            // false.
                            if ((inputDialog == null || !inputDialog.isAdded || inputDialog.dialog == null) &&
                                !ChatUtil.checkBanned()
                            ) {
                                ref.ensureInputDialog()
                                ref.showDialogFragment(ref.inputDialog)
                                ref.inputDialog?.inputState?.run {
                                    binding.etInput.run {
                                        visibility = View.VISIBLE
                                        isFocusable = true
                                        isFocusableInTouchMode = true
                                        // Runs EditTextRunnable after the pending layout pass,
                                        // once the field is visible and focusable.
                                        post(EditTextRunnable(this, 1))
                                    }
                                }
                                ref.aitManager.run {
                                    val account = user.uid.toString()
                                    val nick = user.nick
                                    // The mention goes at the helper's editEnd position as "@nick
                                    // " with a trailing space.
                                    var start = editEnd
                                    val aitText = "@$nick "
                                    inputView?.let { view ->
                                        handlingDelete = true
                                        val binding = (view as InputMsgView).binding
                                        runCatching {
                                            val text = binding.etInput.text
                                            // Clamps the insert point to the text length. For
                                            // example, editEnd 10 with 4 characters inserts at 4,
                                            // and null text inserts at 0.
                                            val index = min(start, text?.length ?: 0)
                                            start = index
                                            binding.etInput.editableText.insert(index, aitText)
                                            // The input may not be on screen yet (its watcher unset), so the next @ goes after this one.
                                            editEnd = index + aitText.length
                                        }
                                        handlingDelete = false
                                    }
                                    // The mention model is given the clamped start, matching
                                    // where the text actually went.
                                    contactsModel.onInsertText(start, aitText)
                                    contactsModel.addRoomAitMember(account, nick, 2, start)
                                }
                            }
                        }
                    }
                }
                dialog.dismiss()
            }
            // Types 3 and 5 behave the same: open the profile screen for userId, then dismiss.
            3 -> {
                UserInfoNavigator.openUserInfo(
                    dialog.userId
                    , dialog.requireContext()
                )
                dialog.dismiss()
            }
            4 -> {
                dialog.userInfo?.let { user ->
                    dialog._delegate?.also { ref ->
                        (ref as BaseRoomDetailFragment<*, *>).loadRoomInfo(user.uid, null, null)
                    }
                }
                dialog.dismiss()
            }
            5 -> {
                UserInfoNavigator.openUserInfo(
                    dialog.userId
                    , dialog.requireContext()
                )
                dialog.dismiss()

            }
            else -> {
                // Gift hall opens only when userInfo is loaded. It is shown on this dialog's child
                // fragment manager, so it belongs to this dialog, which stays open.
                val card = dialog
                card.userInfo?.let { user ->
                    GiftHallHomeDialog(
                        card.userId.toString(),
                        user.nick
                    ).apply {
                        // A send from the hall closes the card and hands (giftId, count) to the room screen.
                        onAction = { first, second ->
                            card.dismiss()
                            (card._delegate as BaseRoomDetailFragment<*, *>?)?.onUserInfoAction(user.uid, first, second)
                        }
                        show(card.childFragmentManager, "GiftHallHomeDialog")
                    }
                }
            }
        }
    }
}
