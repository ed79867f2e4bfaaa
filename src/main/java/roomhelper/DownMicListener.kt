/*
 * The "leave mic" row of a seat's menu: the signed-in user leaves the mic seat they hold. The
 * number is the menu that built the row (callers pass 0).
 */
package roomhelper

import app.dialog.ClickAction
import com.garnozo.mobile.room.avroom.other.ButtonItemFactory

class DownMicListener(private val menu: Int) : ClickAction {
    override fun onClick() {
        ButtonItemFactory.downMic()
    }
}
