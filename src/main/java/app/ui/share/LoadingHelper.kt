/*
 * Opens the screens that share a web page inside the app: the friend picker (ShareToFriendsActivity)
 * or the fan picker (ShareToFansActivity), each told through the "shareType" extra that it shares
 * an activity page (ShareViewModel.TYPE_ACTIVITY). The share sheet of CommonWebViewActivity calls
 * these for its friends and fans buttons.
 */
package app.ui.share

import android.app.Activity
import android.content.Intent
import com.garnozo.mobile.ui.me.user.activity.ShareToFansActivity
import com.garnozo.mobile.ui.me.user.activity.ShareToFriendsActivity
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel

object LoadingHelper {

    @JvmStatic
    fun shareToFriends(activity: Activity) {
        activity.startActivity(
            Intent(activity, ShareToFriendsActivity::class.java)
                .putExtra("shareType", ShareViewModel.TYPE_ACTIVITY)
        )
    }

    @JvmStatic
    fun shareToFans(activity: Activity) {
        activity.startActivity(
            Intent(activity, ShareToFansActivity::class.java)
                .putExtra("shareType", ShareViewModel.TYPE_ACTIVITY)
        )
    }
}
