/*
 * Shows a user's medals in a two-tab pager whose tab ids 1 and 2 match the type each page fragment
 * receives. A tab tap on the indicator reaches selectTab through the adapter callback, which is
 * this activity. IndicatorBinder keeps the indicator in step with swipes. _binding is lateinit and
 * set in setContentView, so that must run before initiate. View model LiveData drives the medal
 * wall, the wear label, loading dialogs and toasts through MedalListUiObserver. The wear label turns
 * edit mode on, and in edit mode saves the chosen medals to their pits (/medal/wear/v2).
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import androidx.activity.viewModels
import callback.GiftCallback
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel
import com.garnozo.mobile.ui.me.user.viewmodels.SaveWearMedalsCallback
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.util.util.json.JsonParser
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

    lateinit var _binding: ActivityMedalListBinding

    /**
     * Lazy without locking, so it is safe only while it is read on one thread, as initiate and the
     * fragment factory do here.
     */
    val userIdArg = lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra(Keys.MEDAL_COLLECTION_USER_ID_ARG, 0L) }

    val viewModel: MedalViewModel by viewModels()

    override fun setContentView(): View = ActivityMedalListBinding.inflate(layoutInflater).also {
        _binding = it
    }.root

    override fun blackStatusBar(): Boolean = false

    override fun initiate() {
        // The group view is visible only when the user id belongs to the current user; for anyone
        // else it is removed from layout.
        val isMyself = viewModel.isMyself(userIdArg.value)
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
        commonNavigator.adjustMode = true
        _binding.indicator.navigator = commonNavigator
        // The pager index is shifted by one, so page 0 gets type 1 and page 1 gets type 2,
        // matching the tab ids above.
        _binding.viewPager.adapter = FixedTabPagerAdapter(supportFragmentManager, MedalListFragmentFactory(this, 0))
        // With only two pages, this limit keeps both fragments alive when the other one is
        // showing.
        _binding.viewPager.offscreenPageLimit = 2
        IndicatorBinder.bindViewPager(_binding.indicator, _binding.viewPager)
        _binding.drawableText.setOnClickListener {
            val isLoading = viewModel.isLoading.value
            // Only a true edit flag takes the save path; false or null logs the wear-badge event
            // and turns edit mode on instead.
            if (isLoading == true) {
                val loadingState = viewModel.uiState.showLoading()
                viewModel.mutableEvents.value = loadingState
                val wearPositions = HashMap<String, Any>()
                val medalList = viewModel.mutableMedalList.value
                var index = 0
                if (medalList != null) {
                    // Medals are paired by position. With mutableMedalList [A, B] and
                    // mutableAllMedals [P, Q], the map becomes {P's pit name: A's id, Q's pit
                    // name: B's id}. mutableAllMedals must hold at least as many entries as
                    // the list, and a repeated pit name keeps the last id.
                    for (item in medalList) {
                        val medal = item
                        wearPositions[viewModel.mutableAllMedals.value!![index]!!.pitName] = medal.id
                        index++
                    }
                }
                val callback = SaveWearMedalsCallback(viewModel)
                val repository = viewModel.medalRepository
                val params = repository.defaultParams
                // The whole pit-name map goes as one JSON string under the wearPosition key of
                // the repository's default params, posted to requestMedalWear() with a
                // SaveWearMedalsCallback built from this view model.
                params["wearPosition"] = JsonParser.toJson(wearPositions)
                repository.postRequest(UriProvider.requestMedalWear(), params, callback)
            } else {
                FirebaseStatisticManager.onFirebaseEvent("Click_wear_badge_v1480")
                viewModel.isLoading.value = true
            }
        }

        // The medal wall follows the chosen medals and the pits; the edit flag (isLoading, which
        // the list pages also read) switches the wall and the wear label; events carry UiState.
        viewModel.medalList.observe(this, MedalListUiObserver(this, 1)::invoke)
        viewModel.allMedals.observe(this, MedalListUiObserver(this, 2)::invoke)
        viewModel.isLoading.observe(this, MedalListUiObserver(this, 3)::invoke)
        viewModel.events.observe(this, MedalListUiObserver(this, 0)::invoke)
    }

    /**
     * GiftCallback override, reached through the indicator adapter's callback. It scrolls the
     * pager to the tapped tab with animation.
     */
    override fun selectTab(index: Int) {
        _binding.viewPager.setCurrentItem(index, true)
    }
}
