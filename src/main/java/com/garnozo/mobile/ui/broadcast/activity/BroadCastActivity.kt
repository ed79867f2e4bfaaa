/*
 * Hosts a two-tab broadcast screen whose title, status bar and starting tab come from intent
 * extras. onCreate inflates the binding, picks the title from the isBackPack flag, wires a
 * CommonNavigator indicator to a ViewPager2 and jumps to the tab given by recordType. The fragment
 * list is created lazily and reused by the tab adapter and the page limit, so both see the same
 * two entries.
 */
package com.garnozo.mobile.ui.broadcast.activity

import android.os.Bundle
import android.util.SparseArray
import app.binding.BroadCastBinding
import app.callbacks.BroadCastClickListener
import app.callbacks.BroadCastPageListener
import app.home.BroadCastTabAdapter
import mvp.PresenterBinding
import navigator.CommonNavigator
import app.bellerio.BelleRioPagerAdapter
import app.ui.indicator.IndicatorBinder
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastBaseFragment
import com.garnozo.mobile.ui.broadcast.presenter.BroadCastPresenter
import com.pelridor.xchat_core.discover.ExploreFullBanner
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.home.TabInfo
import view.BroadCastView

@PresenterBinding(BroadCastPresenter::class)
class BroadCastActivity : BaseMvpActivity<BroadCastView, BroadCastPresenter>(), BroadCastView {

    /**
     * One TabInfo per broadcast type (BroadCastTabsFactory); recordType indexes this order.
     */
    private val tabsLazy = lazy(LazyThreadSafetyMode.NONE, BroadCastTabsFactory(this))

    val pageCache = SparseArray<BroadCastBaseFragment>()

    val tabs: ArrayList<TabInfo> get() = tabsLazy.value

    lateinit var _binding: BroadCastBinding

    var isBackPack = false

    private var recordType = 0

    override fun blackStatusBar(): Boolean {
        // Reads the same isBackPack extra as onCreate, so the status bar style matches the
        // backpack title.
        return intent.getBooleanExtra("isBackPack", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = BroadCastBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        isBackPack = intent.getBooleanExtra("isBackPack", false)
        recordType = intent.getIntExtra("recordType", 0)

        // Backpack mode swaps the title and hides the right icon; otherwise the right icon stays
        // as the layout defines it.
        if (isBackPack) {
            _binding.titleText.text = getString(R.string.gift_item_title_package)
            _binding.rightIcon.setGone()
        } else {
            _binding.titleText.text = getString(R.string.all_broadcast)
        }

        val tabAdapter = tabsLazy.value.let {
            BroadCastTabAdapter(this, it).apply {
                // A tab click (TabClickListener kind 2) moves this activity's pager.
                pager = this@BroadCastActivity
            }
        }

        val navigator = CommonNavigator(this)
        navigator.adapter = tabAdapter
        _binding.indicator.navigator = navigator

        IndicatorBinder.bindViewPager2(_binding.indicator, _binding.pager)
        _binding.pager.run {
            // The limit equals the tab count, two, so ViewPager2 keeps the neighbouring tab page
            // alive as well as the current one.
            offscreenPageLimit = tabsLazy.value.size
            adapter = BelleRioPagerAdapter(this@BroadCastActivity, 1)
            registerOnPageChangeCallback(
                    BroadCastPageListener(this@BroadCastActivity)
            )
        }

        _binding.rightIcon.setOnClickListener(BroadCastClickListener(this, 0))

        _binding.leftIcon.setOnClickListener(BroadCastClickListener(this, 1))

        // Only jump to the requested tab when it exists
        recordType.takeIf {
            // For example recordType 1 opens the second tab, while 5 or -1 falls outside indices
            // 0..1 and leaves the pager on its default page.
            it in tabsLazy.value.indices
        }?.let {
            _binding.pager.currentItem = recordType
        }
    }

    override fun showBanners(banners: List<ExploreFullBanner>?) {

    }

}
