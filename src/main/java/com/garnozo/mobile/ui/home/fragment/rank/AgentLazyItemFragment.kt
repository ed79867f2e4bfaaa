/*
 * Agent ranking page. newInstance stores the rank type and day type as arguments under RANK_TYPE
 * and RANK_DAY_TYPE. When a result arrives, the ranking and the two ids go to the
 * RankListAgentView header, and the second list fills the base list. Countdown ticks are forwarded
 * to the header together with rankDayType.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import com.garnozo.mobile.R
import com.garnozo.mobile.presenter.rank.RankListPresenter
import com.garnozo.mobile.ui.home.fragment.BaseRankContributeListItemFragment
import com.garnozo.mobile.ui.home.widget.RankListAgentView
import mvp.PresenterBinding

@PresenterBinding(value = RankListPresenter::class)
class AgentLazyItemFragment : BaseRankContributeListItemFragment() {

    companion object {
        fun newInstance(rankType: Int, rankDayType: Int) = AgentLazyItemFragment().apply {
            arguments = Bundle().apply {
                putInt("RANK_TYPE", rankType)
                putInt("RANK_DAY_TYPE", rankDayType)
            }
        }
    }

    /**
     * Stays null until initViews runs, so results or ticks that arrive earlier are skipped by the
     * safe calls.
     */
    private var agentView: RankListAgentView? = null

    override fun initViews() {
        agentView = mView.findViewById(R.id.rl_view)
    }

    override fun getRankListResult(rankList: MutableList<*>?, list: MutableList<*>?, id: Long, id2: Long) {
        agentView?.setRankList(rankList, id, id2)
        setData(list)
    }

    override fun onTick(time: Long) {
        agentView?.onCountdownTick(time, rankDayType)
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_rank_contribute_list_item_agent
    }
}
