/*
 * Shows the room's blacklist as a paged list and lets the user take a member off it. Rows are
 * requested from RoomBlackPresenter with queryNormalListFromIm and come back through
 * queryNormalListResult into the base list handling. Tapping a row opens a confirm dialog, and its
 * right button asks the presenter to makeNormal that account. The presenter then reports through
 * makeBlackListSuccess, which prunes the shown list. The offset field is shared by loadData,
 * onReloadData and requestData, so all three query from the same position.
 */
package com.garnozo.mobile.room.avroom.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.room.avroom.adapter.AudioRoomBlackAdapter
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.room.presenter.RoomBlackPresenter
import com.pelridor.xchat_core.room.view.IRoomBlackView
import com.pelridor.erban.libcommon.widget.dialog.DialogManager
import mvp.PresenterBinding
import util.CollectionUtils
import java.lang.ref.WeakReference

@PresenterBinding(value = RoomBlackPresenter::class)
class AudioRoomBlackListActivity :
    BaseMvpListActivity<AudioRoomBlackAdapter, IRoomBlackView, RoomBlackPresenter>(),
    IRoomBlackView {
    /**
     * Holds the activity only through a WeakReference, so a dialog that outlives the activity does
     * not keep it in memory; get() then returns null and nothing is sent.
     */
    internal class RoomActionCallback(
        cx: AudioRoomBlackListActivity,
        val member: IMChatRoomMember
    ) : DialogManager.DialogActionListener {

        private val blackReference = WeakReference(cx)
        override fun onConfirm() {
            // Only confirm acts; cancel keeps the default.
            blackReference.get()?.getMvpPresenter()?.makeNormal(member.account)
        }
    }

    /**
     * Stays 0 until requestData sets it; loadData and onReloadData reuse whatever value it holds.
     */
    var offset = DEFAULT_INT_VALUE

    override fun onListViewReady() {
        // The activity itself is the row listener, so taps reach onItemClick below.
        adapter!!.setOnItemClickListener(this)
    }

    override fun loadData() {
        getMvpPresenter().queryNormalListFromIm(offset)
    }

    override fun makeBlackListSuccess(account: String?, isBlack: Boolean) {
        // A null or empty account ends the call at once, with no list change and no success toast.
        if (account.isNullOrEmpty()) {
            return
        }
        val dataList = adapter!!.data!!
        // If the list is already empty, the empty state is shown and no search is made.
        if (dataList.isEmpty()) {
            showNoData(getString(R.string.black_list_not_set))
        } else {
            hideStatus()
            // Removal goes through the list iterator, so entries can be dropped while walking;
            // every entry whose account matches is removed, duplicates included.
            dataList.listIterator()
                .apply {
                    forEach { data ->
                        if (data?.account == account) {
                            remove()
                        }
                    }
                }
            adapter!!.notifyDataSetChanged()

            // Checked again because the removed entry may have been the last one.
            if (dataList.isEmpty()) {
                showNoData(getString(R.string.black_list_not_set))
            }
        }
        // Shown for any non-empty account, whether or not a matching row was found.
        toast(getString(R.string.black_operate_success))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataList = this.adapter!!.data!!
            .takeUnless { it.isEmpty() || position < 0 || position >= it.size }
        val chatRoomMember = dataList?.get(position)

        chatRoomMember?.let {
            // The prompt, the member's nick and the removal tip joined in that order are the
            // dialog message.
            val quote = getString(R.string.black_will) +
                chatRoomMember.nick +
                getString(R.string.black_list_remove_tip)
            dialogManager
                .showOkCancelDialog(quote, true, RoomActionCallback(this, it))
        }
    }

    override fun onReloadData() {
        getMvpPresenter().queryNormalListFromIm(offset)
    }

    override fun queryNormalListResult(list: List<IMChatRoomMember>?) {
        // Passes the empty-state text and icon with the list; the base class decides between rows
        // and the empty view.
        handleLoadResult(getString(R.string.black_list_not_set), R.mipmap.icon_black_list_empty, list)
    }

    override fun requestData(isSwipeRefresh: Boolean) {
        // A swipe refresh, a missing adapter or no data restarts at 0; otherwise offset is the row
        // count, so 20 loaded rows give 20.
        offset =
            if (isSwipeRefresh || adapter == null || CollectionUtils.isEmpty(adapter!!.data)) 0
            else adapter!!.data.size
        getMvpPresenter().queryNormalListFromIm(offset)
    }

    override fun createAdapter(): AudioRoomBlackAdapter = AudioRoomBlackAdapter()

    override fun getTitleText(): String = getString(R.string.black_list)

    companion object {
        const val DEFAULT_INT_VALUE = 0
    }
}
