/*
 * Click on RankFragment's reward button: opens the rank rules page (the guild manager's version
 * when the current user manages a guild) and logs the click. Moved unchanged out of the merged
 * listener.ActionClickListener (its kind 22, same constructor).
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.view.View
import app.model.domain.RoomNavigator
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.statistic.EventId

class RankRuleClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            else -> {
                val fragment = target as RankFragment
                // The URL from buildRankListRule depends on isGuildManager(); the page is opened
                // before the event is logged.
                RoomNavigator.openWebPage(fragment.requireContext(), BaseWebUrl.buildRankListRule(fragment.getMvpPresenter().isGuildManager()))
                EventId.onFirebaseEvent("click_rank_rewards_1360")
            }
        }
    }
}
