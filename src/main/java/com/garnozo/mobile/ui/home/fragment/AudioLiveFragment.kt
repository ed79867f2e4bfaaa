/*
 * Hosts the audio-live home tab: a two-page pager with a linked indicator, a search shortcut and a
 * floating entry view that tucks itself against screen edges. onLazyLoadData rebuilds the tab list
 * and then either refreshes or creates the pager adapter. onDestroyView clears that state so the
 * next load starts fresh. Both the indicator adapter and the pager adapter share the same tabs
 * list, so its contents must be set before either is notified.
 */
package com.garnozo.mobile.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.ui.indicator.IndicatorBinder
import app.binding.HomeAudioLiveFragmentBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.search.compose.SearchActivityV2
import com.pelridor.xchat_core.home.TabInfo
import com.pelridor.xchat_core.statistic.EventId
import navigator.CommonNavigator
import app.home.FragmentCallback
import app.home.HomeTabAdapter
import mvp.PresenterBinding
import app.tabs.TabPagerAdapter

@PresenterBinding(HomePresenter::class)
class AudioLiveFragment : BaseMvpFragment<IHomeView, HomePresenter>(),
    IHomeView, FragmentCallback {

    private var binding: HomeAudioLiveFragmentBinding? = null
    /**
     * LazyThreadSafetyMode.NONE means the list may only be touched from one thread, here the main
     * thread.
     */
    private val tabs = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<TabInfo>() }
    private var pagerAdapter: TabPagerAdapter? = null

    /**
     * Static so Java callers can open search through the fragment's mContext without holding an
     * instance method.
     */
    companion object {
        @JvmStatic
        fun newInstance(): AudioLiveFragment {
            return AudioLiveFragment()
        }

        @JvmStatic
        fun openSearch(fragment: AudioLiveFragment) {
            val context = fragment.mContext
            context.startActivity(Intent(context, SearchActivityV2::class.java))
        }
    }

    fun getTabList(): ArrayList<TabInfo> {
        return tabs.value
    }

    /**
     * Moves the entry view half off the edge it rests on and fades it.
     */
    fun animateEntryFloatView() {
        binding?.liveEventsEntryView?.run {
            // A call that arrives while the view is animating is ignored.
            if (animating) {
                return
            }
            // Once tucked, a further call only pushes pendingTask back to run one second later.
            if (snapped) {
                mainHandler.removeCallbacks(pendingTask)
                mainHandler.postDelayed(pendingTask, 1000)
                return
            }
            // Exact float comparisons, so only a view resting precisely on an edge moves: with
            // width 100 and screenWidth 1080, x 0 becomes -50 and x 980 becomes 1030, while x 500
            // stays put.
            val nextX: Float = when (x) {
                0F -> -width.toFloat() / 2L
                screenWidth - width.toFloat() -> screenWidth - width.toFloat() / 2L
                else -> x
            }
            // Likewise, a view resting on the status-bar line rises to -height/2, and one on the
            // bottom edge drops half below it.
            val nextY: Float = when (y) {
                statusBarHeight.toFloat() -> -height.toFloat() / 2L
                screenHeight - height.toFloat() -> screenHeight - height.toFloat() / 2L
                else -> y
            }
            // Set before the animation starts, so repeat calls take the early path above.
            snapped = true
            animate()
                .setDuration(500)
                .setInterpolator(LinearInterpolator())
                .setListener(this@run)
                .x(nextX)
                .y(nextY)
                .alpha(0.5f)
                .start()
            // Any earlier pending run is removed first, so only one is queued, three seconds out.
            mainHandler.removeCallbacks(pendingTask)
            mainHandler.postDelayed(pendingTask, 3000)
        }
    }

    override fun onTabSelected(position: Int) {
        binding?.homeContentPager?.currentItem = position
        // Only the first page, the follow tab, logs this analytics event.
        if (position == 0) {
            EventId.onFirebaseEvent("click_voice_follow_1360")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = HomeAudioLiveFragmentBinding.bind(it)
        }
    }

    /**
     * Clearing the tabs and dropping the adapter makes onLazyLoadData build a new adapter against
     * the new view.
     */
    override fun onDestroyView() {
        getTabList().clear()
        pagerAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_home_audio_live


    override fun onLazyLoadData() {
        // Positions 0 and 1 are fixed: follow, then party room.
        getTabList().apply {
            clear()
            add(0, TabInfo(0, getString(R.string.main_attention)))
            add(1, TabInfo(1, getString(R.string.party_room)))
        }
        val indicatorAdapter = HomeTabAdapter(mContext, getTabList())
        indicatorAdapter.theme = this@AudioLiveFragment
        binding?.homeIndicator?.navigator =
            CommonNavigator(mContext).also { it.adapter = indicatorAdapter }
        // An existing adapter is only notified; otherwise a new one is made whose factory returns
        // the followed party rooms for the first tab and the party rooms by country for the
        // second, both of room type 3 (audio).
        pagerAdapter?.notifyDataSetChanged() ?: TabPagerAdapter(
            childFragmentManager, getTabList()
        ) { position ->
            (if (position == 0) HomeLiveAttentionFragment() else HomePageLiveCountryFragment())
                .apply { arguments = Bundle().apply { putInt("roomType", 3) } }
        }.let {
            pagerAdapter = it
            binding?.homeContentPager?.adapter = it
        }
        // With two tabs the limit is 2, keeping both pages alive while swiping.
        binding?.homeContentPager?.offscreenPageLimit = getTabList().size
        binding?.homeIndicator?.let { indicator ->
            binding?.homeContentPager?.let { pager ->
                IndicatorBinder.bindViewPager(indicator, pager)
            }
        }
        binding?.homeContentPager?.setCurrentItem(1, true)
        binding?.ivRankList?.setOnClickListener(AudioLiveClickListener(this, 1))
        // Posted so the indicator refresh runs after the current layout pass.
        view?.post {
            indicatorAdapter.notifyDataSetChanged()
        }
    }

    override fun onSetListener() {
        binding?.homeContentPager?.addOnPageChangeListener(HomePagerSelectionListener(this, 2))
        binding?.userScanIv?.setOnClickListener {
            openSearch(this)
        }
    }
}
