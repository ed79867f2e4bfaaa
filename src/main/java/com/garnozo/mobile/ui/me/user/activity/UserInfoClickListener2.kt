/*
 * Handles clicks on the UserInfoActivityV2 profile, with one listener instance per action chosen
 * by type. Type 0 opens the video rank list and type 1 shows the gift hall dialog. Type 2 toggles
 * praise depending on the view model's praisedState. Any other type opens the chat through the view
 * model's chat-permission check. All of them read targetUid, so the view model must hold the target before any
 * click.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog
import com.garnozo.mobile.ui.rank.activity.VideoRankListActivity
import com.pelridor.xchat_core.ext.showDialogFragment
import com.pelridor.xchat_core.im.friend.IIMFriendCore
import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import dialog.ConfirmCallback

class UserInfoClickListener2(private val host: UserInfoActivityV2, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Both extras carry the same targetUid, so the rank screen queries the viewed
                // user.
                val uid = host.userInfoViewModel.targetUid
                val queryId = host.userInfoViewModel.targetUid
                val intent = Intent(host, VideoRankListActivity::class.java)
                intent.putExtra("uid", uid)
                intent.putExtra("queryUid", queryId)
                host.startActivity(intent)
            }

            1 -> {
                // The nick falls back to an empty string when no user info has loaded yet.
                val dialog = GiftHallHomeDialog(
                    host.userInfoViewModel.targetUid.toString(),
                    host.userInfoViewModel.userInfoState.value?.first?.nick ?: ""
                )
                host.showDialogFragment(dialog)
            }

            2 -> {
                // praisedState is treated as three-way. Null means unknown, so the click only
                // calls checkPraised and waits for a later click. True asks for confirmation
                // before undoing. False praises at once through IPraiseCore.
                val praised = host.userInfoViewModel.praisedState.value
                if (praised == null) {
                    host.userInfoViewModel.checkPraised()
                } else if (praised == true) {
                    val function = CancelPraiseFunction(host, 4)
                    val viewModel = host.userInfoViewModel
                    // The friend-specific cancel_attention_tip is used only for a nonzero
                    // targetUid that IIMFriendCore reports as a friend. In every other case,
                    // including targetUid 0, ensure_cancel_attention is used.
                    host.getDialogManager().showConfirmDialog(
                        host.getString(
                            if (
                                viewModel.targetUid != 0L &&
                                CoreManager.getCore(IIMFriendCore::class.java)
                                    .isMyFriend(viewModel.targetUid.toString())
                            ) R.string.cancel_attention_tip
                            else R.string.ensure_cancel_attention
                        ),
                        true,
                        ConfirmCallback(14, function, host)
                    )
                } else {
                    val viewModel = host.userInfoViewModel
                    CoreManager.getCore(IPraiseCore::class.java)?.praise(
                        viewModel.targetUid.toString()
                    )
                }
            }

            else -> {
                host.userInfoViewModel.requestCanOpenChat(host)
            }
        }
    }

}
