/*
 * Lists the room's managers in a three-column grid and lets the user open a manager's profile or
 * remove the manager role. The list is loaded with RoomManagerPresenter.queryManagerList from both
 * loadData and prepareRequest, and arrives in queryManagerListSuccess. A child click opens a
 * confirm dialog whose right button calls dismiss with the position and account. The presenter
 * then reports through markManagerListSuccess, which removes that account from the shown list.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.room.avroom.adapter.set.RoomManagerListAdapter
import com.garnozo.mobile.room.layoutmanager.NoBugGridLayoutManager
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.qualerix.androidx.widget.AppToolBar
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.room.presenter.RoomManagerPresenter
import com.pelridor.xchat_core.room.view.IRoomManagerView
import com.pelridor.erban.libcommon.widget.dialog.DialogManager
import mvp.PresenterBinding

@PresenterBinding(value = RoomManagerPresenter::class)
class RoomManagerListActivity :
    BaseMvpListActivity<RoomManagerListAdapter, IRoomManagerView, RoomManagerPresenter>(),
    IRoomManagerView {

    /**
     * Holds the activity directly, along with the row position and member as they were when the
     * dialog opened; only confirm acts.
     */
    internal class DismissManagerCallback(
        val activity: RoomManagerListActivity,
        val pos: Int,
        val target: IMChatRoomMember
    ) : DialogManager.DialogActionListener {
        override fun onConfirm() {
            activity.getMvpPresenter().dismiss(pos, target.account)
        }

    }

    override fun onListViewReady() {
        adapter!!.run {
            setOnItemClickListener(this@RoomManagerListActivity)
            setOnItemChildClickListener(this@RoomManagerListActivity)
        }
    }

    override fun onToolbarReady(toolbar: AppToolBar) {
        toolbar.setTitle(getString(R.string.team_admin))
    }

    override fun loadData() {
        getMvpPresenter().queryManagerList()
    }

    override fun markManagerListSuccess(pos: Int, uid: String) {
        // A result that arrives after the activity is finishing or destroyed is ignored, so no
        // views are touched.
        if (isDestroyed || isFinishing) {
            return
        }

        adapter!!.apply {
            // Rows are matched by account against uid, not by pos; every matching row is removed
            // through the iterator while walking.
            data.listIterator()
                .also {
                    it.forEach { data ->
                        if (data?.account == uid) {
                            it.remove()
                        }
                    }
                }
            // The remaining rows are handed back as a fresh ArrayList copy.
            setNewData(ArrayList(data))

            if (data.isEmpty()) {
                showNoData(getString(R.string.room_manager_not_set))
            }
        }
    }

    override fun prepareRequest() {
        getMvpPresenter().queryManagerList()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An empty list or an out-of-range position gives null, so no dialog opens.
        val dataList = this.adapter!!.data!!
            .takeUnless { it.isEmpty() || position < 0 || position >= it.size }
        val member = dataList?.get(position)

        member?.let {
            val quote = getString(R.string.black_will) +
                it.nick +
                getString(R.string.remove_manager_list)
            dialogManager
                .showOkCancelDialog(quote, true, DismissManagerCallback(this, position, it))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataList = this.adapter!!.data!!
            .takeUnless { it.isEmpty() || position < 0 || position >= it.size }
        dataList?.get(position)?.let {
            val intent = Intent(this, UserInfoActivityV2::class.java)
            // The account must be a numeric string, because toLong throws otherwise.
            intent.putExtra("USER_ID", it.account.toLong())
            startActivity(intent)
        }
    }

    override fun queryManagerListSuccess(list: List<IMChatRoomMember>?) {
        // Passes 0 as the empty-state icon, along with the empty text and the list.
        handleLoadResult(getString(R.string.room_manager_not_set), 0, list)
    }

    override fun createAdapter(): RoomManagerListAdapter = RoomManagerListAdapter()

    override fun isLoadMoreEnabled(): Boolean = false

    /**
     * Lays the managers out three to a row.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        NoBugGridLayoutManager(this, 3)

    companion object {
        const val DEFAULT_INT_VALUE = 0
    }
}
