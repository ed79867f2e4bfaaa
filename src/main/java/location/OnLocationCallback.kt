/*
 * The event search screen's card tap (kind 25, target the EventSearchActivity): the tapped event
 * is kept in the activity's clickedItem box and its details page opens through the activity's
 * result launcher, whose result then updates that event's schedule flag. A null event is ignored.
 */
package location

import app.model.domain.RoomNavigator
import com.garnozo.mobile.ui.live_events.search.EventSearchActivity
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.constant.BaseWebUrl

class OnLocationCallback(private val target: Any, private val kind: Int) : (LiveEventsBean?) -> Unit {
    override fun invoke(bean: LiveEventsBean?) {
        when (kind) {
            25 -> {
                if (bean == null) return
                val activity = target as EventSearchActivity
                activity.clickedItem.setLiveEventsBean(bean)
                RoomNavigator.openUrl(activity, BaseWebUrl.LIVE_EVENT_DETAILS + bean.liveActivityId, activity.resultLauncher)
            }
        }
    }
}
