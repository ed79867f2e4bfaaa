/*
 * Presents a bottom sheet of continents as tabs, each tab paging to a fragment that lists that
 * continent's countries. loadData starts the refresh spinner and asks HomePresenter for the
 * continents. The presenter answers through onGetVideoRoomContinentsResult, which rebuilds the tab
 * labels and fragments together, sets up the indicator and pager, and binds them. tabInfos and
 * fragments must keep the same length and order, since tab i selects page i. onDestroyView tears
 * the pager and fragments down so a new view starts from empty lists.
 */
package com.garnozo.mobile.ui.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpStatusDialogFragment
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.home.fragment.ContinentsDetailInfoFragment
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator
import com.pelridor.xchat_core.home.ContinentsInfo
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import com.garnozo.mobile.ui.home.adpater.TabPagerAdapter
import app.home.TabSelectionListener
import app.home.TextTabAdapter
import app.ui.indicator.IndicatorBinder
import mvp.PresenterBinding
import navigator.CommonNavigator
import utils.CollectionUtils
import viewpager.CustomViewPager

@PresenterBinding(HomePresenter::class)
class RoomContinentsListDialog : BaseMvpStatusDialogFragment<IHomeView, HomePresenter>(), IHomeView, TabSelectionListener {
    private var refreshLayout: SwipeRefreshLayout? = null
    private var indicator: MagicIndicator? = null
    private var viewPager: CustomViewPager? = null
    /**
     * These lazy lists are created without synchronization, so they must be touched from one
     * thread only.
     */
    private val tabInfos by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<TabInfo>()
    }
    val fragments by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<Fragment>()
    }

    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        indicator = contentView.findViewById(R.id.magic_indicator)
        refreshLayout = contentView.findViewById(R.id.swipe_refresh)
        viewPager = contentView.findViewById(R.id.viewpager)
    }

    override fun loadData() {
        // The result callback switches the spinner off again, on success and on failure alike.
        refreshLayout?.setRefreshing(true)
        mvpPresenter.getVideoRoomContinents()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_room_continents
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initListeners() {
        refreshLayout?.setOnRefreshListener(ContinentsRefreshListener(1))
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun setWindowSize(window: Window) {
        window.attributes?.dimAmount = 0.3f
        window.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * The tab adapter calls this because its navigator is this dialog, so tapping tab i
     * smooth-scrolls the pager to page i.
     */
    override fun onPageSelected(position: Int) {
        viewPager?.setCurrentItem(position, true)
    }

    override fun onDestroyView() {
        viewPager?.run {
            clearOnPageChangeListeners()
        }
        refreshLayout?.isRefreshing = false
        try {
            // Each stored fragment gets its own transaction, and the finally block empties the
            // list even if one of them throws.
            if (CollectionUtils.isNotEmpty(fragments) && context is FragmentActivity) {
                val supportFragmentManager = childFragmentManager
                fragments.forEach {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fragments.clear()
        }
        tabInfos.clear()
        super.onDestroyView()
    }

    override fun onGetVideoRoomContinentsResult(continentsInfos: List<ContinentsInfo>?) {
        // Cleared first so that a repeated result replaces the tabs instead of appending to them.
        tabInfos.clear()
        fragments.clear()
        refreshLayout?.isRefreshing = false
        // A null or empty answer shows an error toast and closes the dialog instead of leaving it
        // with no tabs.
        if (continentsInfos.isNullOrEmpty()) {
            SingleToastUtil.showToast(getString(R.string.return_data_error))
            dismiss()
            return
        }
        // Pull-to-refresh is turned off once data has arrived, so the continents load only once
        // per view.
        refreshLayout?.isEnabled = false
        continentsInfos.forEachIndexed { index, it ->
            tabInfos.add(TabInfo(index, it.continentName))
            fragments.add(ContinentsDetailInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("COUNTRY_LIST", it.countryList)
                }
                // 设置国家数据
            })
        }
        indicator?.run {
            val commonNavigator = CommonNavigator(this@RoomContinentsListDialog.context)
            val myIndicatorTabAdapter = TextTabAdapter(commonNavigator.context, tabInfos)
            myIndicatorTabAdapter.navigator = this@RoomContinentsListDialog
            myIndicatorTabAdapter.normalColorRes = R.color.color_7c7d7f
            myIndicatorTabAdapter.selectedColorRes = R.color.mm_theme
            myIndicatorTabAdapter.normalTextSize = 20f
            myIndicatorTabAdapter.lineWidthDp = 13f
            commonNavigator.adapter = myIndicatorTabAdapter
            setNavigator(commonNavigator)
        }
        viewPager?.run {
            val tabPagerAdapter = TabPagerAdapter(childFragmentManager, fragments)
            adapter = tabPagerAdapter
            // Equal to the page count, so every continent page stays created while the user
            // switches tabs.
            offscreenPageLimit = tabInfos.size
        }
        // Called last, once the indicator has its navigator and the pager has its adapter.
        IndicatorBinder.bindViewPager(indicator, viewPager)
    }
}
