/*
 * Shows the live rooms for one tag in a two-column grid, on the same list base class as the
 * country grid. The tag id comes from the "TAG_ID" argument; first load, paging and reload all
 * request the current page of that tag's rooms from the presenter, whose reply arrives in
 * onGetTagVideoRoomListResult. Tapping a cell enters its room, passing the game type along with
 * the id, type and avatar.
 */
package com.garnozo.mobile.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.home.adpater.LiveStreamByTagAdapter
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.obdarel.sdk.pri_mini.ScreenUtils
import mvp.PresenterBinding
import app.model.domain.RoomNavigator

/**
 * Live-room grid for one tag.
 */
@PresenterBinding(HomePresenter::class)
class HomeLiveStreamByTagFragment : BaseMvpListFragment<LiveStreamByTagAdapter, IHomeView, HomePresenter>(), IHomeView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays 0 when there is no bundle or no "TAG_ID" key, so requests then ask for tag 0.
     */
    private var tagId: Int = 0

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return LiveStreamByTagAdapter()
    }

    override fun beforeSetListener() {
        adapter.setOnItemClickListener(this)
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 2)
    }

    override fun onPreInitView() {
        // Horizontal padding around the grid.
        val margin = ScreenUtils.dpToPx(mContext, 6f)
        recyclerView.setPadding(margin, 0, margin, 0)
    }

    override fun onReloadRequested() {
        mvpPresenter.getTagVideoRoomList(tagId, page)
    }

    override fun fetchData() { mvpPresenter.getTagVideoRoomList(tagId, page) }

    override fun onGetTagVideoRoomListResult(result: List<HomeRoom>?) {
        // The presenter delivers HomeRoom items; the list is cast to the adapter's RoomInfo list
        // before handleLoadResult receives it.
        handleLoadResult(getString(R.string.no_user_living), R.mipmap.icon_network_error, result as MutableList<RoomInfo>?)
    }

    override fun onInitArguments(bundle: Bundle?) {
        tagId = bundle?.getInt("TAG_ID", 0) ?: 0
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on an empty grid do nothing, and getOrNull below also ignores positions beyond the
        // data.
        if (isAdapterEmpty()) return
        val roomInfo = this.adapter.data.getOrNull(position) as? HomeRoom
        if (roomInfo != null) {
            // Unlike the country grid, this also passes the room's game type.
            RoomNavigator.enterRoom(mContext, roomInfo.getUid(), roomInfo.getType(), roomInfo.getAvatar(), roomInfo.getGameType())
        }
    }


    override fun onLazyLoadData() { mvpPresenter.getTagVideoRoomList(tagId, page) }

    override fun showErrorPage() { super.showNetworkErr() }


}
