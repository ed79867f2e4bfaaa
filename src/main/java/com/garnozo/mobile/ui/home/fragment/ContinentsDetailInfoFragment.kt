/*
 * Shows a three-column grid of countries for one continent, taken straight from the "COUNTRY_LIST"
 * argument instead of from the presenter. With refresh and load-more both off, loadFirstPage just
 * hands that list to the base list logic. Tapping a country opens CountryAnchorActivity with that
 * country as a parcelable extra. The list is cleared and dropped when the view is destroyed.
 */
package com.garnozo.mobile.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.home.activity.CountryAnchorActivity
import com.garnozo.mobile.ui.home.adpater.ContinentsDetailInfoAdapter
import com.pelridor.xchat_core.home.CountryInfo
import com.obdarel.sdk.pri_mini.ScreenUtils
import mvp.PresenterBinding

@PresenterBinding(HomePresenter::class)
class ContinentsDetailInfoFragment :
    BaseMvpListFragment<ContinentsDetailInfoAdapter, IHomeView, HomePresenter>(), IHomeView,
    BaseQuickAdapter.OnItemClickListener {

    /**
     * Set from arguments in onInitArguments; it stays null if the argument is absent.
     */
    var countryList : ArrayList<CountryInfo>? = null

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return ContinentsDetailInfoAdapter()
    }

    override fun beforeSetListener() {
        adapter.setOnItemClickListener(this)
    }

    override fun loadFirstPage() {
        // Passes the argument list as is, so a null list reaches onDataReceived as null.
        onDataReceived(countryList)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 3)
    }

    override fun onPreInitView() {
        // The same horizontal inset is applied to both sides, with no vertical padding.
        val sd = ScreenUtils.dpToPx(mContext, 6F)
        recyclerView.setPadding(
            sd, 0,
            sd, 0
        )
    }

    override fun onDestroyView() {
        countryList?.clear()
        countryList = null
        super.onDestroyView()
    }

    override fun onInitArguments(arguments: Bundle?) {
        countryList = arguments?.getParcelableArrayList("COUNTRY_LIST")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!isAdapterEmpty) {
            // Together with getOrNull, this bounds check lets an out-of-range tap do nothing.
            val data = this.adapter.data.takeIf { it.isNotEmpty() && position >= 0 && position <= it.size - 1 }
            data?.getOrNull(position)?.apply {
                val intent = Intent(mContext, CountryAnchorActivity::class.java)
                // The cast means each list element must implement Parcelable to be sent in the
                // Intent.
                intent.putExtra("COUNTRY_INFO", this as Parcelable)
                mContext.startActivity(intent)
            }
        }
    }
}
