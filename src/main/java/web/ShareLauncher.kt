/*
 * Answers the room level card's share callbacks by starting a share activity, one for fans and one
 * for friends. Each gets the live-events share type and the raw data string under the "data"
 * extra. Both use the context and data captured at construction, and a null data still adds the
 * extra, with a null value.
 */
package web

import android.content.Context
import android.content.Intent
import com.garnozo.mobile.ui.me.user.activity.ShareToFansActivity
import com.garnozo.mobile.ui.me.user.activity.ShareToFriendsActivity
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import app.share.RoomLevelCardCallbacks

class ShareLauncher(
    @JvmField val context: Context,
    @JvmField val data: String?,
) : RoomLevelCardCallbacks {

    override fun shareToFans() {
        val intent = Intent(context, ShareToFansActivity::class.java)
            .putExtra("shareType", ShareViewModel.TYPE_LIVE_EVENTS)
            .putExtra("data", data)
        context.startActivity(intent)
    }

    override fun shareToFriends() {
        val intent = Intent(context, ShareToFriendsActivity::class.java)
            .putExtra("shareType", ShareViewModel.TYPE_LIVE_EVENTS)
            .putExtra("data", data)
        context.startActivity(intent)
    }
}
