/*
 * Shows the pending requests to join the mic in a multi-person video room, and lets the host
 * accept or reject each one. First load, reload and refresh all ask the presenter for the same
 * `page`. Results come back through `setData`, which passes them to the base list handler. A tap
 * on a row button goes from `onItemChildClick` to `handleApplyOperation`, which checks for a free
 * seat before an accept reaches the presenter. `onMicCountChanged` flags a row as handled and
 * redraws it.
 */
package com.garnozo.mobile.room.avroom.fragment.apply

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListFragment
import com.garnozo.mobile.room.avroom.adapter.multi.MultiMicroApplyAdapter
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.MicroApplyInfo
import mvp.PresenterBinding

/**
 * <p>多人连麦 - 连麦申请list </p>
 *
 */

@PresenterBinding(VideoRoomDetailPresenter::class)
class MultiMicroApplyListFragment : BaseMvpListFragment<MultiMicroApplyAdapter, IVideoRoomDetailView,
        VideoRoomDetailPresenter>(), IVideoRoomDetailView, BaseQuickAdapter.OnItemChildClickListener {

    override fun beforeSetListener() {
        // Registers this fragment for row button taps; `adapter` must already exist at this point,
        // or `!!` throws.
        adapter!!.setOnItemChildClickListener(this)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return MultiMicroApplyAdapter(2)
    }

    override fun loadFirstPage() {
        // All three load paths send the same `page` value, so they differ only in when the base
        // class calls them.
        getMvpPresenter().loadMicroApplyPage(page)
    }

    override fun onReloadRequested() {
        getMvpPresenter().loadMicroApplyPage(page)
    }

    override fun fetchData() {
        getMvpPresenter().loadMicroApplyPage(page)
    }


    override fun onMicCountChanged(position: Int) {
        adapter!!.let {
            // An empty list or an out-of-range position gives null, so nothing changes; for
            // example, with 3 rows, position 3 is skipped.
            val info = if (it.data.isEmpty() || position < 0 || position >= it.data.size)
                null
            else it.data[position] as MicroApplyInfo
            info?.run {
                isHasOperator = true
                // Sets `hasOperator` on the row and puts the same object back at its position, so
                // the adapter redraws only that row.
                it.setData(position, info)
            }
        }

    }

    override fun showSeatList(data: List<*>?) {


        // A null list is passed through unchanged, and the base handler decides when to show the
        // empty-state text and image.
        handleLoadResult(getString(R.string.no_people_apply_connect), R.mipmap.ic_multi_video_no_people_apply, data)

    }


    /**
     * 连麦申请处理 - 拒绝或者同意
     * @param info MicroApplyInfo
     * @param isConnect Boolean
     */
    fun handleApplyOperation(info: MicroApplyInfo, position: Int, isConnect: Boolean) {

        // Only an accept needs a free seat, so a reject always goes to the presenter.
        if (isConnect) {

            //判断是否有空位置
            if (!AvRoomDataManager.get().isHaveEmptyMicroOnMultiVideoRoom) {

                toast(getString(R.string.no_empty_mic))

                // Stops before the presenter call, so the row and the request stay as they were.
                return
            }
        }

        getMvpPresenter().handleUpMicApply(info, position, isConnect)


    }


    /**
     * 列表itemchild点击事件
     * @param adapter BaseQuickAdapter<*, *>?
     * @param view View?
     * @param position Int
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        // An empty list ignores taps before any index is looked up.
        if (isAdapterEmpty) {

            return
        }


        this.adapter!!.let {

            val info = if (it.data.isEmpty() || position < 0 || position >= it.data.size)
                null
            else it.data[position] as MicroApplyInfo

            info?.run {

                // Taps on views other than the two buttons do nothing.
                when (view?.id) {
                    //同意连麦
                    R.id.tv_connect -> {

                        handleApplyOperation(this, position, true)
                    }
                    //拒绝连麦
                    R.id.tv_reject -> {

                        handleApplyOperation(this, position, false)

                    }
                }


            }

        }


    }
}
