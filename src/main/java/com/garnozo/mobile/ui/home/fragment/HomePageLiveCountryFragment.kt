/*
 * Shows a two-column paged grid of live rooms for one country, with a country tab bar above it.
 * The starting country and room type come from the fragment arguments and are handed to the shared
 * view model in onCreate, before any page loads. initiate then wires pull-to-refresh, item
 * spacing, scroll tracking and the tab listener. Picking a country stores it in the view model and
 * refreshes the pager. Gift float data is requested for visible rooms through the presenter and
 * merged back into matching snapshot items by room id.
 */
package com.garnozo.mobile.ui.home.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import home.item.HomeCountryBinder
import home.item.HomeItemBinder
import cn.leo.paging_ktx.adapter.DiffCallback
import cn.leo.paging_ktx.ext.AdapterBuilder
import cn.leo.paging_ktx.ext.buildAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.home.bean.HomeBannerBean
import com.garnozo.mobile.ui.home.bean.HomeItemBean
import com.garnozo.mobile.ui.home.bean.HomeSendGiftFloatBean
import com.garnozo.mobile.ui.home.model.HomeViewModel
import com.garnozo.mobile.ui.home.widget.TopCountryTab
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.home.ContinentsInfo
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.statistic.EventId
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import app.binding.RoomHotListBinding
import app.decoration2.GridItemOffsetDecoration
import mvp.PresenterBinding
import app.model.domain.RoomNavigator
import kotlin.math.roundToInt

