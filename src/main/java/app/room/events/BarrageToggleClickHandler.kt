/*
 * Barrage icon of the room's message input (case 21, moved unchanged out of the merged
 * app.home.ClickHandler; same constructor): switches the barrage mode of the InputMsgView.
 */
package app.room.events

import android.content.Context
import android.view.View

class BarrageToggleClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            21 -> {
                InputMsgView.toggleBarrage(instance as InputMsgView, rawData as Context)
            }
        }
    }
}
