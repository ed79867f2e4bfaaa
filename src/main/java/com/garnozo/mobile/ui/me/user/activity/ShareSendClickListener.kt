/*
 * Sends the chosen share to the entries held by the activity's list wrapper when clicked. The
 * tapped view is disabled first. The share runs only if tvSubmit is selected, and shareType picks
 * a room, room card or live event share; any other type sends nothing. A DelayedRunnable is posted
 * after 500 ms on every click, whether or not anything was sent.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import androidx.core.os.BundleCompat
import com.pelridor.xchat_core.ext.disabled
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import com.pelridor.xchat_core.share.ShareRoomCardInfo

/**
 *   desc   : 分享请求发送点击
 */
class ShareSendClickListener(val view: View, val activity: ShareToFriendsActivity) : View.OnClickListener{

    override fun onClick(v: View?) {
        view.disabled()
        // The selected state is the send gate; when it is unselected, the view is still disabled
        // and the runnable still posted.
        if(activity._binding.tvSubmit.isSelected){
            when(activity.shareType){
                ShareViewModel.TYPE_ROOM->{  //分享房间
                    activity.viewModel.shareInfoToNim(activity._itemListViewWrapper.getData())

                }
                ShareViewModel.TYPE_ROOM_CARD->{    //分享房间卡片
                    val extras = activity.intent.extras
                    // Without intent extras, nothing is shared for this type.
                    if(extras != null){
                        val data = BundleCompat.getParcelable(extras, "data", ShareRoomCardInfo::class.java)
                        activity.viewModel.shareRoomCardToNim(activity._itemListViewWrapper.getData(), data)
                    }
                }
                ShareViewModel.TYPE_LIVE_EVENTS->{  //直播活动
                    val extras = activity.intent.extras
                    if(extras != null){
                        // A missing "data" string becomes an empty string, so the live event share
                        // is still sent.
                        val data = extras.getString("data")?:""
                        activity.viewModel.shareLiveEventToIM(activity._itemListViewWrapper.getData(), data)
                    }
                }
            }

        }
        view.postDelayed(DelayedRunnable(view,5),500)
    }
}
