/*
 * Handles four click targets on the user profile screen, chosen by the constructor mode. Mode 0
 * opens chat through the presenter with the current friend status, mode 1 opens the video ranking
 * for this user, and mode 2 enters the user's live room. Any other mode toggles follow.
 * Unfollowing asks for confirmation first and hands the result to PraiseCancelCallback, while
 * following disables the button, shows progress and calls the praise core at once.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.rank.activity.VideoRankListActivity
import com.pelridor.xchat_core.im.friend.IIMFriendCore
import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.model.domain.RoomNavigator

class UserInfoClickListener constructor(
    private val activity: UserInfoActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val userId = activity.userId
                // Friend status is read from IIMFriendCore at click time, keyed by the uid as a
                // string.
                val isFriend = CoreManager.getCore(IIMFriendCore::class.java)
                    .isMyFriend(userId.toString())
                activity.mvpPresenter.openChatIfNotBlocked(activity, activity.userId, isFriend)
            }
            1 -> {
                val userId = activity.userId
                val intent = Intent(activity, VideoRankListActivity::class.java)
                intent.putExtra("uid", userId)
                // The same uid is sent both as "uid" and as "queryUid".
                intent.putExtra("queryUid", userId)
                activity.startActivity(intent)
            }
            2 -> {
                val userInfo = activity.userInfo
                // userInfo is null until the profile loads, so an early tap does nothing.
                if (userInfo != null) {
                    RoomNavigator.enterRoom(
                        activity,
                        activity.userId,
                        userInfo.livingRoomType,
                        userInfo.avatar,
                        0,
                        0,
                        112
                    )
                }
            }
            else -> {
                // toggle follow
                if (activity.isAttention) {
                    val userId = activity.userId
                    val isFriend = CoreManager.getCore(IIMFriendCore::class.java)
                        .isMyFriend(userId.toString())
                    val title = activity.getString(
                        if (isFriend) R.string.cancel_attention_tip
                        else R.string.ensure_cancel_attention
                    )
                    activity.getDialogManager()
                        .showConfirmDialog(title, true, PraiseCancelCallback(activity))
                } else {
                    // Disabling the button keeps this click from sending a second follow request,
                    // and nothing here enables it again.
                    activity.getBinding().btnAttention.isEnabled = false
                    activity.getDialogManager().showProgressDialog()
                    CoreManager.getCore(IPraiseCore::class.java)
                        ?.praise(activity.userId.toString())
                }
            }
        }
    }
}
