/*
 * Builds the rank screen's page list, which RankFragment hands its pager: the rank type pages for
 * wealth (type 2), charm (type 1) and room (type 3), and the game list last when the game entrance
 * is on. This was kind 27 of the merged RoomDialogProvider, moved here unchanged; the constructor
 * keeps its type code. Each call builds new fragments.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListFragment
import com.pelridor.xchat_core.manager.config.ConfigManager

class RankPageListProvider(private val type: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            else -> {
                // The order is fixed as rank type 2, then 1, then 3. The game list comes last and
                // is added only when the game entrance switch is on, so the list holds three or
                // four fragments and the first three positions never move.
                val mutableListOf = mutableListOf<Fragment>()
                mutableListOf.add(
                    RankListFragment().apply {
                        arguments = Bundle().apply { putInt("BUNDLE_RANK_TYPE", 2) }
                    }
                )
                mutableListOf.add(
                    RankListFragment().apply {
                        arguments = Bundle().apply { putInt("BUNDLE_RANK_TYPE", 1) }
                    }
                )
                mutableListOf.add(
                    RankListFragment().apply {
                        arguments =
                            Bundle().apply { putInt("BUNDLE_RANK_TYPE", 3) }
                    }
                )
                if (ConfigManager.showGameEntrance()) {
                    mutableListOf.add(GameListFragment())
                }
                mutableListOf
            }
        }
    }
}
