/*
 * Lets the sender pick a bag quantity and a coin amount for a room lucky bag, shows the handling
 * fee for that amount and hands the choice to a dialog delegate on send. Views are looked up in
 * onFindViews and get listeners in onSetListener. initiate then fills both pickers from presenter
 * lists and sets the fee text and coin tip from the first amount. Each later coin selection
 * recomputes the fee text and the tip.
 */
package com.garnozo.mobile.room.avroom.fragment.redpackage

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf

import com.garnozo.mobile.room.RoomRounding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.presenter.redpackage.IRedPackageView
import com.garnozo.mobile.presenter.redpackage.RedPackagePresenter
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToTypeView
import app.room.event.ValueListener
import app.valnoto.ValnoToCallback
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.toStringRes

import java.util.Locale

import mvp.PresenterBinding

/**
 * 　房间红包
 */
@PresenterBinding(RedPackagePresenter::class)
class RoomValnoToFragment(selfSend: Boolean = false) :
    BaseMvpFragment<IRedPackageView, RedPackagePresenter>(), IRedPackageView {

    init {
        arguments = bundleOf("isSelfSend" to selfSend)
    }

    /**
     * Kept in the arguments, so a page the system recreates keeps it.
     */
    private val isSelfSend: Boolean get() = requireArguments().getBoolean("isSelfSend")
    /**
     * Held through WeakReferenceDelegate and called with a safe call, so the send click does
     * nothing while this is null.
     */
    var roomDelegate: ValnoToCallback? by WeakReferenceDelegate()
    private var coinsTypeView: ValnoToTypeView? = null
    private var quantityTypeView: ValnoToTypeView? = null
    private var handingFeeView: AppCompatTextView? = null
    private var sendView: AppCompatTextView? = null
    private var coinNoticeView: TextView? = null
    override fun initiate() {
        // 初始化数量选择
        quantityTypeView?.setupValnoToTypeView(mvpPresenter.getValnoToNum())
        // 初始化金额选择
        val roomValnoToGolds = mvpPresenter.getRoomValnoToGolds()
        coinsTypeView?.setupValnoToTypeView(roomValnoToGolds)
        // Before any selection the fee is computed for the first gold amount, so the presenter's
        // gold list must have at least one entry or this indexing throws.
        handingFeeView?.text = String.format(
            Locale.US,
            getString(R.string.tv_send_redpackage_handing_fee_tips),
            mvpPresenter.doCalculateHandingFee(roomValnoToGolds[0])
        )
        updateCoinTips()
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_room_lucky_bag

    override fun onFindViews() {
        coinsTypeView = mView.findViewById(R.id.lucky_type_coins)
        quantityTypeView = mView.findViewById(R.id.lucky_type_quantity)
        handingFeeView = mView.findViewById(R.id.tv_handing_fee)
        sendView = mView.findViewById(R.id.tv_send)
        coinNoticeView = mView.findViewById(R.id.tvCoinNotice)
    }

    override fun onSetListener() {
        sendView?.setOnClickListener {
            // Passes the selected quantity and coin strings as they are as a result, where the
            // world fragment passes its coins alone as a message.
            roomDelegate?.onResult(
                quantityTypeView?.selectData,
                coinsTypeView?.selectData
            )
        }
        coinsTypeView?.setOnItemSelectListener(object : ValueListener { override fun onValueChanged(value: String) {
            // The fee is recomputed from the current coin selection, so it always matches what the
            // picker shows.
            handingFeeView?.setText(
                String.format(
                    Locale.US,
                    getString(R.string.tv_send_redpackage_handing_fee_tips),
                    mvpPresenter.doCalculateHandingFee(coinsTypeView!!.selectData)
                )
            )
            updateCoinTips()
        } })
        quantityTypeView?.setOnItemSelectListener(object : ValueListener {})
    }

    /**
     * The tip is shown only when the sender is sending the bag themselves. Price is amount × (1 +
     * countryProportion): an amount of 100 with a proportion of 0.05 gives 105.0 and a rate of
     * 5.0, both passed through RoomRounding.n before formatting.
     */
    fun updateCoinTips() {
        if (!isSelfSend) {
            coinNoticeView?.visibility = View.GONE
            return
        }
        val currentUserInfo = mvpPresenter.currentUserInfo
        // A missing user or a missing proportion counts as 0, so the price equals the bare amount.
        val countryProportion: Double = currentUserInfo?.countryProportion ?: 0.0
        // A selection that is absent or not an integer becomes 0, so the tip shows a price of 0.
        val intValue = coinsTypeView?.selectData?.toIntOrNull() ?: 0
        val sellPrice = intValue.toDouble() + intValue.toDouble() * countryProportion
        val rateStr = RoomRounding.n(countryProportion * 100).toString()
        val sellPriceStr = RoomRounding.n(sellPrice).toString()
        coinNoticeView?.visibility = View.VISIBLE
        coinNoticeView?.text = R.string.room_red_packet_coin_tips.toStringRes(rateStr, sellPriceStr)
    }
}
