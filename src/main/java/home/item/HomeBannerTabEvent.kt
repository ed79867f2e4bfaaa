/*
 * The tap callback of the home master-banner row: logs the video or voice banner tab event by the
 * banner's room type (6 video, 3 voice; any other type logs nothing). Type 27 of the merged
 * ui/live_events/search/LazyScreenFactory, moved here with its constructor.
 */
package home.item

import com.garnozo.mobile.ui.home.bean.HomeBannerBean
import com.pelridor.xchat_core.statistic.EventId

class HomeBannerTabEvent(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : () -> Unit {

    override fun invoke() {
        val homeBannerBean = target as HomeBannerBean
        // Only roomType 6 and 3 log an event; any other room type logs nothing.
        if (homeBannerBean.roomType == 6) {
            EventId.onFirebaseEvent("clicks_video_banner_tab_1350")
        } else if (homeBannerBean.roomType == 3) {
            EventId.onFirebaseEvent("clicks_voice_banner_tab_1350")
        }
    }
}
