/*
 * The "take off mic" row of a seat's menu: takes the member with this account off the seat they
 * hold (nothing happens when they have already left the mic or no room is loaded).
 */
package roomhelper

import app.dialog.ClickAction
import com.garnozo.mobile.room.avroom.other.ButtonItemFactory

class HugDownMicListener(private val account: Long) : ClickAction {
    override fun onClick() {
        ButtonItemFactory.kickMicroPhone(account)
    }
}
