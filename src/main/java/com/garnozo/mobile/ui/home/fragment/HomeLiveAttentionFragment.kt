/*
 * Lists followed rooms in a two-column grid inside AudioLiveFragment's pager. Initial load, fetch
 * and reload all call getRoomAttention with roomType and the current page, and the success
 * callback feeds handleLoadResult with an empty-state text and icon. Scroll events go to a
 * listener built with the parent AudioLiveFragment, which may be null. Taps enter rooms, open
 * profiles, or hide the recommendation block and refetch.
 */
package com.garnozo.mobile.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.room.layoutmanager.NoBugGridLayoutManager
import com.garnozo.mobile.ui.home.adpater.HomeAttentionMainAdapter
import com.pelridor.xchat_core.Constants
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.home.HomeRoom
import com.obdarel.sdk.pri_mini.ScreenUtils
import mvp.PresenterBinding
import app.util.UserInfoNavigator
import app.model.domain.RoomNavigator

@PresenterBinding(HomePresenter::class)
class HomeLiveAttentionFragment :
    BaseMvpListFragment<HomeAttentionMainAdapter, IHomeView, HomePresenter>(), IHomeView,
    BaseQuickAdapter.OnItemClickListener , BaseQuickAdapter.OnItemChildClickListener{

    // 房间类型
    private var roomType = 6
    /**
     * Every instance uses the same adapter type.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return HomeAttentionMainAdapter()
    }

    override fun beforeSetListener() {
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return NoBugGridLayoutManager(mContext, 2)
    }

    override fun onPreInitView() {
        // The 65dp bottom padding keeps the last row from ending flush with the bottom of the
        // list.
        val sd = ScreenUtils.dpToPx(mContext, 11F)
        recyclerView.setPadding(
            sd, 0,
            sd, 65.dp
        )
        // Takes the first AudioLiveFragment among the activity's fragments; if none is found, null
        // is passed on.
        val homeFragment = activity?.supportFragmentManager?.fragments
            ?.firstOrNull { it is AudioLiveFragment } as? AudioLiveFragment
        recyclerView.addOnScrollListener(AudioLiveScrollListener(homeFragment))
    }

    override fun fetchData() {
        mvpPresenter.getRoomAttention(roomType, page)
    }

    override fun onReloadRequested() {
        mvpPresenter.getRoomAttention(roomType, page)
    }

    /**
     * If arguments exist but lack "roomType", getInt returns 0 and replaces the default 6; with no
     * arguments at all, 6 is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            roomType = bundle.getInt("roomType")
        }
    }
    override fun onHomeAttentionListSuccess(roomInfoList: List<HomeRoom?>) {
        //当fragment已被销毁，则不做界面刷新
        if (view == null) {
            return
        }
        // An empty result shows the no-one-live text; the network-error icon is passed as well.
        handleLoadResult(
            getString(R.string.no_user_living),
            R.mipmap.icon_network_error, roomInfoList)
    }
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!isAdapterEmpty) {
            val data = this.adapter.data
            val room = data.getOrNull(position) as? HomeRoom
            // Only the close icon on an existing row counts.
            val event = view?.id == R.id.iv_close

            if (room != null && event) {
                // Turning the flag off and refetching reloads the list without the recommendation
                // block.
                Constants.SHOW_RECOMMEND_ROOM = false;
                fetchData()
            }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!isAdapterEmpty) {
            val data = this.adapter.data
            // Only item types 0 and 6 respond: type 0 enters the room, type 6 opens the user's
            // profile, and any other type does nothing.
            (data.getOrNull(position) as? HomeRoom)?.takeIf { it.itemType == 0 || it.itemType == 6 }?.apply {
                if (itemType == 0){
                    //房间
                    RoomNavigator.enterRoom(mContext, uid, type, this.avatar)
                }else{
                    UserInfoNavigator.openUserInfo(uid, mContext)
                }
            }
        }
    }

    override fun onLazyLoadData() {
        mvpPresenter.getRoomAttention(roomType, page)
    }

    /**
     * Errors always show the network-error page.
     */
    override fun showErrorPage() {
        showNetworkErr()
    }
}
