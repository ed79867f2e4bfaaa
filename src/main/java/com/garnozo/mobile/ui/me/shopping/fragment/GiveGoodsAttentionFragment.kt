/*
 * Lists the users the current user follows, so a dress-up item can be given to one of them, with
 * pages of presenter results arriving in onGetAttentionListResult. Tapping a row's child view asks
 * giveGoodsCallback to confirm giving to that uid and nickname, while tapping the row itself opens
 * that user's profile. The callback is set from outside and cleared in onDestroyView, so
 * confirmations are dropped while it is null.
 */
package com.garnozo.mobile.ui.me.shopping.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter
import com.garnozo.mobile.ui.me.shopping.adapter.AttentionGiveGoodsAdapter
import com.pelridor.xchat_core.user.bean.AttentionInfo
import mvp.PresenterBinding
import app.ui.callback.AttentionListView
import app.util.UserInfoNavigator
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayConfirmCallback

/**
 * @GiveGoodsAttentionFragment
 * @Description 关注
 */
@PresenterBinding(SyviNexPresenter::class)
class GiveGoodsAttentionFragment : BaseMvpListFragment<AttentionGiveGoodsAdapter,
        AttentionListView, SyviNexPresenter>(),
    AttentionListView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    var giveGoodsCallback: GiveAwayConfirmCallback? = null

    /**
     * Reload, the first fetch and the lazy load all request the current page.
     */
    override fun onReloadRequested() {
        mvpPresenter.getAttentionList(page)
    }

    override fun fetchData() {
        mvpPresenter.getAttentionList(page)
    }

    override fun createAdapter(): AttentionGiveGoodsAdapter {
        return AttentionGiveGoodsAdapter()
    }

    override fun onDestroyView() {
        // Cleared before the base teardown, so a click arriving after the view is gone no longer
        // reaches the callback.
        giveGoodsCallback = null
        super.onDestroyView()
    }

    override fun beforeSetListener() {
        adapter!!.setOnItemClickListener(this)
        adapter!!.setOnItemChildClickListener(this)
    }

    override fun onGetAttentionListResult(list: MutableList<AttentionInfo>?) {
        handleLoadResult(getString(R.string.no_attention_user_text), 0, list)
    }

    /**
     * getOrNull makes an index outside the data a no-op.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (this.adapter!!.data.getOrNull(position))?.let {
            giveGoodsCallback?.showGiveAwayConfirm(it.uid.toString(), it.nick)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (this.adapter!!.data.getOrNull(position))?.let {
            UserInfoNavigator.openUserInfo(it.uid, mContext)
        }
    }

    override fun onLazyLoadData() {
        mvpPresenter.getAttentionList(page)
    }

}
