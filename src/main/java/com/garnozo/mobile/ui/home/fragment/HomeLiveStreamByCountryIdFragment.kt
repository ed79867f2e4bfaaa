/*
 * Shows the live rooms of one country in a two-column grid, relying on the list base class for
 * paging, empty and error states. The country arrives in the arguments under "COUNTRY_INFO"; the
 * first load, each further page and a reload all ask the presenter for the current page of that
 * country's rooms. The presenter answers through onGetCountryVideoRoomListResult, which passes the
 * list to handleLoadResult, and tapping a cell enters that room.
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
import com.garnozo.mobile.ui.home.adpater.CountryGroupAnchorAdapter
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.obdarel.sdk.pri_mini.ScreenUtils
import mvp.PresenterBinding
import app.model.domain.RoomNavigator

/**
 * Live-room grid for one country.
 */
@PresenterBinding(HomePresenter::class)
class HomeLiveStreamByCountryIdFragment :
    BaseMvpListFragment<CountryGroupAnchorAdapter, IHomeView, HomePresenter>(),
    IHomeView,
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Null when the argument was absent; requests then go out with an empty country code.
     */
    private var countryInfo: CountryInfo? = null

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return CountryGroupAnchorAdapter()
    }


    override fun beforeSetListener() {
        adapter.setOnItemClickListener(this)
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 2)
    }

    override fun onPreInitView() {
        // Horizontal padding around the grid.
        val margin = ScreenUtils.dpToPx(mContext, 10f)
        recyclerView.setPadding(margin, 0, margin, 0)
    }

    override fun onReloadRequested() {
        // Same request as fetchData and onLazyLoadData; page belongs to the base class, so which
        // page is fetched depends on its value when this runs.
        mvpPresenter.getCountryVideoRoom(page, countryInfo?.getCountryShort() ?: "")
    }

    override fun fetchData() {
        mvpPresenter.getCountryVideoRoom(page, countryInfo?.getCountryShort() ?: "")
    }

    /**
     * The list goes to handleLoadResult as the adapter's untyped list, along with the text and icon
     * to use when there is nothing to show.
     */
    override fun onGetCountryVideoRoomListResult(result: List<HomeRoom>?) {
        handleLoadResult(
            getString(R.string.no_user_living),
            R.mipmap.icon_network_error,
            result as MutableList<Any?>?
        )
    }

    override fun onInitArguments(bundle: Bundle?) {
        countryInfo = bundle?.getParcelable("COUNTRY_INFO")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps are ignored while the adapter holds no rooms.
        if (isAdapterEmpty()) return
        // getOrNull turns a position past the end of the data into no action instead of an
        // exception.
        val roomInfo = this.adapter.data.getOrNull(position) as HomeRoom?
        if (roomInfo != null) {
            RoomNavigator.enterRoom(
                mContext,
                roomInfo.uid,
                roomInfo.type,
                roomInfo.avatar
            )
        }
    }


    override fun onLazyLoadData() {
        mvpPresenter.getCountryVideoRoom(page, countryInfo?.getCountryShort() ?: "")
    }

    override fun showErrorPage() {
        // Every error page reuses the base class's network-error view.
        super.showNetworkErr()
    }


}
