/*
 * Shows the user's friends as one non-paged list for giving an item away, reading the list
 * straight from the bound SyviNexPresenter. The initial lazy load, fetch and reload all run the
 * same step: read the presenter's friendsList and pass it to handleLoadResult with the no-friends
 * message. Tapping a row opens that friend's profile, while tapping a child view in a row sends
 * the friend's account and name to friendSelectListener.
 */
package com.garnozo.mobile.ui.me.shopping.fragment

import android.view.View
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayConfirmCallback
import app.ui.callback.AttentionListView
import app.util.UserInfoNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter
import com.garnozo.mobile.ui.me.shopping.adapter.FriendsGiveGoodsAdapter
import mvp.PresenterBinding

/**
 * description：赠送物品-好友
 *
 */
@PresenterBinding(SyviNexPresenter::class)
class GiveGoodsFriendsFragment : BaseMvpListFragment<FriendsGiveGoodsAdapter, AttentionListView, SyviNexPresenter>(),
    AttentionListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set by the host and cleared in onDestroyView, so child clicks after the view is gone do
     * nothing.
     */
    var friendSelectListener: GiveAwayConfirmCallback? = null

    /**
     * The whole friends list arrives in one go, so paging is turned off.
     */
    override fun isLoadMoreEnabled() = false

    override fun createAdapter(): BaseQuickAdapter<*, *> = FriendsGiveGoodsAdapter()

    override fun beforeSetListener() {
        adapter.onItemClickListener = this
        adapter.onItemChildClickListener = this
    }

    override fun onReloadRequested() {
        val nimUserInfoList = mvpPresenter.friendsList
        handleLoadResult(getString(R.string.no_frenids_text), 0, nimUserInfoList)
    }

    override fun fetchData() {
        val nimUserInfoList = mvpPresenter.friendsList
        handleLoadResult(getString(R.string.no_frenids_text), 0, nimUserInfoList)
    }

    override fun onDestroyView() {
        friendSelectListener = null
        super.onDestroyView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = this.adapter.data
        // The position is checked against the current data before indexing, so an out-of-range
        // value is ignored.
        if (data.isEmpty() || position < 0 || position >= data.size) return
        val item = data[position] ?: return
        friendSelectListener?.showGiveAwayConfirm(item.account, item.name)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = this.adapter.data
        if (data.isEmpty() || position < 0 || position >= data.size) return
        val item = data[position] ?: return
        // The account must parse as a Long, because toLong throws on non-numeric text.
        UserInfoNavigator.openUserInfo(item.account.toLong(), mContext)
    }

    override fun onLazyLoadData() {
        val nimUserInfoList = mvpPresenter.friendsList
        handleLoadResult(getString(R.string.no_frenids_text), 0, nimUserInfoList)
    }
}
