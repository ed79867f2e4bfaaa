/*
 * Handles child-view clicks of the game centre's banner (case 0), casting the untyped target to a
 * ViewPager2Banner of games and owner to a GameCenterActivity. It opens the clicked game through the
 * activity's view model. The broadcast list's avatar taps (the other case) are
 * ui/broadcast/fragment/BroadcastAvatarClickListener.
 */
package com.garnozo.mobile.ui.game_center

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.view.viewpager2banner.ViewPager2Banner
import com.pelridor.xchat_core.game.GameConfigBean

/**
 * A item child click Listener implementation that handles item child clicks based on different cases.
 *
 * @param owner the object that owns the listener
 * @param target the target object for the listener
 * @param caseNumber the case number indicating the type of operation to perform
 */
class BannerItemClickListener(
    private var caseNumber: Int,
    private var target: Any,
    private var owner: Any,
) : BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Handles the item child click event based on the case number.
     *
     * @param adapter The BaseQuickAdapter instance
     * @param view The view that was clicked
     * @param i The position of the item that was clicked
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val activity = owner
        val target = target

        when (caseNumber) {
            0 -> {
                // When the banner wraps its adapter, click positions are wrapper positions and
                // must be mapped to the real item index.
                val position = if ((target as ViewPager2Banner).wrapperAdapter != null) {
                    target.wrapperAdapter?.getRealPosition(i)
                } else {
                    i
                }
                // If the mapping yields null, the raw position is used instead.
                val gameConfigBean = adapter.getItem(position ?: i) as GameConfigBean
                // A game with no gameMark does nothing when tapped.
                gameConfigBean.gameMark?.let {
                    GameCenterViewModel.openGame(activity as GameCenterActivity, it)

                }
            }
        }
    }
}
