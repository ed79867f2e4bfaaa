/*
 * Shows the general bill as tabbed pages for expense, charge records and, when
 * ConfigManager.showGameEntrance() allows it, game records. onCreate fills two parallel lists,
 * pages for the PagerFragmentAdapter and TabInfo entries for the TextTabAdapter, then joins
 * indicator and ViewPager. Tab presses come back through selectTab, which moves the pager, because
 * the activity is set as the adapter's navigator.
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
import com.garnozo.mobile.ui.me.bills.fragment.BillExpenseMvpFragment
import com.garnozo.mobile.ui.me.bills.fragment.BillGameMvpFragment
import com.garnozo.mobile.ui.me.bills.fragment.BillRechargeMvpFragment
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.manager.config.ConfigManager
import java.util.ArrayList

@PresenterBinding(ChargePresenter::class)
class BillActivity : BaseMvpActivity<WalletDataCallback, ChargePresenter>(), WalletDataCallback,
    TabSelectionListener {

    /**
     * Created on first access in onCreate via setContentView, so nothing may touch it before the
     * activity has a layout inflater.
     */
    private val binding by lazy { ActivityBillBinding.inflate(layoutInflater) }
    private lateinit var tabAdapter: TextTabAdapter

    /**
     * Tab index and page index line up only because pages and tabList are filled in the same order
     * under the same flag.
     */
    override fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // A single read keeps both lists consistent. Reading the flag twice could give 3 tabs with
        // 2 pages.
        val showGameEntrance = ConfigManager.showGameEntrance()
        val pages = ArrayList<Fragment>(3)
        pages.add(BillExpenseMvpFragment()) // 消费
        pages.add(BillRechargeMvpFragment()) // 充值
        if (showGameEntrance) {
            pages.add(BillGameMvpFragment())
        }
        val tabList = ArrayList<TabInfo>()
        tabList.add(TabInfo(1, getString(R.string.bill_consumer_expenditure)))
        // The second tab is titled as charge records, which is where this screen differs from the
        // bean statement.
        tabList.add(TabInfo(2, getString(R.string.bill_charge_record)))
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
        // With all 2 or 3 pages kept off-screen, every fragment is created once and survives tab
        // switches.
        binding.viewPager.offscreenPageLimit = tabList.size
        IndicatorBinder.bindViewPager(binding.indicator, binding.viewPager)
        // Must be set so that tab presses reach selectTab.
        tabAdapter.navigator = this

        binding.toolbar.setOnBackBtnListener(OnClickListener {
            finish()
        })
    }

}