@PresenterBinding(HomePresenter::class)
class HomePageLiveCountryFragment :
    Hilt_HomePageLiveCountryFragment<IHomeView, HomePresenter>(),
    IHomeView {

    lateinit var binding: RoomHotListBinding

    var skeletonFragment: HomeSkeletonLoadingFragment? = null

    private val viewModel: HomeViewModel by viewModels()


    /**
     * Only the value 3 means audio in getRoomTypeName, so this default of 6 reports "VIDEO".
     */
    private var roomType: Int = 6

    /**
     * Lazy and read from the binding, so it must not be touched before the view exists.
     */
    val countryTab: TopCountryTab by lazy { binding.tabCountry }


    /**
     * The first access runs setupAdapter, which builds the layout manager, registers every binder
     * and submits the view model's pager.
     */
    val adapter by lazy {
        binding.rvBaseList.buildAdapter { setupAdapter(this) }
    }

    fun setupAdapter(buildAdapter: AdapterBuilder) {
        // Two spans per row; HomeSpanSizeLookup receives both the binder and this manager to size
        // each position.
        buildAdapter.layoutManager =
            GridLayoutManager(mContext, 2).also {
                it.spanSizeLookup = HomeSpanSizeLookup(buildAdapter, it)
            }
        buildAdapter.attachPagingAdapter(
            HomeItemBinder(R.layout.item_home_live_master_banner, 0, HomeBannerBean::class.java)
        )
        buildAdapter.attachPagingAdapter(HomeCountryBinder())
        // A tap on a room item enters that room and logs a click event tagged with the room type
        // name.
        buildAdapter.attachPagingAdapter(
            HomeItemBinder(R.layout.item_home_live_room_gift_float, 1, HomeItemBean::class.java)
        ) { event ->
            val item = (event.data as HomeItemBean).item
            RoomNavigator.enterRoom(mContext, item.uid, item.type, item.avatar)
            val bundle = Bundle()
            bundle.putString("roomType", getRoomTypeName())
            EventId.onFirebaseEvent("clicks_party_to_voice_1350", bundle)
        }
        buildAdapter.attachPagingAdapter(
            HomeItemBinder(
                R.layout.item_home_holder,
                2,
                DiffCallback::class.java
            )
        )

        buildAdapter.adapter.submitPager(viewModel.pager)
    }


    override fun initiate() {
        HomeSkeletonLoadingFragment().also {
            skeletonFragment = it
            childFragmentManager.beginTransaction().add(R.id.status_layout, it, "STATUS_TAG")
                .commitAllowingStateLoss()
        }

        // Pull-to-refresh reloads the pager, and the subscription below clears the spinner again.
        binding.srlBaseRefresh.setOnRefreshListener { adapter.differ.refresh() }

        adapter.subscribeOnUiThread0 { binding.srlBaseRefresh.isRefreshing = false }

        binding.rvBaseList.adapter = adapter
        // With no animator, the notifyItemChanged and notifyDataSetChanged calls in this class
        // redraw rows without animation.
        binding.rvBaseList.itemAnimator = null

        // Spacing is converted from dp to pixels; at density 3.0, 11.5 × 3 = 34.5 rounds up to 35
        // px. The lambda limits the decoration's rule to room items.
        binding.rvBaseList.addItemDecoration(
            GridItemOffsetDecoration(
                0, (Resources.getSystem().displayMetrics.density * 11.5f).roundToInt(),
                (11.5f * Resources.getSystem().displayMetrics.density).roundToInt(), 70.dp,
                { position -> adapter.getItem(position) is HomeItemBean }
            )
        )

        // May be null if the activity holds no AudioLiveFragment; it is passed to the scroll
        // listener either way.
        val audioFragment: AudioLiveFragment? =
            activity?.supportFragmentManager?.fragments?.find { it is AudioLiveFragment } as? AudioLiveFragment

        binding.rvBaseList.addOnScrollListener(HomeCountryScrollListener(audioFragment, this))

        // A theme change rebinds every row so it picks up the new look.
        AppInitModel.instance?.themeLiveData?.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        countryTab.onCountrySelectListener = { selectCountry(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt falls back to 0 when "roomType" is absent, which replaces the default 6 and still
        // maps to "VIDEO".
        arguments?.let {
            val country: CountryInfo? = it.getParcelable<CountryInfo>("NATION_COUNTRY")
            viewModel.countryInfo = country

            roomType = it.getInt("roomType")
            viewModel.roomType = roomType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is set only when the base class inflates a root; initiate depends on it being
        // set.
        super.onCreateView(inflater, container, savedInstanceState)?.let {
            binding = RoomHotListBinding.bind(it)
            return it
        }
        return null
    }

    override fun onFindViews() {
        mView.findViewById<ImageView>(R.id.iv_country_more)
            .setOnClickListener { countryTab.showMore() }
        //Country tab is not initialized yet.
        if (!countryTab.initData) {
            // we get country list from cache and initialize country tab
            val continents = DemoCache.readContinentList()

            // With an empty cache the tab stays uninitialized, and onLazyLoadData later fetches
            // the list from the presenter.
            if (!continents.isNullOrEmpty()) {
                countryTab.loadCountries(getRoomTypeName(), continents)
            }
        }
    }

    override fun onGetHomeSendGiftFloatResult(data: List<HomeSendGiftFloatBean?>?) {
        // Each loaded room takes the first result with the same roomId. The "updateSendGiftFloat"
        // payload lets the binder refresh only that part, and rooms with no match are left
        // unchanged.
        adapter.differ.snapshot().filterIsInstance<HomeItemBean>()
            .forEach { homeItemBean ->
                data?.find { it?.roomId == homeItemBean.item.roomId }?.let {
                    homeItemBean.homeSendGiftFloatBean = it
                    adapter.notifyItemChanged(
                        homeItemBean.position,
                        "updateSendGiftFloat"
                    )
                }
            }
    }

    override fun onGetVideoRoomContinentsResult(continents: List<ContinentsInfo?>?) {
        super<IHomeView>.onGetVideoRoomContinentsResult(continents)
        // Always labeled "VIDEO", whatever roomType is.
        countryTab.loadCountries("VIDEO", continents as List<ContinentsInfo>?)
    }


    override fun onLazyLoadData() {
        FirebaseStatisticManager.onFirebaseEvent("access_homepage")
        if (!countryTab.initData) {
            val continents = DemoCache.readContinentList()
            if (!continents.isNullOrEmpty()) {
                countryTab.loadCountries(getRoomTypeName(), continents)
            } else {
                // The reply arrives in onGetVideoRoomContinentsResult, which fills the tab.
                mvpPresenter.getVideoRoomContinents()
            }
        }
    }

    override fun onReloadData() {
        adapter.differ.refresh()
    }

    override fun getRootLayoutId(): Int {
        return R.layout.layout_room_hot_list
    }

    // Both the Hilt base (network-error view) and IHomeView (nothing) supply one; the base's is kept.
    override fun showErrorPage() = super<Hilt_HomePageLiveCountryFragment>.showErrorPage()

    fun selectCountry(bean: CountryInfo?) {
        // Skips the update once the fragment is detached, removing or not added, because binding
        // and adapter may no longer be usable.
        if (isDetached || isRemoving || !isAdded) return
        viewModel.countryInfo = bean
        // The new bundle holds only the country, replacing the earlier one.
        arguments = Bundle().apply { putParcelable("NATION_COUNTRY", bean) }
        binding.srlBaseRefresh.isRefreshing = true
        adapter.differ.refresh()
    }


    /**
     * Gathers room ids in the visible range that have not been requested yet and flags them, so
     * each room is requested at most once. For example, if positions 3–8 hold four unflagged
     * rooms, four ids are sent. The list may be empty.
     */
    fun reportVisibleGiftFloats() {
        val manager = binding.rvBaseList.layoutManager as? GridLayoutManager ?: return
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

        val list = mutableListOf<Long>()

        (firstVisibleItemPosition..lastVisibleItemPosition).forEach {
            val item = adapter.getItem(it)
            if (item is HomeItemBean && !item.isGetSendGiftFloat) {
                list.add(item.item.roomId)
                item.isGetSendGiftFloat = true
            }
        }
        mvpPresenter?.getHomeSendGiftFloat(list)
    }


    fun getRoomTypeName() = if (roomType != 3) "VIDEO" else "AUDIO"
}
