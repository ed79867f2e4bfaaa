/*
 * Shows a room ranking list through an MVP list fragment whose presenter does the loading. The
 * rankType and dataType read from the arguments are sent to the presenter on the lazy first load,
 * on fetch and on reload. Results go to handleLoadResult with an empty-state message and icon.
 * Load-more is turned off, so each request returns the whole list. Tapping a row opens that
 * contributor's user profile.
 */
package com.garnozo.mobile.ui.rank.fragment

import android.os.Bundle
import android.view.View
import app.util.UserInfoNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.rankinglist.IRankingListView
import com.garnozo.mobile.presenter.rankinglist.RankingListPresenter
import com.garnozo.mobile.ui.rank.adapter.RankingAdapter
import com.pelridor.xchat_core.bean.RankingItemInfo
import mvp.PresenterBinding

@PresenterBinding(RankingListPresenter::class)
class RankingChatItemFragment : BaseMvpListFragment<RankingAdapter, IRankingListView, RankingListPresenter>(), IRankingListView, BaseQuickAdapter.OnItemClickListener {

    /**
     * The adapter gets whatever value this holds when createAdapter runs.
     */
    private var rankType: Int = 0
    private var dataType: Int = 0

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return RankingAdapter(rankType)
    }

    override fun beforeSetListener() {
        adapter.onItemClickListener = this
    }

    override fun onReloadRequested() {
        mvpPresenter.getRoomRankingList(rankType, dataType)
    }

    override fun fetchData() {
        mvpPresenter.getRoomRankingList(rankType, dataType)
    }

    override fun onGetAudioRoomRankingListResult(list: List<RankingItemInfo>?) {
        handleLoadResult(getString(R.string.have_no_people_send_gift), R.mipmap.icon_gift_top_empty, list)
    }

    override fun onInitArguments(bundle: Bundle?) {
        // A missing bundle or a missing key both give 0.
        rankType = bundle?.getInt("bundle_type", 0) ?: 0
        dataType = bundle?.getInt("bundle_data_type", 0) ?: 0
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var list: List<RankingItemInfo?>? = (this@RankingChatItemFragment.adapter as RankingAdapter).data!!
        // If the position is out of range, the list is set to null so nothing opens. For example,
        // with 3 items, position 3 gives null.
        if (list.isNullOrEmpty() || position < 0 || position >= list.size) {
            list = null
        }
        list?.get(position)?.let {
            // Navigation uses ctrbUid, the contributor's id, not the row position.
            UserInfoNavigator.openUserInfo(it.ctrbUid, mContext)
        }
    }

    override fun onLazyLoadData() {
        mvpPresenter.getRoomRankingList(rankType, dataType)
    }

}
