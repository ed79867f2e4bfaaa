/*
 * Hides the group item fragment's countdown as soon as the user starts dragging the list. No
 * scroll state shows it again from here.
 */
package app.compose.content

import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupItemFragment

class GameListScrollListener(
    @JvmField val groupItemFragment: GameListGroupItemFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        state: Int,
    ) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING
        if (state == 1) {
            groupItemFragment.setCountdownVisible(false)
        }
    }
}
