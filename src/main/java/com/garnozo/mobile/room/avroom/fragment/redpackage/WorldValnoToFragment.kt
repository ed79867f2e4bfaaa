/*
 * Lets the sender pick only a coin amount for a world lucky bag. It also shows a scrolling banner
 * with the sender's nick and avatar, plus the handling fee. initiate fills the amount picker from
 * the presenter's full gold list, then builds the banner, fee text and coin tip from the first
 * amount. Each coin selection refreshes the fee and the tip. The send click forwards the selected
 * amount to the dialog delegate with no quantity and the value 2.
 */
package com.garnozo.mobile.room.avroom.fragment.redpackage

import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.garnozo.mobile.room.RoomRounding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpFragment
import com.garnozo.mobile.presenter.redpackage.IRedPackageView
import com.garnozo.mobile.presenter.redpackage.RedPackagePresenter
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToTypeView
import app.room.event.ValueListener
import app.valnoto.ValnoToCallback
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.user.bean.UserInfo

import java.util.Locale

import mvp.PresenterBinding

import image.AvatarSmall
import image.loadUrlInto

/**
 * 　世界红包
 */
@PresenterBinding(RedPackagePresenter::class)
class WorldValnoToFragment : BaseMvpFragment<IRedPackageView, RedPackagePresenter>(),
    IRedPackageView {
    /**
     * Read with a safe call on send, so nothing is forwarded while it is null.
     */
    var worldDelegate: ValnoToCallback? by WeakReferenceDelegate()
    private var coinsTypeView: ValnoToTypeView? = null
    private var handingFeeView: AppCompatTextView? = null
    private var currentUser: UserInfo? = null
    private var avatarView: AppCompatImageView? = null
    private var tipView: MarqueeTextView? = null
    private var sendView: AppCompatTextView? = null
    private var coinNoticeView: TextView? = null
    override fun initiate() {
        // 初始化金额选择
        val roomValnoToGolds = mvpPresenter.getAllRoomValnoToGolds()
        coinsTypeView?.setupValnoToTypeView(roomValnoToGolds)
        val user = mvpPresenter.currentUserInfo
        // The banner text and avatar are set only when the presenter returns a user; with no user
        // they keep their layout defaults.
        if (user != null) {
            val tipText =
                getString(R.string.room_lucky_bag_banner, user.nick, roomValnoToGolds[0])
            // The flags ask for single line breaks, not blank lines, between blockquote, div,
            // paragraph and heading blocks in the banner HTML.
            tipView?.text = Html.fromHtml(
                tipText,
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_MODE_COMPACT
            )
            avatarView?.loadUrlInto(user.avatar, AvatarSmall)
            // A TextView runs marquee scrolling only while it is focused or selected, so these
            // calls let the long banner text scroll.
            tipView?.isFocusableInTouchMode = true
            tipView?.isFocusable = true
            tipView?.setSelected(true)
        }
        // Stored even when null, so it reflects whatever the presenter returned at initiate time.
        currentUser = user
        handingFeeView?.text = String.format(
            Locale.US,
            getString(R.string.tv_send_redpackage_handing_fee_tips),
            mvpPresenter.doCalculateHandingFee(roomValnoToGolds[0])
        )
        updateCoinTips()
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_world_lucky_bag

    override fun onFindViews() {
        coinsTypeView = mView.findViewById(R.id.lucky_type_coins)
        handingFeeView = mView.findViewById(R.id.tv_handing_fee)
        avatarView = mView.findViewById(R.id.user_avatar)
        tipView = mView.findViewById(R.id.tv_tip)
        sendView = mView.findViewById(R.id.tv_send)
        coinNoticeView = mView.findViewById(R.id.tvCoinNotice)
    }

    override fun onSetListener() {
        coinsTypeView?.setOnItemSelectListener(object : ValueListener { override fun onValueChanged(value: String) {
            // Uses the same fee format as in initiate, now applied to the newly selected amount.
            handingFeeView?.text = String.format(
                Locale.US,
                getString(R.string.tv_send_redpackage_handing_fee_tips),
                mvpPresenter?.doCalculateHandingFee(coinsTypeView!!.selectData)
            )
            updateCoinTips()
        } })
        sendView?.setOnClickListener {
            // This screen has no quantity picker, so only the coins go back, as a message.
            worldDelegate?.onMessage(
                coinsTypeView?.selectData
            )
        }
    }

    /**
     * The tip is shown only when the user's agentCountryLimit is non-empty. The price is amount ×
     * (1 + countryProportion): an amount of 200 with a proportion of 0.1 gives 220.0 and a rate of
     * 10.0.
     */
    fun updateCoinTips() {
        val currentUserInfo = mvpPresenter.currentUserInfo
        // isNullOrEmpty is true for a null user or a null or empty limit, so negating it sends all
        // those cases to the hidden branch.
        if (!currentUserInfo?.agentCountryLimit.isNullOrEmpty() == true) {
            val countryProportion: Double = currentUserInfo?.countryProportion ?: 0.0
            // A non-numeric or absent selection counts as 0, which gives a price of 0.
            val intValue = coinsTypeView?.selectData?.toIntOrNull() ?: 0
            val sellPrice = intValue.toDouble() + intValue.toDouble() * countryProportion
            val rateStr = RoomRounding.n(countryProportion * 100).toString()
            val sellPriceStr = RoomRounding.n(sellPrice).toString()
            coinNoticeView?.visibility = View.VISIBLE
            coinNoticeView?.text =
                R.string.word_red_packet_coin_tips.toStringRes(rateStr, sellPriceStr)
        } else {
            coinNoticeView?.visibility = View.GONE
        }
    }
}
