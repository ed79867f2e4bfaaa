/*
 * Tap on the room mission float icon: hides the red dot and runs the float view's click callback
 * (the mission panel). A second tap within 500 ms is dropped, as SafeClickListener does.
 */
package click

import android.view.View
import com.garnozo.mobile.room.avroom.widget.mission.RoomMissionFloatView

class RedDotClickListener(
    private val icon: View,
    private val floatView: RoomMissionFloatView
) : SafeClickListener() {
    override fun singleClick(v: View) {
        RoomMissionFloatView.hideRedDot(floatView)
        floatView.clickCallback?.invoke()
    }
}
