/*
 * The web page's "choose friends" call (ChatWebJsInterface.chooseFriends), run on the UI thread:
 * opens the friend chooser for one friend, whose pick comes back to the web screen's
 * onActivityResult under request code 100. Kind 9 of the merged app.dispatch3.DispatchRunnable,
 * moved here with the same constructor.
 */
package jstasks

import android.content.Intent
import com.garnozo.mobile.ui.me.user.activity.ChooseFriendsActivity
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import web.ChatWebJsInterface

class ChooseFriendsRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val activity = (target as ChatWebJsInterface).webActivity
                val intent = Intent(activity, ChooseFriendsActivity::class.java)
                    .putExtra("shareType", ShareViewModel.TYPE_CHOOSE_FRIENDS)
                    .putExtra("isSingleChoose", true)
                // The chosen friend comes back through the activity's onActivityResult under
                // request code 100, with single selection asked for by the extra.
                activity.startActivityForResult(intent, 100)
            }
        }
    }
}
