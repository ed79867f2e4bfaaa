/*
 * Shows the gold-bean statement as a swipeable set of tabbed fragment pages: onCreate builds a
 * page list and a tab list, hands the tabs to a TextTabAdapter inside a CommonNavigator and the
 * pages to a PagerFragmentAdapter, and then links indicator and pager. The game page and game tab
 * are added only when ConfigManager.showGameEntrance() is true. Tab presses reach the pager
 * through selectTab, because the activity registers itself as the adapter's navigator.
 */
package com.garnozo.mobile.ui.me.bills.activity

import android.os.Bundle
import android.view.View.OnClickListener
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.binding.ActivityBillBinding
import app.home.TabSelectionListener
import app.home.TextTabAdapter
import mvp.PresenterBinding
import navigator.CommonNavigator
import app.tab.PagerFragmentAdapter
import app.ui.indicator.IndicatorBinder
import app.wallet.WalletDataCallback
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.me.bills.fragment.bean_bill.BeanBillExpenseMvpFragment
import com.garnozo.mobile.ui.me.bills.fragment.bean_bill.BeanBillGameMvpFragment
import com.garnozo.mobile.ui.me.bills.fragment.bean_bill.BeanBillRechargeMvpFragment
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.config.ConfigManager
import java.util.ArrayList

/**
 * 金豆账单
 */
@PresenterBinding(ChargePresenter::class)
class BeanBillActivity : BaseMvpActivity<WalletDataCallback, ChargePresenter>(),
    WalletDataCallback, TabSelectionListener {

    /**
     * Inflated lazily on first use, which is setContentView in onCreate, so the layout inflater is
     * ready by then.
     */
    private val binding by lazy { ActivityBillBinding.inflate(layoutInflater) }

    /**
     * Assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tabAdapter: TextTabAdapter

    /**
     * The index is a position in tabList, and it matches the same position in pages because both
     * lists are built in the same order.
     */
    override fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        binding.toolbar.setTitle(R.string.bill_bean_statement)
        // Read once so that the page list and the tab list are gated by the same value and always
        // have equal length, either 2 or 3.
        val showGameEntrance = ConfigManager.showGameEntrance()
        val pages = ArrayList<Fragment>(3)
        pages.add(BeanBillExpenseMvpFragment()) // 消费
        pages.add(BeanBillRechargeMvpFragment()) // 收益
        if (showGameEntrance) {
            pages.add(BeanBillGameMvpFragment())
        }
        val tabList = ArrayList<TabInfo>()
        tabList.add(TabInfo(1, getString(R.string.bill_consumer_expenditure)))
        tabList.add(TabInfo(2, getString(R.string.bean_bill_earning_records)))
        if (showGameEntrance) {
            tabList.add(TabInfo(3, getString(R.string.bill_game_record)))
        }
        tabAdapter = TextTabAdapter(this, tabList).apply {
            selectedColorRes = R.color.mm_theme
            textSizeSp = 16
        }
        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = tabAdapter
        }
        binding.indicator.navigator = commonNavigator
        commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        binding.viewPager.adapter = PagerFragmentAdapter(supportFragmentManager, pages)
        // The limit equals the page count, so with 3 pages every page stays alive and switching
        // tabs never rebuilds a fragment.
        binding.viewPager.offscreenPageLimit = tabList.size
        IndicatorBinder.bindViewPager(binding.indicator, binding.viewPager)
        // Passing this activity lets the adapter call selectTab when a tab is chosen.
        tabAdapter.navigator = this

        binding.toolbar.setOnBackBtnListener(OnClickListener {
            finish()
        })
    }

}
