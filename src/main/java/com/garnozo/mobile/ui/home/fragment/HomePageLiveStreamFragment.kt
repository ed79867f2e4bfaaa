/*
 * Shows live rooms in a two-column paged grid. The lazy load logs a homepage access event and asks
 * the presenter for the current page. Reload and load-more ask again using the same page value.
 * The presenter's success callback passes the rooms to the base list handling together with an
 * empty-state message and icon. Tapping a grid item opens its room only when the position is in
 * range and the item has inner type 0.
 */
package com.garnozo.mobile.ui.home.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.domain.RoomNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.home.adpater.LiveStreamRecyclerAdapter
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.obdarel.sdk.pri_mini.ScreenUtils
import ni.PresenterBinding

/**
 * 直播首页
 */
@PresenterBinding(HomePresenter::class)
class HomePageLiveStreamFragment : BaseMvpListFragment<LiveStreamRecyclerAdapter, IHomeView, HomePresenter>(), IHomeView,
        BaseQuickAdapter.OnItemClickListener {

    override fun beforeSetListener() {
        (adapter as LiveStreamRecyclerAdapter).fragmentHolder = LiveStreamFragmentHolder(this, 0)
        adapter.setOnItemClickListener(this)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return LiveStreamRecyclerAdapter(lifecycle)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 2)
    }

    override fun onPreInitView() {
        val padding = ScreenUtils.dpToPx(mContext, 6.0f)
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    override fun onLazyLoadData() {
        FirebaseStatisticManager.onFirebaseEvent("access_homepage")
        mvpPresenter.getHomeVideoRoomList(page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val room =
                with(this.adapter as LiveStreamRecyclerAdapter) {
                    // Bounds check: for 5 items only positions 0 to 4 pass, and an empty list or
                    // an out-of-range position yields null, so nothing opens.
                    if (data.isEmpty() || position < 0 || position > data.size - 1) {
                        null
                    } else {
                        this
                    }
                }?.let {
                    val item = it.data[position]
                    // Only inner item type 0 counts as a room; any other type also yields null, so
                    // the tap is ignored.
                    if (item.itemType == 0) {
                        return@let item
                    }
                    return@let null
                }
        room?.let {
            RoomNavigator.navigate(mContext, it.uid, it.type, it.avatar)
        }
    }

    override fun onLiveVideoRoomSucceed(data: List<HomeRoom>?) {
        // The no-rooms text and network-error icon travel with the data so the base list handling
        // has them when the result is empty.
        handleLoadResult(
                getString(R.string.no_user_living),
                R.mipmap.icon_network_error,
                data
        )
    }

    override fun showErrorPage() {
        showNetworkErr()
    }

    override fun onReloadRequested() {
        mvpPresenter.getHomeVideoRoomList(page)
    }

    override fun fetchData() {
        mvpPresenter.getHomeVideoRoomList(page)
    }
}
