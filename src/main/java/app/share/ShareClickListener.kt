/*
 * Turns taps on the share sheet into actions. Each listener carries a fixed type from 0 to 4
 * chosen by ShareDialog, logs a Firebase event for that type, calls the matching delegate method
 * and then dismisses the dialog. Types 2 to 4 first set the platform on SocialShareAccess.share
 * before onShareToApp is called. Any other type, such as the 5 given to the cancel button, only
 * dismisses.
 */
package app.share

import android.view.View
import com.qualerix.androidx.international.share.PlatformName
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager

class ShareClickListener(private val dialog: ShareDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v : View) {
        when (type) {
            0 -> {//好友
                FirebaseStatisticManager.onFirebaseEvent("click_room_share_fr")
                // The delegate is read with ?., so when it is null the tap is still logged and the
                // dialog still closes.
                dialog.delegate?.onShareRoom()
                dialog.dismiss()
            }
            1 -> {//粉丝
                FirebaseStatisticManager.onFirebaseEvent("click_room_share_fans")
                dialog.delegate?.onShareFans()
                dialog.dismiss()
            }
            2 -> {//Facebook
                FirebaseStatisticManager.onFirebaseEvent("click_room_share_fb")
                SocialShareAccess.share.platformName = PlatformName.Facebook
                dialog.delegate?.onShareToApp()
                dialog.dismiss()
            }
            3 -> {//Whatsapp
                FirebaseStatisticManager.onFirebaseEvent("click_room_share_whats")
                SocialShareAccess.share.platformName = PlatformName.WhatsApp
                dialog.delegate?.onShareToApp()
                dialog.dismiss()
            }
            4 -> {//line
                FirebaseStatisticManager.onFirebaseEvent("click_room_share_line")
                SocialShareAccess.share.platformName = PlatformName.Line
                dialog.delegate?.onShareToApp()
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
