/*
 * Shows the current room's ticket details: a gift icon with its coin price, a ticket total, and a
 * three-column grid of records. requestData serves both the first load and reload. With a current
 * room it asks VideoRoomDetailPresenter.loadRoomTickets; without one it reports empty data at
 * once. The presenter answers through showTicketInfo, which fills the header views and forwards
 * the total to the video room fragment's ticket detail view through videoRoomHolder. It then
 * passes the records to the list base class. Close, view-all and confirm clicks go to
 * CaltaVikDetailClickListener with indices 0 to 2.
 */
package com.garnozo.mobile.room.avroom.dialog.paid

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpListStatusDialogFragment
import com.garnozo.mobile.room.avroom.adapter.paid.CaltaVikDetailAdapter
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterCaltaVikCallback
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.room.bean.RoomTicketInfo
import image.ImageMedium
import image.loadUrlInto
import mvp.PresenterBinding
import caltavik.CaltaVikDetailClickListener

@PresenterBinding(VideoRoomDetailPresenter::class)
class CaltaVikDetailDialog : BaseMvpListStatusDialogFragment<CaltaVikDetailAdapter, IVideoRoomDetailView, VideoRoomDetailPresenter>(),
        IVideoRoomDetailView {

    override fun getLayoutId() = R.layout.dialog_layout_paid_live_detail

    private var closeIcon: ImageView? = null
    private var viewAllText: TextView? = null
    private var confirmButton: DrawableTextView? = null
    private var giftIcon: ImageView? = null
    private var giftGoldText: TextView? = null
    private var peopleTotalText: TextView? = null

    /**
     * The caller sets this; while it is null, showTicketInfo still fills this dialog but forwards
     * nothing to the room fragment. It is cleared in onDestroyView.
     */
    @JvmField var videoRoomHolder: VideoRoomMasterCaltaVikCallback? = null

    /**
     * Binds the header views that sit outside the list the base class manages.
     */
    override fun initExtraViews(view: View) {
        closeIcon = view.findViewById(R.id.iv_close)
        viewAllText = view.findViewById(R.id.tv_view_all)
        confirmButton = view.findViewById(R.id.dt_confirm)
        giftIcon = view.findViewById(R.id.iv_gift)
        view.findViewById<TextView>(R.id.tv_gift_count)
        giftGoldText = view.findViewById(R.id.tv_gift_gold)
        peopleTotalText = view.findViewById(R.id.tv_people_total)
    }

    override fun beforeInitListeners() {
        closeIcon?.setOnClickListener(CaltaVikDetailClickListener(this, 0))
        viewAllText?.setOnClickListener(CaltaVikDetailClickListener(this, 1))
        confirmButton?.setOnClickListener(CaltaVikDetailClickListener(this, 2))
    }

    override fun createLayoutManager() = GridLayoutManager(context, 3)

    override fun createAdapter(): CaltaVikDetailAdapter = CaltaVikDetailAdapter()

    override fun isCancelableDialog() = true

    override fun isLoadMoreEnabled() = false

    override fun setWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun requestInitialData() = requestData()

    override fun doReload() = requestData()

    /**
     * With no current room, onDataLoaded(null) lets the base class finish its load state without
     * any presenter request.
     */
    override fun requestData() {
        val roomInfo = RoomOperationModel.getRoomInfo2()
        if (roomInfo == null) {
            onDataLoaded(null)
        } else {
            mvpPresenter.loadRoomTickets(roomInfo)
        }
    }

    /**
     * With a null response the header views keep their previous content and null records still go
     * to handleListResult below.
     */
    override fun showTicketInfo(response: RoomTicketInfo?) {
        response?.also {
            val roomTicket = response.gift
            // A response without a gift leaves the gift icon and price text as they were.
            if (roomTicket != null) {
                giftIcon?.loadUrlInto(roomTicket.giftUrl, ImageMedium)
                // goldPrice is turned into a string and placed into the fee_room_coins format.
                giftGoldText?.text = context!!.resources.getString(R.string.fee_room_coins, roomTicket.goldPrice.toString())
            }
            videoRoomHolder?.run {
                val allTickets = response.totalCount

                // The flag is isOpenFeeRoom of the current room only when the fragment's
                // mvpPresenter is not null. A null presenter, a null room or a null flag all yield
                // false.
                fragment.getTicketsDetailView()?.showTotal(allTickets, fragment.mvpPresenter?.let {
                    RoomOperationModel.getRoomInfo2()?.isOpenFeeRoom
                } ?: false)
            }
            // The same totalCount is also shown in this dialog, through the room_tickets_total
            // format.
            peopleTotalText?.text = getString(R.string.room_tickets_total, response.totalCount)

        }

        // Runs for every response, including null, with an empty title and the empty-state image.
        handleListResult("", R.mipmap.icon_yu_chat_list_empty, response?.records)
    }

    /**
     * Releases the caller's holder before the base teardown.
     */
    override fun onDestroyView() {
        videoRoomHolder = null
        super.onDestroyView()
    }

}
