/*
 * Builds the discover screen: a pull-to-refresh grid of rooms whose header holds a banner, a
 * horizontal popular list, three streamer-type tabs, a game-center entry and a Compose area. State
 * is shared with the host activity through DiscoverViewModel. onViewCreated first builds the views
 * and the header, then starts collectors tied to the view's lifecycle that read headerBinding
 * through safe calls. The streamer-type flow decides which tabs are shown and selects the first
 * one available, which also tells the view model which type to load. onResume rebuilds the banner
 * only when the game-entrance setting differs from the cached flag.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DiscoverBinding
import app.binding.HeaderDiscoverBinding
import app.decoration2.GridItemOffsetDecoration
import app.effects.FriendsSelectListener
import com.garnozo.mobile.R
import com.garnozo.mobile.model.discover.DiscoverViewModel
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.garnozo.mobile.room.avroom.adapter.VideoRoomClosedAdapter
import com.garnozo.mobile.ui.discover.bean.DiscoverPopularItem
import com.garnozo.mobile.ui.discover.constants.DiscoverStreamerTypeEnum
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBox
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.zhpan.bannerview.BannerViewPager
import dagger.hilt.android.AndroidEntryPoint
import discover.BroadcastAdapter
import discover.PopularAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 发现页
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {

    /**
     * Scoped to the activity, so every fragment of the same activity gets this instance; the code
     * reads it through discoverViewModel().
     */
    private val discoverActivityWire by activityViewModels<DiscoverViewModel>()
    /**
     * Set in createContentView and cleared in onDestroyView, so it is null outside the view's
     * lifetime; every use goes through a safe call.
     */
    var binding: DiscoverBinding? = null
    /**
     * Inflated on its own in onViewCreated and handed to roomAdapter as its header; it stays null
     * until then, so onResume and the collectors only touch it through safe calls.
     */
    var headerBinding: HeaderDiscoverBinding? = null

    /**
     * 是否显示游戏入口的缓存
     */
    var showGameEntranceCache: Boolean? = null

    /**
     * Holds the banner built in onResume; it is replaced each time the game-entrance setting is
     * seen to change.
     */
    var bannerView: BannerViewPager<*>? = null

    var banners: List<*>? = null

    private val scheduleLazy by activityViewModels<EventsScheduleViewModel>()
    private val startLazy by activityViewModels<EventsStartViewModel>()
    val liveEventsBox: LiveEventsBox = LiveEventsBox()

    /**
     * Registered when the fragment is constructed, since result launchers must be registered
     * before the fragment starts; results go to DiscoverRefreshAndResultListener, the same class
     * used for pull-to-refresh.
     */
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DiscoverRefreshAndResultListener(this@DiscoverFragment)
        )

    /**
     * 直播间列表
     */
    private val roomAdapter: VideoRoomClosedAdapter by lazy(DiscoverAdapterProvider(this, 1))
    /**
     * Created lazily on first use, in onViewCreated, by the same provider class as roomAdapter but
     * with a different integer argument.
     */
    private val popularAdapter: PopularAdapter by lazy(DiscoverAdapterProvider(this, 0))

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        binding = DiscoverBinding.bind(inflater.inflate(R.layout.fragment_discover, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, and holding it would keep
        // the destroyed hierarchy in memory.
        binding = null
    }

    override fun loadFirstVisibleData() {}

    override fun onResume() {
        super.onResume()
        // While the cache is still null, any non-null setting counts as a change, so the banner is
        // built on the first resume.
        ConfigManager.showGameEntrance().let {
            // 游戏入口配置与缓存不一致时重新初始化轮播
            if (it != showGameEntranceCache) {
                // If headerBinding is still null, nothing is built and bannerView becomes null.
                bannerView = headerBinding?.broadcast?.apply {
                    setAdapter(BroadcastAdapter(ConfigManager.showGameEntrance()))
                    setOnPageClickListener(BannerItemClickListener(this, 0))
                    // Auto-scroll interval in milliseconds: one page every five seconds.
                    setInterval(5000)
                    setRTLMode(com.bumptech.glide.f_2.isRtl(context))
                    // Bound to the view's lifecycle rather than the fragment's, because the banner
                    // lives inside the header and dies with the view.
                    setLifecycleRegistry(viewLifecycleOwner.lifecycle)
                    setIndicatorVisibility(View.GONE)
                    // The banner is created with an empty page list.
                    create(ArrayList<Any?>())
                }
                // Runs only on the path where the banner was rebuilt.
                discoverViewModel().closeRefreshDown()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, all view setup below is skipped, but the observers and collectors
        // after this block still start.
        if (context != null) {
            binding?.let { binding ->
                binding.swipeRefreshLayout.setColorSchemeResources(R.color.mm_theme)
                binding.swipeRefreshLayout.setOnRefreshListener(DiscoverRefreshAndResultListener(this))
                // Rooms are laid out two per row.
                binding.rvContent.layoutManager = GridLayoutManager(this.context, 2)
                binding.rvContent.addItemDecoration(
                    GridItemOffsetDecoration(
                        0,
                        0,
                        0,
                        70.dp
                    )
                )
                (binding.rvContent.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
                binding.rvContent.adapter = roomAdapter
                // Tells RecyclerView that adapter changes never change its own size, so it can
                // skip a full relayout of its bounds.
                binding.rvContent.setHasFixedSize(true)

                binding.ivRank.setOnClickListener(RankOpenClickListener(binding.ivRank))
                binding.ivSearch.setOnClickListener(SearchOpenClickListener(binding.ivSearch))

                // This decoration is added on top of the offset decoration above; RecyclerView
                // applies both to every item, in the order they were added.
                binding.rvContent.addItemDecoration(DiscoverItemSpacingDecoration())
            }
            // Inflated with no parent, so the root element's layout_ attributes are ignored at
            // this point.
            val header = if (context != null) LayoutInflater.from(context).inflate(R.layout.header_discover, null) else null
            header?.let {
                headerBinding = HeaderDiscoverBinding.bind(it)
                // From here on the header is shown by the room adapter together with the room
                // list.
                roomAdapter.setHeaderView(it)
            }

            headerBinding?.let { header ->
                header.rbServiceOnline.setOnClickListener(DiscoverTabClickListener(this, 0))
                // All three tabs use the same listener class with their own index: 0 for
                // rbServiceOnline, 1 for official, 2 for popular.
                header.rbOfficialRecommend.setOnClickListener(DiscoverTabClickListener(this, 1))
                header.rbPopularStreamer.setOnClickListener(DiscoverTabClickListener(this, 2))

                header.rvPopular.run {
                    adapter = popularAdapter
                    layoutManager = LinearLayoutManager(this@DiscoverFragment.context, LinearLayoutManager.HORIZONTAL, false)
                    // Spacing of 8 dp, converted with the system density and rounded; at density
                    // 2.75 it is 8 × 2.75 = 22 px.
                    addItemDecoration(
                        GridItemOffsetDecoration(
                            (8 * Resources.getSystem().displayMetrics.density).roundToInt()
                        )
                    )
                }

                header.ivRefresh.run {
                    // The duration is 1000 ms, but any running animation is cancelled and cleared
                    // right away, so the entry starts out still.
                    rotateAnimation.duration = 1_000L
                    rotateAnimation.cancel()
                    clearAnimation()
                    setOnClickListener(MedalTabClickListener(this, header, this@DiscoverFragment))
                }
            }

            headerBinding?.let { header ->
                header.vpBannerActivity.setContent {
                    // The Compose area gets the fragment itself as its content source.
                    DiscoverLiveEventsContent(this@DiscoverFragment)
                }
            }

            // Posted to the view's message queue, so it runs on the main thread after this setup
            // returns rather than inline.
            this.view?.post(DiscoverFirstLoadAction(this))
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and is not added twice when the view is recreated.
        discoverViewModel().discoverFlow.asLiveData().observe(viewLifecycleOwner, DiscoverLiveDataHandler(this, 0))

        val streamerTypeFlow = discoverViewModel().streamerTypeFlow
        val streamerTypeOwner = viewLifecycleOwner
        // Launched in the view's lifecycleScope, so the coroutine is cancelled when the view is
        // destroyed.
        streamerTypeOwner.lifecycleScope.launch(AudioRoomExceptionHandler("Discover[DiscoverFragment]")) {
            // With state CREATED, collection keeps going while the view is stopped. collectLatest
            // cancels the handling of an older value when a newer one arrives.
            streamerTypeFlow.flowWithLifecycle(streamerTypeOwner.lifecycle, Lifecycle.State.CREATED).collectLatest { type ->
                // The view model emits the type just selected; its tab is shown checked.
                when (type) {
                    DiscoverStreamerTypeEnum.SERVICE -> headerBinding?.rbServiceOnline?.isChecked = true
                    DiscoverStreamerTypeEnum.OFFICIAL -> headerBinding?.rbOfficialRecommend?.isChecked = true
                    else -> headerBinding?.rbPopularStreamer?.isChecked = true
                }
            }
        }

        // Refresh state controls whether the game-center entry is visible.
        val refreshingFlow = discoverViewModel().refreshingMutable.asFlow()
        val refreshingOwner = viewLifecycleOwner
        refreshingOwner.lifecycleScope.launch(AudioRoomExceptionHandler("Discover[DiscoverFragment]")) {
            refreshingFlow.flowWithLifecycle(refreshingOwner.lifecycle, Lifecycle.State.CREATED).collectLatest { isRefreshing ->
                headerBinding?.run {
                    // The visibility change is posted to the entry's queue: true shows the entry,
                    // false hides it.
                    layoutGameCenter.root.post(DiscoverFragmentLaunchCollect2Action(layoutGameCenter.root, isRefreshing))
                }
            }
        }

        headerBinding?.skeletonRoot?.setSkeletonListener(FriendsSelectListener(this, 29))

        val discoverDataFlow = discoverViewModel().discover
        val discoverOwner = viewLifecycleOwner
        discoverOwner.lifecycleScope.launch(AudioRoomExceptionHandler("Discover[DiscoverFragment]")) {
            // Each value fills the header's banners; collection runs as long as the view exists.
            collectInitEvent3(discoverDataFlow, discoverOwner)
        }

        val streamerDataFlow = discoverViewModel().streamerData
        val streamerDataOwner = viewLifecycleOwner
        streamerDataOwner.lifecycleScope.launch(AudioRoomExceptionHandler("Discover[DiscoverFragment]")) {
            // The selected streamer type's rooms fill the grid; a failed load (null) empties it.
            streamerDataFlow.flowWithLifecycle(streamerDataOwner.lifecycle, Lifecycle.State.CREATED).collectLatest { roomAdapter.setNewData(it?.filterIsInstance<HomeRoom>()) }
        }

        val popularViewModel = discoverViewModel()
        val popularOwner = viewLifecycleOwner
        popularOwner.lifecycleScope.launch(AudioRoomExceptionHandler("Discover[DiscoverFragment]")) {
            // Each section of the popular strip pages through its top-three lists (a section with
            // none is left out); the couple card comes last.
            popularViewModel.popularData.flowWithLifecycle(popularOwner.lifecycle, Lifecycle.State.CREATED).collectLatest { (discover, fame) ->
                val sections = listOf(
                    DiscoverPopularItem.TYPE_FAME to listOf(fame?.sendYearTop3, fame?.receiveYearTop3, fame?.gameYearTop3,
                        fame?.luckyGoldYearTop3, fame?.magicGoldYearTop3, fame?.laborUnionYearTop3),
                    DiscoverPopularItem.TYPE_LUCKY to listOf(discover?.luckyGoldTop3, discover?.luckyNumTop3),
                    DiscoverPopularItem.TYPE_LIVE_EVENTS to listOf(discover?.liveActivityTop3),
                    DiscoverPopularItem.TYPE_AGENCY to listOf(discover?.laborUnionTop3),
                    DiscoverPopularItem.TYPE_CRAZY to listOf(discover?.magicalGoldTop3, discover?.magicalNumTop3)
                )
                popularAdapter.differ.submitList(sections.mapNotNull { (type, pages) ->
                    pages.filterNot { it.isNullOrEmpty() }.ifEmpty { null }
                        ?.let { DiscoverPopularItem(type, DiscoverPopularItem.ITEM_TYPE_NORMAL, it) }
                } + listOfNotNull(discover?.cp?.let {
                    DiscoverPopularItem(DiscoverPopularItem.TYPE_CP, DiscoverPopularItem.ITEM_TYPE_CP, cpInfo = it)
                }))
            }
        }

        val broadcastFlow = discoverViewModel().broadcastFlow
        val broadcastOwner = viewLifecycleOwner
        broadcastOwner.lifecycleScope.launch(AudioRoomExceptionHandler("Discover[DiscoverFragment]")) {
            // Each broadcast list shows or hides the game-center entry by the game-entrance
            // setting, then fills the broadcast banner.
            broadcastFlow.flowWithLifecycle(broadcastOwner.lifecycle, Lifecycle.State.CREATED).collectLatest { list ->
                showGameEntranceCache = ConfigManager.showGameEntrance()
                headerBinding?.layoutGameCenter?.root?.run {
                    visibility = if (showGameEntranceCache == true) View.VISIBLE else View.GONE
                    setOnClickListener(DiscoverTabClickListener(this@DiscoverFragment, 3))
                }
                headerBinding?.broadcast?.refreshData(list)
            }
        }
    }

    /**
     * The one accessor for the shared view model, used by this fragment and by the listeners it
     * creates.
     */
    fun discoverViewModel(): DiscoverViewModel = discoverActivityWire

    companion object {

        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }

        /**
         * Selected and checked both map to color, and the empty state set matches any other state.
         * ColorStateList uses the first row that matches, so the empty set must stay last or it
         * would hide the other rows.
         */
        fun colorStateList(color: Int, bgColor: Int) =
            ColorStateList(arrayOf<IntArray>(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),

                intArrayOf()
            ), intArrayOf(color, color, bgColor))

        fun streamerTabBackground(gradientStart: Int, gradientEnd: Int, gradientBg: Int) =
            StateListDrawable().apply {
                // StateListDrawable also uses the first matching state, so selected and checked
                // come before the catch-all empty set.
                addState(intArrayOf(android.R.attr.state_selected),
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            gradientStart,
                            gradientEnd
                        )
                    ).apply {
                        shape = GradientDrawable.RECTANGLE
                        // The 17 dp radius is converted to pixels; at density 3 it is 51 px.
                        cornerRadius = 17.dp.toFloat()
                    }
                )
                addState(intArrayOf(android.R.attr.state_checked),
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            gradientStart,
                            gradientEnd
                        )
                    ).apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 17.dp.toFloat()
                    }
                )
                // The default background uses the same color at both gradient stops, which gives a
                // flat fill with the same rounded shape.
                addState(intArrayOf(), GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(gradientBg, gradientBg)).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 17.dp.toFloat()
                })
            }
    }
}
