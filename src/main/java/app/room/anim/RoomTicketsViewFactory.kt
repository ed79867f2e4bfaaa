/*
 * Supplies the view RoomTicketsDetailView asks for by type: type 0 inflates the tickets detail
 * layout from the view and sets the tickets background image on it, and any other type returns
 * RoomTicketsDetailView.findTotalView(view).
 */
package app.room.anim

import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.room.RoomTicketsDetailView
import com.pelridor.xchat_core.ext.inflate

class RoomTicketsViewFactory(
    private val view: RoomTicketsDetailView,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                view.inflate(R.layout.layout_widget_room_tickets_detail)
                    .apply {
                        setBackgroundResource(R.mipmap.ic_room_tickets_bg)
                    }
            }
            else -> RoomTicketsDetailView.findTotalView(view)
        }
    }
}
