/*
 * Shows a three-column grid of games under a header holding a banner, fed by GameCenterViewModel.
 * initiate builds everything once: the header goes into gameAdapter, and a ConcatAdapter chains
 * gameAdapter with a paging adapter whose load-more and retry callbacks both call getGameList. A tap on
 * a game card opens the game; the recommended games fill the header's recommend banner.
 * LiveData observers push games into gameAdapter and banner items into recommendBannerAdapter, and
 * show or hide the header banner. onResume and onPause flip the view model's autoRefreshEnabled
 * flag, which its timed loop reads.
 */
package com.garnozo.mobile.ui.game_center

import android.content.Intent
import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameCenterActivityBinding
import app.binding.LayoutGameCenterTopBinding
import com.pelridor.xchat_core.base.BaseMvvmActivity
import kotlin.LazyThreadSafetyMode
import paging.PagingLayoutListener

class GameCenterActivity : BaseMvvmActivity() {

    /**
     * NONE means no locking, so this must only be reached from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GameCenterActivityBinding.inflate(layoutInflater) }
    val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutGameCenterTopBinding.inflate(layoutInflater)
    }
    val viewModel: GameCenterViewModel by viewModels()

    private val gameAdapter: GameCenterRvAdapter = GameCenterRvAdapter()
    /**
     * Building it also sets it as rvList's adapter, so the first read of concatAdapter is what
     * attaches the list.
     */
    private val concatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConcatAdapter(gameAdapter).also { binding.rvList.adapter = it }
    }
    private val recommendBannerAdapter by lazy { GameCenterRecommendBannerAdapter() }
    var pagingAdapter: GameCenterAdapter? = null

    override fun initiate() {
        back(binding.toolbar)

        // A view can have only one parent, so a header that is already attached is not added
        // again.
        if (headerBinding.root.parent == null) {
            gameAdapter.addHeaderView(headerBinding.root)
        }
        val banner = headerBinding.banner
        banner.setOnClickListener(GameBannerClickListener(banner, this))

        // A tap on a game card opens that game.
        gameAdapter.setOnItemClickListener { _, _, position ->
            gameAdapter.getItem(position)?.gameMark?.let { GameCenterViewModel.openGame(this, it) }
        }
        headerBinding.recommendBanner.setAdapter(recommendBannerAdapter)

        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        val recyclerView: RecyclerView = binding.rvList
        val adapter = GameCenterAdapter()
        adapter.onRetry = {}
        adapter.onLoadMore = { viewModel.getGameList() }
        // Runs on every global layout pass of rvList, with the paging adapter it drives.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(PagingLayoutListener(adapter, recyclerView))
        pagingAdapter = adapter
        concatAdapter.addAdapter(pagingAdapter!!)
        pagingAdapter?.onRetry = { viewModel.getGameList() }
        // Selected only once the page has scrolled off the top: scrollY 0 deselects, 12 selects.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.toolbar.isSelected = scrollY > 0
        })

        viewModel.games.observe(this) { gameAdapter.setNewData(it) }
        viewModel.banners.observe(this) { headerBinding.banner.setData(it) }
        // Hidden when the list is null or empty.
        viewModel.recommendedGames.observe(this) {
            recommendBannerAdapter.setNewData(it)
            headerBinding.banner.isVisible = !it.isNullOrEmpty()
        }
        // First load; later loads come from the paging adapter's callbacks.
        viewModel.getGameList()

    }

    override fun onResume() {
        super.onResume()
        // While the screen is visible, the flag is false, so each three-minute tick of the view
        // model loop runs its refresh.
        viewModel.autoRefreshEnabled = false
    }

    override fun onPause() {
        super.onPause()
        // True makes the view model loop skip its refresh on each tick.
        viewModel.autoRefreshEnabled = true
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Opens the game center (the Discover tab's game entry and page code 10). */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, GameCenterActivity::class.java))
        }
    }
}
