/*
 * Shows a small window with a three-column grid of gifts, lets the host pick one, and starts a
 * paid live at that gift's price. The bound VideoRoomDetailPresenter fetches the list through
 * loadRoomGifts on first load, refresh and retry. The result comes back through showMicroApplyList into
 * the list base class. A tap stores its position in the adapter; the confirm button
 * (CaltaVikPrepareClickListener) reads the selected gift and asks videoFragment's owner to confirm
 * a fee room with it, so the opener has to set videoFragment before confirm is pressed.
 */
package com.garnozo.mobile.room.avroom.dialog.paid

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.paid.CaltaVikPrepareAdapter
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterCaltaVikCallback
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.qualerix.androidx.widget.DrawableTextView
import caltavik.CaltaVikPrepareClickListener
import mvp.PresenterBinding

@PresenterBinding(VideoRoomDetailPresenter::class)
class CaltaVikPrepareDialog : BaseMvpListStatusDialogFragment<CaltaVikPrepareAdapter, IVideoRoomDetailView, VideoRoomDetailPresenter>(), IVideoRoomDetailView {
    private var confirmView: DrawableTextView? = null
    private var closeView: ImageView? = null

    /**
     * Set by the code that opens the dialog and cleared in onDestroyView, so the dialog holds no
     * reference to the room screen once its views are gone.
     */
    @JvmField var videoFragment: VideoRoomMasterCaltaVikCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_paid_live_prepare
    }

    fun hasFixedSize(): Boolean {
        return true
    }

    /**
     * The whole gift list is shown at once, and no next page is ever requested.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun initExtraViews(contentView: View) {
        closeView = contentView.findViewById(R.id.iv_close)
        confirmView = contentView.findViewById(R.id.dt_confirm)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return CaltaVikPrepareAdapter()
    }

    override fun requestInitialData() {
        mvpPresenter.loadRoomGifts()
    }

    override fun requestData() {
        mvpPresenter.loadRoomGifts()
    }

    override fun doReload() {
        mvpPresenter.loadRoomGifts()
    }

    override fun showMicroApplyList(list: List<*>?) {
        onDataLoaded(list)
    }

    override fun beforeInitListeners() {
        adapter.setOnItemClickListener(this)
        closeView?.setOnClickListener { dismiss() }
        // Confirm asks the owner to confirm a fee room with the selected gift, then closes.
        confirmView?.setOnClickListener(CaltaVikPrepareClickListener(this, 1))
    }

    // Marks the clicked entry as the selected one and redraws the grid
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Ignores clicks while the list is empty, when position points at no item.
        if (isAdapterEmpty()) {
            return
        }
        val adapter = this.adapter as CaltaVikPrepareAdapter
        adapter.selectedPosition = position
        // Rebinds every item rather than only the clicked one, because the previously selected
        // position is not kept here and its cell must redraw too.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun setWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        videoFragment = null
        super.onDestroyView()
    }
}
