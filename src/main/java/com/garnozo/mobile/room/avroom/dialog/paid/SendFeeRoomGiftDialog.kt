/*
 * Asks the user to confirm sending one paid-room gift, showing its picture and its price in coins.
 * The gift id, image URL and price come from the fragment arguments read in parseArguments, which
 * falls back to 0 and an empty string when a key is absent. initView finds the views, loadData
 * fills them from those fields, and SendFeeRoomGiftClickListener answers the buttons: confirm hands
 * the gift id to giftHandler, close reports a cancel; both dismiss the dialog.
 */
package com.garnozo.mobile.room.avroom.dialog.paid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import caltavik.GiftSendCallback
import caltavik.SendFeeRoomGiftClickListener
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseStatusMvpDialogFragment
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.qualerix.androidx.widget.DrawableTextView
import image.ImageLoadUtils
import image.Normal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SendFeeRoomGiftDialog : BaseStatusMvpDialogFragment<IVideoRoomDetailView, VideoRoomDetailPresenter>(), IVideoRoomDetailView {
    private var closeView: ImageView? = null
    private var confirmView: DrawableTextView? = null
    private var giftImage: ImageView? = null
    private var goldText: TextView? = null

    /**
     * These fields stay 0 if their argument is missing, and confirm then sends those zeros to the
     * presenter.
     */
    @JvmField
    var giftId = 0
    private var giftUrl = ""
    private var giftPrice = 0

    @JvmField
    var giftHandler: GiftSendCallback? = null

    /** Subscriptions handed in through addDisposable; disposed with the view. */
    private val disposables = CompositeDisposable()

    override fun parseArguments(args: Bundle) {
        giftId = args.getInt(ARG_GIFT_ID, 0)
        giftUrl = args.getString(ARG_GIFT_URL, "")
        giftPrice = args.getInt(ARG_GIFT_PRICE, 0)
    }

    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        closeView = contentView.findViewById(R.id.iv_close)
        giftImage = contentView.findViewById(R.id.iv_gift)
        goldText = contentView.findViewById(R.id.tv_gift_gold)
        confirmView = contentView.findViewById(R.id.dt_confirm)
    }

    override fun loadData() {
        // Each view is nullable and is filled only if initView found it in the layout.
        if (giftImage != null) {
            ImageLoadUtils.loadUrlInto(giftImage!!, giftUrl, Normal)
        }
        if (goldText != null) {
            // The price is formatted as text into the fee_room_coins string resource, so a price
            // of 50 is passed as "50".
            goldText!!.setText(requireContext().resources.getString(R.string.fee_room_coins, giftPrice.toString()))
        }
    }

    override fun initListeners() {
        closeView?.setOnClickListener(SendFeeRoomGiftClickListener(this, 0))
        confirmView?.setOnClickListener(SendFeeRoomGiftClickListener(this, 1))
    }

    override fun setWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroyView() {
        // Dropped together with the views, so the fragment keeps no callback after its view is
        // destroyed.
        giftHandler = null
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_GIFT_ID = "GIFT_ID"
        private const val ARG_GIFT_URL = "GIFT_URL"
        private const val ARG_GIFT_PRICE = "GIFT_PRICE"
    }
}
