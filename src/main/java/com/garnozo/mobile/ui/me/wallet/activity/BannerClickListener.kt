/*
 * Handles clicks on the wallet banner. It drops clicks that come too soon after the last handled
 * one, timing them from a timestamp kept as a tag on the banner view. It logs a Firebase event and
 * then routes by the banner's skip type to a page jump, a room entry or a web page.
 */
package com.garnozo.mobile.ui.me.wallet.activity

import android.view.View
import app.model.domain.RoomNavigator
import com.garnozo.mobile.manager.PageJumper
import com.garnozo.mobile.ui.widget.AvatarHallViewV2
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.JavaUtil

public class BannerClickListener(private val banner: AvatarHallViewV2, private val activity: WalletActivity, private val bannerInfo: BannerInfo?) : View.OnClickListener {

    private fun parseBannerClick() {
        val activity = activity
        if (bannerInfo == null) {
            LogUtil.d("parseBannerClick", "parseBannerClick BannerInfo is Null")
            return
        }
        // The event is logged before dispatch, so unknown skip types are counted too.
        FirebaseStatisticManager.onFirebaseEvent("click_banner")
        when (bannerInfo.skipType) {
            1 -> PageJumper.jumpTo(activity, bannerInfo.appPage)
            // skipUri is read as a room id for types 2 and 5, which differ only in the roomType
            // passed.
            2 -> RoomNavigator.enterRoom(roomUid = JavaUtil.str2long(bannerInfo.skipUri), context = activity, roomType = 3)
            5 -> RoomNavigator.enterRoom(roomUid = JavaUtil.str2long(bannerInfo.skipUri), context = activity, roomType = 6)
            // For type 3 skipUri is opened directly as a web address.
            3 -> RoomNavigator.openWeb(activity, bannerInfo.skipUri)
            else -> LogUtil.d("parseBannerClick", "parseBannerClick -- skipType : ${bannerInfo.skipType}")
        }
    }

    // Ignores clicks that come within 500 ms of the last handled one
    override fun onClick(view: View?) {
        // The time lives on the view, not the listener, so it survives when the listener is
        // replaced.
        val tag: Any? = banner.getTag(R.id.view_click_limit)
        var lastClickTime = 0L
        if (tag is Long) {
            lastClickTime = tag
        }
        // With no tag, lastClickTime is 0 and the first click always passes. For example, a click
        // at 1300 ms after one handled at 1000 ms gives 300 ms and is ignored.
        if (System.currentTimeMillis() - lastClickTime >= 500L) {
            parseBannerClick()
            // The time is taken after handling, so a slow jump pushes the 500 ms window later.
            banner.setTag(R.id.view_click_limit, System.currentTimeMillis())
        }
    }
}
