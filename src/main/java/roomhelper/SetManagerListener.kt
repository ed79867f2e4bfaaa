/*
 * The "set/remove manager" row of a seat's menu: makes the member with this account a room
 * manager (mark true) or takes the role away (mark false). The number is the menu that built the
 * row (callers pass 0).
 */
package roomhelper

import app.dialog.ClickAction
import com.garnozo.mobile.room.avroom.other.ButtonItemFactory

class SetManagerListener(private val account: String, private val mark: Boolean, private val menu: Int) : ClickAction {
    override fun onClick() {
        ButtonItemFactory.markManager2(account, mark)
    }
}
