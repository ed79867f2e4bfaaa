/*
 * Shows a paged list of PK candidates, loading each page through the bound presenter with the
 * current page and a flag from the arguments that selects the friend list. The lazy first load,
 * reload requests and fetches all make the same presenter call, so isFriendType must be set in
 * onInitArguments before any of them. Tapping the invite view on a row opens a confirm dialog
 * naming that row's nick, handled by an InvitePkClickListener built from this fragment and the
 * item.
 */
package com.garnozo.mobile.room.avroom.fragment.pk

import com.garnozo.mobile.room.dialog.pk.PkDialogTargetHolder
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.room.avroom.adapter.PkItemInfoAdapter
import com.garnozo.mobile.room.presenter.PkResultView2
import com.garnozo.mobile.room.presenter.PkViewPresenter
import listener.InvitePkClickListener
import mvp.PresenterBinding

@PresenterBinding(PkViewPresenter::class)
class PkPreparedStartFriendItemFragment : BaseMvpListFragment<PkItemInfoAdapter, PkResultView2, PkViewPresenter>(), PkResultView2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Stays false when the argument is absent, so the non-friend list is requested by default.
     */
    var isFriendType = false
    var loadingDialog: PkDialogTargetHolder? = null

    override fun onLazyLoadData() {
        mvpPresenter.getPkFriendOrAgencyList(page, isFriendType)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> = PkItemInfoAdapter(0)

    /**
     * Registers this fragment as the child-click handler, so row button taps reach
     * onItemChildClick below.
     */
    override fun beforeSetListener() {
        (adapter as PkItemInfoAdapter).setOnItemChildClickListener(this)
    }

    override fun onDestroyView() {
        // Cleared here so the fragment holds no dialog reference once its view is gone.
        loadingDialog = null
        super.onDestroyView()
    }

    override fun onInitArguments(bundle: Bundle?) {
        // 好友pk列表
        isFriendType = bundle?.getBoolean(KEY_FRIEND_TYPE, false) ?: false

    }

    override fun onReloadRequested() {
        // 重新获取pk 列表
        mvpPresenter.getPkFriendOrAgencyList(page, isFriendType)
    }

    override fun fetchData() {
        mvpPresenter.getPkFriendOrAgencyList(page, isFriendType)
    }

    companion object {
        const val KEY_FRIEND_TYPE: String = "FRIEND_TYPE"
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // An empty list or a position outside 0 until data.size returns without showing any
        // dialog.
        if (!isAdapterEmpty) {
            val data = this.adapter.data
            if (data == null || data.isEmpty()) {
                return
            }
            if (position < 0 || position >= data.size) {
                return
            }
            // Only the invite view opens a dialog; other child clicks give a null item and are
            // ignored.
            val item = if (view?.id == R.id.tv_invite_pk) data[position] else null
            if (item != null) {
                getDialogManager().showOkCancelDialog(getString(R.string.pk_prepared_start_invite_tips, item.nick), false, InvitePkClickListener(1, this, item))
            }
        }
    }
}
