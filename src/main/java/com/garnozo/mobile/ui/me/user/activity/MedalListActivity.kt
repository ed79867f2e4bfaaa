/*
 * Shows a user's medals in a two-tab pager whose tab ids 1 and 2 match the type each page fragment
 * receives. A tab tap on the indicator reaches selectTab through the adapter callback, which is
 * this activity. IndicatorBinder keeps the indicator in step with swipes. _binding is lateinit and
 * set in setContentView, so that must run before initiate. View model LiveData drives the loading
 * view and shows toasts for failures and for a successful medal wear.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import androidx.activity.viewModels
import callback.GiftCallback
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel
import com.pelridor.xchat_core.home.TabInfo
import app.binding.ActivityMedalListBinding
import app.ui.indicator.IndicatorBinder
import kotlin.LazyThreadSafetyMode
import navigator.TabNavigator
import app.tabs.FixedTabPagerAdapter
import presenter.PresenterBinding
import app.home.PagerIndicatorAdapter

@PresenterBinding(MinePresenter::class)
class MedalListActivity : Hilt_MedalListActivity(), GiftCallback {

    private lateinit var _binding: ActivityMedalListBinding

    /**
     * Lazy without locking, so it is safe only while it is read on one thread, as initiate and the
     * fragment factory do here.
     */
    private val userIdArg by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra(Keys.MEDAL_COLLECTION_USER_ID_ARG, 0L) }

    val viewModel: MedalViewModel by viewModels()

    override fun setContentView(): View = ActivityMedalListBinding.inflate(layoutInflater).also {
        _binding = it
    }.root

    override fun blackStatusBar(): Boolean = false

    override fun initiate() {
        // The group view is visible only when the user id belongs to the current user; for anyone
        // else it is removed from layout.
        val isMyself = viewModel.isMyself(userIdArg)
        _binding.group.visibility =  if(isMyself) View.VISIBLE else View.GONE
        _binding.toolbar.back()
        _binding.toolbar.setOnRightImgBtnClickListener {  }
        val tabList = ArrayList<TabInfo>(2)
        tabList.add(TabInfo(1, getString(R.string.medal_type_1)))
        tabList.add(TabInfo(2, getString(R.string.medal_type_2)))
        val adapter = PagerIndicatorAdapter(this, tabList)
        adapter.callback = this
        val commonNavigator = TabNavigator(this)
        commonNavigator.adapter = adapter
        commonNavigator.isAdjustMode = true
        _binding.indicator.navigator = commonNavigator
        // The pager index is shifted by one, so page 0 gets type 1 and page 1 gets type 2,
        // matching the tab ids above.
        val fragmentFactory = { position: Int -> MedalListFragment.newInstance(userIdArg, position + 1) }
        _binding.viewPager.adapter = FixedTabPagerAdapter(supportFragmentManager, fragmentFactory)
        // With only two pages, this limit keeps both fragments alive when the other one is
        // showing.
        _binding.viewPager.offscreenPageLimit = 2
        IndicatorBinder.bindViewPager(_binding.indicator, _binding.viewPager)
        _binding.drawableText.setOnClickListener { }

        viewModel.medalList.observe(this) { medals -> }
        viewModel.allMedals.observe(this) {}
        // The loading view is hidden whenever loading is false, whatever the result was.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                //加载数据开始显示LoadingView
                _binding.loadingView.visibility = View.VISIBLE
                _binding.loadingView.showLoading()
            } else {
                //结束加载后，根据具体返回的结果判断是否需要关闭LoadingView
                _binding.loadingView.visibility = View.GONE
            }
        }
        viewModel.events.observe(this) {
            when (val event = it) {
                is BaseUserModel.Event.Failure -> {
                    // A failure with a null message shows no toast.
                    event.error.msg?.showToast()
                }

                is BaseUserModel.Event.Success -> {

                }
            }
        }

        // Result of wearing a medal: the error message is shown on failure and a fixed success
        // text on success.
        viewModel.wearMedal.observe(this) {
            when (val event = it) {
                is BaseUserModel.Event.Failure -> {
                    event.error.msg?.showToast()
                }

                is BaseUserModel.Event.Success -> {
                    "佩戴成功".showToast()
                }
            }
        }
    }

    /**
     * GiftCallback override, reached through the indicator adapter's callback. It scrolls the
     * pager to the tapped tab with animation.
     */
    override fun selectTab(index: Int) {
        _binding.viewPager.setCurrentItem(index, true)
    }
}
