/*
 * Base for rank list pages. It reads rank and period types from arguments, always fixes the region
 * to global (-1) and asks the presenter for the list on every load. Reload and fetch requests both
 * route to onLazyLoadData. The fragment joins FragmentRegistry.listeners on each load and leaves
 * it when its view is destroyed. Tapping a row enters a live room or opens a profile.
 */
package com.garnozo.mobile.ui.home.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.rank.RankListPresenter
import com.garnozo.mobile.presenter.rankinglist.IRankingListView
import com.garnozo.mobile.ui.home.adpater.RankListItemAdapter
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rank.RankRegionInfo
import countdown.CountdownCallback
import app.util.UserInfoNavigator
import registry.FragmentRegistry
import app.model.domain.RoomNavigator

abstract class BaseRankContributeListItemFragment :
    BaseMvpListFragment<RankListItemAdapter, IRankingListView, RankListPresenter>(),
    IRankingListView, BaseQuickAdapter.OnItemClickListener,
    CountdownCallback {

    /**
     * Read in onInitArguments and passed to both the adapter and the presenter; it defaults to 0.
     */
    var rankType: Int = 0
    var rankDayType: Int = 0

    var regionInfo: RankRegionInfo? = null

    /**
     * The whole ranking comes from one request, with no paging.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return RankListItemAdapter(rankType)
    }

    override fun beforeSetListener() {
        adapter.setOnItemClickListener(this)
    }

    /**
     * Retry and fetch both perform a full reload.
     */
    override fun onReloadRequested() {
        onLazyLoadData()
    }

    override fun fetchData() {
        onLazyLoadData()
    }

    override fun onTick(leftTime: Long) {

    }

    override fun onFinish() {

    }

    override fun onCancel() {

    }

    /**
     * Paired with the add in onLazyLoadData, so the registry does not keep this fragment after its
     * view is gone.
     */
    override fun onDestroyView() {
        FragmentRegistry.listeners.remove(this)
        super.onDestroyView()
    }

    override fun onInitArguments(arguments: Bundle?) {
        arguments?.let {
            rankType = it.getInt(
                "RANK_TYPE",
                0
            )
            rankDayType = it.getInt(
                "RANK_DAY_TYPE",
                0
            )
        }
        // Always global, whatever the arguments contain.
        regionInfo = RankRegionInfo(-1, getString(R.string.global))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!isAdapterEmpty) {
            val data = this.adapter.data
            val info = data.getOrNull(position) as? RankItemInfo
            info?.let { userItemInfo ->
                if (userItemInfo.isRoomOpenFlag) {
                    RoomNavigator.enterRoom(
                        mContext,
                        userItemInfo.uid,
                        userItemInfo.livingRoomType,
                        userItemInfo.avatar
                    )
                } else {
                    UserInfoNavigator.openUserInfo(userItemInfo.uid, mContext)
                }
            }
        }
    }

    override fun onLazyLoadData() {
        super.onLazyLoadData()
        // If regionInfo is null the region falls back to -1, the same value as global.
        mvpPresenter.getRankList(rankType, rankDayType, regionInfo?.rankRegion?:-1)
        FragmentRegistry.listeners.add(this)
    }
}
