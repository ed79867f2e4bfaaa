/*
 * Maps the tab index fixed at construction to a streamer-type selection on the fragment's view
 * model.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.view.View
import com.garnozo.mobile.ui.discover.constants.DiscoverStreamerTypeEnum
import com.garnozo.mobile.ui.game_center.GameCenterActivity

/**
 * Tab点击监听器
 */
class DiscoverTabClickListener(
    private val fragment: DiscoverFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.discoverViewModel().clickStreamerType(DiscoverStreamerTypeEnum.SERVICE)
            1 -> fragment.discoverViewModel().clickStreamerType(DiscoverStreamerTypeEnum.OFFICIAL)
            2 -> fragment.discoverViewModel().clickStreamerType(DiscoverStreamerTypeEnum.POPULAR)
            else -> {
                // Any index outside 0 to 2 is treated as the game-center tab and opens that screen
                // without changing the selection.
                GameCenterActivity.launch(fragment.requireContext())
            }
        }
    }
}
