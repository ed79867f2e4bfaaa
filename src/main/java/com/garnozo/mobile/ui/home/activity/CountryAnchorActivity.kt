/*
 * Shows one country's live rooms as a paged, two-column grid and opens a room when a cell is
 * tapped. readIntent supplies the CountryInfo: its countryShort keys every page request sent
 * through HomePresenter, and its countryName titles the screen. The presenter answers through
 * onGetCountryVideoRoomListResult, which hands each page to the base list handling.
 */
package com.garnozo.mobile.ui.home.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.home.adpater.CountryGroupAnchorAdapter
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.obdarel.sdk.pri_mini.ScreenUtils
import mvp.PresenterBinding
import app.model.domain.RoomNavigator

/**
 * 国家详情页-主播
 */
@PresenterBinding(HomePresenter::class)
class CountryAnchorActivity : BaseMvpListActivity<CountryGroupAnchorAdapter, IHomeView, HomePresenter>(), IHomeView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var countryInfo: CountryInfo? = null

    override fun createLayoutManager(): RecyclerView.LayoutManager =
            GridLayoutManager(this, 2)

    override fun onListViewReady() {
        adapter?.setOnItemClickListener(this)
    }

    override fun initData() {
        // The value returned by ScreenUtils.dpToPx for 6f becomes the grid's left and right padding; top and
        // bottom stay 0.
        val padding: Int = ScreenUtils.dpToPx(this, 6f)
        recyclerView?.setPadding(padding, 0, padding, 0)
    }

    override fun readIntent(intent: Intent) {
        // Falls back to an empty CountryInfo when the extra is missing, so countryInfo is non-null
        // afterwards. Its countryShort may still be null, and the requests below turn that into an
        // empty string.
        countryInfo = intent.getParcelableExtra<CountryInfo>("COUNTRY_INFO")
                ?: CountryInfo()
    }

    /**
     * loadData and prepareRequest send the same request for currentPage, so first load and later
     * pages share one path.
     */
    override fun loadData() {
        mvpPresenter.getCountryVideoRoom(currentPage, countryInfo?.countryShort ?: "")
    }

    override fun prepareRequest() {
        mvpPresenter.getCountryVideoRoom(currentPage, countryInfo?.countryShort ?: "")
    }

    /**
     * Passes the page to handleLoadResult together with the no-user-living text and the
     * network-error icon for its empty-state display.
     */
    override fun onGetCountryVideoRoomListResult(list: List<HomeRoom>?) {
        handleLoadResult(getString(R.string.no_user_living), R.mipmap.icon_network_error, list)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!isAdapterEmpty) {
            val data = this.adapter!!.data
            // An out-of-range position yields null instead of throwing; for example, position 5 on
            // a 5-item list is skipped. The cast assumes every item is a HomeRoom.
            val homeRoom = (if (position in 0..(data.size - 1)) data[position] else null) as HomeRoom?
            if (homeRoom != null) {
                RoomNavigator.openRoom(this, homeRoom.uid, homeRoom.type, homeRoom.avatar)
            }
        }
    }

    override fun createAdapter(): CountryGroupAnchorAdapter {
        return CountryGroupAnchorAdapter()
    }

    /**
     * Uses the app name when countryName is null.
     */
    override fun getTitleText(): String {
        return countryInfo?.countryName ?: getString(R.string.app_name)
    }
}
