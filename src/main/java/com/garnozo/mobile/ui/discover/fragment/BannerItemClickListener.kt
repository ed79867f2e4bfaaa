/*
 * Handles banner page taps. For pager index 0, it opens the broadcast screen for the record type
 * of the tapped banner. Any other index opens the live-event ranking web page, whichever page was
 * tapped. A statistics event is logged in both cases.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.content.Intent
import android.view.View
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.discover.ExploreFullBanner
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.zhpan.bannerview.BannerViewPager

/**
 * Banner页面点击跳转监听器
 */
class BannerItemClickListener(
    private val pager: BannerViewPager<*>,
    private val index: Int
) : BannerViewPager.OnPageClickListener {
    override fun onPageClick(clickedView: View, position: Int) {
        when (index) {
            0 -> {
                // getOrNull ignores a position outside the data; the cast below assumes every item
                // in this pager is an ExploreFullBanner and throws otherwise.
                pager.data?.getOrNull(position)?.let { item ->
                    val activityPage = item as ExploreFullBanner
                    FirebaseStatisticManager.onFirebaseEvent("click_go_details")
                    val context = pager.context
                    val intent = Intent(context, BroadCastActivity::class.java)
                    // isBackPack is always false from this entry point.
                    intent.putExtra("isBackPack", false)
                    intent.putExtra("recordType", activityPage.recordType)
                    context.startActivity(intent)
                }
            }
            else -> {
                CommonWebViewActivity.launch(pager.context, BaseWebUrl.LIVE_EVENT_RANK)
                EventId.onFirebaseEvent("clicks_discover_live_act_rank_1350")
            }
        }
    }
}
