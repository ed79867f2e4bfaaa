/*
 * Builds the live-stream home feed from HomeRoom items whose itemType picks one of three rows: a
 * master banner carousel, a country strip, or a live-room card. Banner rows are bound through
 * BannerUtils.afterLayout with a BannerConfigLambda. onBannerClick handles a tap on a banner page by mapping
 * the carousel index to a masterBanner entry and dispatching on its skipType. Each country row
 * keeps its own LiveStreamCountryAdapter, built on the row's first bind and refilled with that
 * row's countryInfoList on each bind.
 */
package com.garnozo.mobile.ui.home.adpater

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import banner.BannerUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualerix.library_utils.log.LogUtil
import com.garnozo.mobile.R
import com.garnozo.mobile.manager.PageJumper
import com.garnozo.mobile.ui.home.fragment.LiveStreamFragmentHolder
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.widget.HomeItemView
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.setMargins
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.JavaUtil
import app.home.DebouncedRoomClickListener
import app.model.domain.RoomNavigator
import util.CollectionUtils

class LiveStreamRecyclerAdapter(
    owner: Lifecycle,
) : BaseMultiItemQuickAdapter<HomeRoom, BaseViewHolder>(null) {
    var fragmentHolder: LiveStreamFragmentHolder? = null

    companion object {
        //Banner
        fun onBannerClick(
            adapter: LiveStreamRecyclerAdapter,
            view: ViewPager2Banner,
            item: HomeRoom,
            index: Int,
        ) {
            val masterBanner = item.masterBanner
            // banner 下标换算成数据下标
            val position = view.wrapperAdapter?.getRealPosition(index) ?: 0
            // A missing wrapperAdapter maps every index to 0. An index outside masterBanner gives
            // null, so the tap is ignored and no click event is logged; for example, 4 with 3
            // entries is ignored.
            val bannerInfo = if (masterBanner.isNotEmpty() && position >= 0 && position < masterBanner.size) {
                masterBanner[position]
            } else {
                null
            }
            if (bannerInfo != null) {
                FirebaseStatisticManager.onFirebaseEvent("click_banner")
                val context = view.context
                // skipType 1 opens an in-app page. Types 2 and 5 open the room of the uid parsed
                // from skipUri, passing 3 and 6 respectively as the type. Type 3 opens skipUri in
                // the web view. Any other value is only logged.
                when (bannerInfo.skipType) {
                    1 -> {
                        PageJumper.jumpTo(context, bannerInfo.appPage)
                    }
                    2 -> {
                        RoomNavigator.openRoom(
                            context,
                            JavaUtil.str2long(bannerInfo.skipUri),
                            3
                        )
                    }
                    3 -> {
                        CommonWebViewActivity.start(context, bannerInfo.skipUri)
                    }
                    5 -> {
                        RoomNavigator.openRoom(
                            context,
                            JavaUtil.str2long(bannerInfo.skipUri),
                            6
                        )
                    }
                    else -> {
                        LogUtil.d(
                            BaseQuickAdapter.TAG,
                            "handleItemBanner -- parsePageClick -- skipType : ${bannerInfo.skipType}"
                        )
                    }
                }
            }
        }
    }

    init {
        // convert binds exactly these three types, so a HomeRoom's itemType must be 1, 2 or 0 for
        // its row to be filled in.
        addItemType(1, R.layout.item_home_live_master_banner)
        addItemType(2, R.layout.item_home_live_country)
        addItemType(0, R.layout.item_home_live_room)

        setSpanSizeLookup(LiveStreamSpanSizeLookup(this, 1))
    }

    val bannerAdapterLazy = lazy<HomeBannerViewPagerAdapter> {
        HomeBannerViewPagerAdapter()
    }

    override fun convert(helper: BaseViewHolder, item: HomeRoom?) {
        val roomInfo = item
        if (roomInfo != null) {
            when (roomInfo.itemType) {
                //轮播图
                1 -> {
                    val view = helper.getView<ViewPager2Banner>(R.id.banner_view)
                    if (view != null) {
                        // Existing decorations are removed before rebinding, so a recycled banner
                        // does not stack them.
                        val count: Int = view.getViewPager2().itemDecorationCount
                        if (count > 0) {
                            for (i in count - 1 downTo 0) {
                                view.getViewPager2().removeItemDecorationAt(i)
                            }
                        }
                        BannerUtils.afterLayout(
                            view,
                            LiveBannerConfigLambda(this, 0, view, roomInfo)
                        )
                        // ViewPager2 keeps three pages built on each side of the current one, so
                        // neighbouring banners are ready while swiping.
                        view.getViewPager2().offscreenPageLimit = 3
                        view.setMargins(16.dp, 8.dp, 0, 0)
                    }
                    val ivMore = helper.getView<View>(R.id.iv_more)
                    ivMore?.setOnClickListener(
                        DebouncedRoomClickListener(
                            ivMore,
                            roomInfo
                        )
                    )
                }
                //国家列表
                2 -> {
                    val ll_country = helper.getView<View>(R.id.ll_country)
                    val countryInfoList = roomInfo.countryInfoList
                    val rv_list = helper.getView<RecyclerView>(R.id.rv_list)
                    // The row's own adapter: the one its list holds, or a new one on first bind.
                    val countryAdapter = rv_list.adapter as? LiveStreamCountryAdapter ?: LiveStreamCountryAdapter()
                    // Only when the row has countries is the row's adapter attached and refilled,
                    // and tv_more given a ContinentsMoreClickListener built with this feed adapter and 2.
                    if (CollectionUtils.isNotEmpty(countryInfoList)) {
                        rv_list.setHasFixedSize(true)
                        ll_country.visibility = View.VISIBLE
                        rv_list.adapter = countryAdapter
                        countryAdapter.setNewData(countryInfoList as List<Any?>)
                        helper.getView<View>(R.id.tv_more)
                            .setOnClickListener(
                                ContinentsMoreClickListener(
                                    this,
                                    2
                                )
                            )
                    } else {
                        // With no countries, the row's adapter is given a fresh empty list and
                        // told of it, and the whole country block is hidden.
                        countryAdapter.setNewData(null)

                        ll_country.visibility = View.GONE
                    }
                }
                //房间列表
                0 -> {
                    val homeItemView = helper.getView<HomeItemView>(R.id.item_live_item_view)
                    homeItemView.setupHomeItemView(roomInfo)
                }
            }
        }
    }
}
