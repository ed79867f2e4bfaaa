/*
 * Shows one video ranking list, without load-more. Whether on reload, fetch or lazy load, it asks
 * RankingListPresenter.getVideoRankList with the rank type, date type and query uid read from the
 * arguments. The presenter answers through onGetVideoRankListResult, which hands the rows to the
 * base list's onDataReceived. Taps on a row, or on one of its headwear images, open a
 * contributor's profile.
 */
package com.garnozo.mobile.ui.rank.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.rankinglist.IRankingListView
import com.garnozo.mobile.presenter.rankinglist.RankingListPresenter
import com.garnozo.mobile.ui.rank.adapter.VideoRankListAdapter
import com.pelridor.xchat_core.rank.RoomRankInfo
import mvp.PresenterBinding
import app.util.UserInfoNavigator
import util.CollectionUtils

@PresenterBinding(RankingListPresenter::class)
class VideoRankListItemFragment : BaseMvpListFragment<VideoRankListAdapter, IRankingListView, RankingListPresenter>(),
        IRankingListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private var queryUid: Long = 0
    private var rankType: Int = 0
    private var dateType: Int = 0


    /**
     * The whole ranking arrives in one response, so no further pages are requested.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override fun createAdapter() = VideoRankListAdapter()
    override fun beforeSetListener() {
        // Registers this fragment for row taps and child-view taps. The adapter is expected to
        // exist by the time the base class calls this.
        adapter!!.setOnItemClickListener(this)
        adapter!!.setOnItemChildClickListener(this)

    }
    override fun onReloadRequested() {
        mvpPresenter.getVideoRankList(rankType, dateType, queryUid)
    }

    override fun fetchData() {
        mvpPresenter.getVideoRankList(rankType, dateType , queryUid)

    }

    /**
     * A null list is passed on unchanged to onDataReceived.
     */
    override fun onGetVideoRankListResult(list: MutableList<RoomRankInfo>?) {
        onDataReceived(list)
    }

    override fun onInitArguments(bundle: Bundle?) {
        val uid = bundle?.getLong("uid", 0)
        this.queryUid = bundle?.getLong("queryUid", 0) ?: 0
        val roomRankType = bundle?.getInt("type", 0)
        // When missing, rankType falls back to 1, while dateType and queryUid fall back to 0.
        this.rankType = bundle?.getInt("rankType", 1) ?: 1
        this.dateType = bundle?.getInt("dateType", 0) ?: 0

    }

    /**
     * A bounds check on the adapter data guards the row lookup. A null view gives id 0, and that
     * or an empty topList stops here. The first headwear maps to topList[0], the second to
     * topList[1], and any other child id to topList[2]. For example, tapping iv_second_headwear on
     * a row whose topList has three entries opens the profile of topList[1].ctrbUid.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        (this.adapter as VideoRankListAdapter?)?.takeIf {
            CollectionUtils.isNotEmpty(it.data) && position >= 0 && position < it.data.size
        }?.let { it.data[position] }?.let { e ->
            val id = view?.id ?: 0
            e.topList?.let {
                it.takeIf { it.isNotEmpty() && id != 0 }
            }?.let {
                when (id) {
                    R.id.iv_first_headwear -> it[0]
                    R.id.iv_second_headwear -> it[1]
                    else -> it[2]
                }
            }?.let {
                UserInfoNavigator.openUserInfo(it.ctrbUid, mContext)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val roomRankInfo = (this@VideoRankListItemFragment.adapter as VideoRankListAdapter?)?.takeIf {
            CollectionUtils.isNotEmpty(it.data) && position >= 0 && position < it.data.size
        }?.let { it.data[position] }
        // Only rows with itemType 0 open a profile. Rows of any other type ignore the tap.
        roomRankInfo?.takeIf { it.itemType == 0 }?.run {
            UserInfoNavigator.openUserInfo(this.ctrbUid, mContext)
        }
    }

    override fun onLazyLoadData() {
        mvpPresenter.getVideoRankList(rankType, dateType, queryUid)

    }
}
