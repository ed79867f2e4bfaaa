/*
 * Click on a banner picture (case 0, moved unchanged out of the merged app.home.ClickHandler; same
 * constructor): logs the click and opens what the BannerInfo's skipType names (an app page, a web page
 * or a room).
 */
package app.home

import android.view.View
import app.model.domain.RoomNavigator
import com.garnozo.mobile.manager.PageJumper
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.JavaUtil

class BannerSkipClickHandler(val caseId: Int, val instance: Any?, val rawData: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                // The event is logged before skipType is checked, so clicks on unknown skip types
                // are counted too.
                FirebaseStatisticManager.onFirebaseEvent("Click_popular_activity")
                val context = view.context
                val info = rawData as BannerInfo
                // skipType chooses the target: 1 is an app page, 3 a web page with skipUri as its
                // address, and 2 and 5 open a room.
                when (info.skipType) {
                    1 -> {
                        PageJumper.jumpTo(context, info.appPage)
                    }

                    2 -> {
                        // Types 2 and 5 both parse the room uid from skipUri and differ only in
                        // the third argument passed to openRoom, 3 here and 6 below.
                        val roomUid = JavaUtil.str2long(info.skipUri)
                        RoomNavigator.openRoom(
                            context,
                            roomUid,
                            3,
                        )
                    }

                    3 -> {
                        RoomNavigator.openWebPage(context, info.skipUri)
                    }

                    5 -> {
                        val roomUid = JavaUtil.str2long(info.skipUri)
                        RoomNavigator.openRoom(
                            context,
                            roomUid,
                            6,
                        )
                    }
                    else -> {
                        // Unknown skip types do nothing except log their value.
                        LogUtil.i(
                            "RoomBannerViewPager",
                            "handleItemBanner -- parsePageClick -- skipType : ${info.skipType}"
                        )
                    }
                }
            }
        }
    }
}
