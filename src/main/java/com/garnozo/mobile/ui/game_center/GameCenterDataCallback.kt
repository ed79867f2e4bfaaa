/*
 * Receives untyped values and applies each to a different part of GameCenterActivity, selected by
 * _index. Case 0 loads the game list into pagingAdapter and may then open the first game that
 * canUseGoldBean accepts. Case 1 feeds the tip banner. Case 2 feeds the header banner and turns
 * off its skeleton. Any other index opens the single game it receives.
 */
package com.garnozo.mobile.ui.game_center

import banner.runWhenReady
import com.pelridor.xchat_core.discover.GameNotifyBannerBean
import com.pelridor.xchat_core.game.GameConfigBean

/**
 * 数据监听
 */
class GameCenterDataCallback(private var owner: GameCenterActivity, private var _index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        val context = owner

        when (_index) {
            0 -> {
                // Each element is cast, so a non-GameConfigBean entry throws.
                val list = (value as List<*>).toTypedArray().map {
                    it as GameConfigBean
                }.toMutableList()

                context.pagingAdapter?.let { pagingAdapter ->
                    pagingAdapter.items = ArrayList<GameConfigBean>().apply {
                        addAll(list)
                    }
                    // Clearing pressed matters because GameCenterAdapter skips binding while it is
                    // set.
                    pagingAdapter.touchState.pressed = false
                    if (pagingAdapter.items.size == 0) {
                        pagingAdapter.notifyDataSetChanged()
                    }
                    // For example, 4 new items with a pointerId of 6 report 2 rows removed
                    // starting at row 4.
                    if (pagingAdapter.touchState.pointerId > pagingAdapter.items.size) {
                        pagingAdapter.notifyItemRangeRemoved(
                            pagingAdapter.items.size,
                            pagingAdapter.touchState.pointerId - pagingAdapter.items.size
                        )
                    }
                    // Payload 1 marks this as a partial change of every current row.
                    pagingAdapter.notifyItemRangeChanged(
                        0, pagingAdapter.items.size, 1
                    )
                }

                // When adapterLazy.value is false, the list is shown but no game is opened.
                if (!context.adapterLazy.value) {
                    return
                }
                val findImpl = (value as List<*>).find {
                    (it as GameConfigBean).canUseGoldBean()
                } as GameConfigBean?
                if (findImpl != null) {
                    context.viewModel.openGame(context, findImpl.gameMark.toString())
                }
            }

            1 -> {
                val adapter = context.headerBinding.tipBannerView
                adapter.setData(value as List<GameNotifyBannerBean>)
            }

            2 -> {
                val list = value as List<GameConfigBean>
                val adapter = context.headerBinding.bannerView
                // setItems is deferred until the banner is ready. The skeleton below is turned off
                // at once either way.
                context.headerBinding.bannerView.runWhenReady {
                    adapter.setItems(list, context)
                }
                context.headerBinding.skeletonGroup.setShowSkeleton(false)
                val skeleton = context.headerBinding.skeletonGroup
                // A skeleton still animating is flagged to stop later instead of being cut off.
                if (skeleton.isAnimating) {
                    skeleton.pendingStop = true
                }
            }

            else -> {
                val gameConfigBean = value as GameConfigBean
                gameConfigBean.gameMark?.let {
                    context.viewModel.openGame(context, it)
                }

            }
        }
    }


}
