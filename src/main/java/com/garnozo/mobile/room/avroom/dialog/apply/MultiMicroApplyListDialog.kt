/*
 * Bottom-sheet list of mic applications in a multi-video room, paged through
 * VideoRoomDetailPresenter, which reports back through the IVideoRoomDetailView callbacks here.
 * Initial load, reload and paging all request the current page, and an empty result resets to page
 * 1 and reloads. Each row's cancel button asks the presenter to withdraw that application by
 * position, and removal results shrink the list until the empty state shows. The apply controls
 * are hidden while AvRoomDataManager reports an application already made.
 */
package com.garnozo.mobile.room.avroom.dialog.apply

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.multi.MultiMicroApplyAdapter
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveMultiScreenListener
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.MicroApplyInfo
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import mvp.PresenterBinding
import listener.ReportRuleCallback

/**
 * Binds VideoRoomDetailPresenter, which is reached below as mvpPresenter.
 */
@PresenterBinding(value = VideoRoomDetailPresenter::class)
class MultiMicroApplyListDialog : BaseMvpListStatusDialogFragment<MultiMicroApplyAdapter, IVideoRoomDetailView, VideoRoomDetailPresenter>(), IVideoRoomDetailView {

    var videoLivingView: DrawableTextView? = null
    var voiceLivingView: DrawableTextView? = null
    var applyGroup: Group? = null
    var roomFragment: VideoRoomSlaveMultiScreenListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_multi_micro_apply_list
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelableDialog() = true

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return MultiMicroApplyAdapter(1)
    }

    override fun requestInitialData() {
        mvpPresenter.loadMicroApplyPage(page)
    }

    override fun beforeInitListeners() {
        videoLivingView?.setOnClickListener(ReportRuleCallback(this, 0))
        voiceLivingView?.setOnClickListener(ReportRuleCallback(this, 1))
        // The dialog itself handles row child clicks; see onItemChildClick.
        adapter.setOnItemChildClickListener(this)
    }

    override fun initExtraViews(view: View) {
        videoLivingView = view.findViewById(R.id.tv_video_living)
        voiceLivingView = view.findViewById(R.id.tv_voice_living)
        applyGroup = view.findViewById(R.id.group_apply)
        // Hidden when an application is already pending and shown otherwise; onMicApplyEmpty
        // recomputes the same rule.
        applyGroup?.visibility = if (AvRoomDataManager.get().isApplyMicroInMultiVideoRoom) View.GONE else View.VISIBLE
    }

    override fun doReload() {
        mvpPresenter.loadMicroApplyPage(page)
    }

    override fun requestData() {
        mvpPresenter.loadMicroApplyPage(page)
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss so the room screen is told the list has closed.
        roomFragment?.fragment?.dismissMicroApplyList()
    }

    override fun onMicApplyEmpty() {
        applyGroup?.visibility = if (AvRoomDataManager.get().isApplyMicroInMultiVideoRoom) View.GONE else View.VISIBLE
        page = 1
        mvpPresenter.loadMicroApplyPage(page)
    }

    override fun onDestroyView() {
        roomFragment = null
        super.onDestroyView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (isAdapterEmpty || view == null) {
            return
        }
        if (view.id == R.id.tv_cancel) {
            val data = (this.adapter as MultiMicroApplyAdapter).getData()
            var tempInfo: MicroApplyInfo? = null
            // Guards against a stale position, such as position 3 in a two-item list; only an
            // in-range, non-null entry leads to a cancel request, which is sent by position.
            if (data.isNotEmpty() && position in 0..<data.size) {
                tempInfo = data.get(position)
            }
            if (tempInfo != null) {
                mvpPresenter.cancelUpMicApply(position)
            }
        }
    }

    override fun onOnlineCountChanged(onLineCount: Int) {
        val adapter = this.adapter as MultiMicroApplyAdapter
        // The argument is used as an adapter position and that row is removed; when the last one
        // goes, the no-applicant image and text are shown.
        adapter.remove(onLineCount)
        val data = this.adapter.getData()
        if (data.isEmpty()) {
            showNoData(R.mipmap.ic_multi_video_no_people_apply, getString(R.string.no_people_apply_connect))
        }
        // Unlike initExtraViews, this always shows the apply controls, whatever the
        // pending-application flag says.
        applyGroup?.visibility = View.VISIBLE
    }

    override fun toast(msg: String?) {
        SingleToastUtil.showToast(msg)
    }

    override fun showSeatList(micLockList: List<*>) {
        handleListResult(getString(R.string.no_people_apply_connect), R.mipmap.ic_multi_video_no_people_apply, micLockList)
    }

    override fun setWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
