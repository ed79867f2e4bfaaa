/*
 * Shows the current room's ticket records as a paged three-column grid of users. requestData
 * serves both the first load and reload, and passes the base class's current page to
 * VideoRoomDetailPresenter.loadRoomTicketRecords. When there is no current room it reports empty
 * data instead. Results arrive in showOnlineUsers and go to handleListResult with an empty-state
 * image. Item taps go to the base list's handler, and the close icon goes to CaltaVikCloseClickListener.
 */
package com.garnozo.mobile.room.avroom.dialog.paid

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.paid.CaltaVikListDetailAdapter
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import mvp.PresenterBinding

@PresenterBinding(VideoRoomDetailPresenter::class)
class CaltaVikListDetailDialog : BaseMvpListStatusDialogFragment<CaltaVikListDetailAdapter, IVideoRoomDetailView, VideoRoomDetailPresenter>(),
        IVideoRoomDetailView {

    override fun getLayoutId() = R.layout.dialog_layout_paid_live_list_detail

    private var closeIcon: ImageView? = null

    override fun initExtraViews(view: View) {
        closeIcon = view.findViewById(R.id.iv_close)
    }

    /**
     * The dialog is the adapter's item listener here, and onDestroyView clears it, so the adapter
     * stops referring to the dialog once the view is gone.
     */
    override fun beforeInitListeners() {
        adapter.onItemClickListener = this
        closeIcon?.setOnClickListener(CaltaVikCloseClickListener(this, 13))
    }

    override fun createLayoutManager() = GridLayoutManager(context, 3)

    override fun createAdapter(): CaltaVikListDetailAdapter = CaltaVikListDetailAdapter()

    override fun isCancelableDialog() = true

    /**
     * Returning 0 gives the window no custom enter or exit animation style.
     */
    override fun getWindowAnimationStyle() = 0

    override fun setWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun requestInitialData() = requestData()

    override fun doReload() = requestData()

    /**
     * With no current room, onDataLoaded(null) ends loading without a request; otherwise the base
     * class's page selects which slice of records is fetched.
     */
    override fun requestData() {
        val roomInfo = RoomOperationModel.getRoomInfo2()
        if (roomInfo == null) {
            onDataLoaded(null)
        } else {
            mvpPresenter.loadRoomTicketRecords(roomInfo, page)
        }
    }

    /**
     * A null list is passed through too, so the base class decides between the empty state and the
     * rows.
     */
    override fun showOnlineUsers(list: MutableList<Any?>?) {
        handleListResult("", R.mipmap.icon_yu_chat_list_empty, list)
    }

    override fun onDestroyView() {
        adapter.onItemClickListener = null
        super.onDestroyView()
    }

    /**
     * The adapter, the view and the position are ignored; every item tap goes to the base list's
     * handler, which opens nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) = super.onItemClick(adapter, view, position)

}
