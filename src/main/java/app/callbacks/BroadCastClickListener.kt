/*
 * Handles the two header icons of the broadcast screen, chosen by type: 0 (the right icon, shown
 * only on the all-broadcast list) opens the same screen in backpack mode, the user's own
 * broadcasts; 1 (the left icon) closes the screen.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity

class BroadCastClickListener(
    val activity: BroadCastActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.startActivity(
                Intent(activity, BroadCastActivity::class.java).putExtra("isBackPack", true)
            )
            else -> activity.finish()
        }
    }
}
