/*
 * Shows what the current user got from a lucky bag: the sender's avatar and nickname, the gold
 * received, and a success or failure tip. The bag info and gold amount come from the fragment
 * arguments. If the bag info is missing, initViews dismisses the dialog before any view is looked
 * up. Every later view access is null-safe, so nothing is filled in after that early exit.
 */
package com.garnozo.mobile.room.dialog.packet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.activity.redpackage.RoomValnoToRecordActivity
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.obdarel.sdk.pri_mini.ScreenUtils
import image.ImageLoadUtils
import image.loadUrlInto

class ValnoToReceiveDetailDialog : BaseCustomDialogFragment() {

    private var avatarView: AppCompatImageView? = null
    private var nickView: AppCompatTextView? = null
    private var goldView: AppCompatTextView? = null
    private var goldIcon: AppCompatImageView? = null
    private var tipsView: AppCompatTextView? = null
    private var receiveDetailView: AppCompatTextView? = null
    private var closeView: AppCompatImageView? = null

    private var valnoToInfo: ValnoToInfo? = null
    /**
     * Defaults to 0 when the argument is absent, which is then shown as a failed grab.
     */
    private var receiveGold: Int = 0

    override fun handleArguments(arguments: Bundle?) {
        arguments?.let {
            valnoToInfo = it.getParcelable("LUCKY_BAG_INFO")
            receiveGold = it.getInt("LUCKY_BAG_RECEIVE_GOLD", 0)
        }
    }

    override fun initViews(view: View) {
        // This check needs handleArguments to have run first. If it has not, valnoToInfo is still
        // null and the dialog closes here.
        if (valnoToInfo == null) {
            dismiss()
            return
        }
        avatarView = view.findViewById(R.id.iv_avatar)
        nickView = view.findViewById(R.id.tv_nick)
        goldView = view.findViewById(R.id.tv_gold)
        goldIcon = view.findViewById(R.id.iv_gold)
        tipsView = view.findViewById(R.id.tv_tips)
        receiveDetailView = view.findViewById(R.id.tv_receive_detail)
        closeView = view.findViewById(R.id.iv_close)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_lucky_bag_receive_detail

    override fun afterViewCreated() {
        receiveDetailView?.setOnClickListener { actionReceiveDetail() }
        closeView?.setOnClickListener { actionClose() }
    }

    /**
     * The width fills the screen, and the height comes from ScreenUtils.screenHeight on the attached context.
     */
    override fun applyWindowSize(window: Window) = window.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        ScreenUtils.screenHeight(attachedContext)
    )

    override fun initiate() {
        valnoToInfo?.also { valnoToInfo ->
            goldView?.text = receiveGold.toString()
            avatarView?.loadUrlInto(valnoToInfo.avatar, ImageLoadUtils.AvatarSmall)
            // The sender's nickname is formatted into the send_lucky_bag string resource.
            nickView?.text = getString(R.string.send_lucky_bag, valnoToInfo.nick)
            // INVISIBLE keeps the icon and amount in the layout, so the tip text does not shift.
            // For example, receiveGold 0 hides both and selects the fail tip, while 25 shows "25"
            // with the success tip.
            goldIcon?.visibility = if (receiveGold > 0) View.VISIBLE else View.INVISIBLE
            goldView?.visibility = if (receiveGold > 0) View.VISIBLE else View.INVISIBLE
            tipsView?.text = getString(
                if (receiveGold > 0) R.string.grab_lucky_bag_tips_success else R.string.grab_lucky_bag_tips_fail
            )
        }
    }

    fun actionClose() = dismiss()

    /** Opens the bag's record of who received what, then closes. */
    fun actionReceiveDetail() {
        valnoToInfo?.let {
            val context: Context = requireContext()
            val intent = Intent(context, RoomValnoToRecordActivity::class.java)
            intent.putExtra("LUCKY_BAG_ID", it)
            context.startActivity(intent)
        }
        dismiss()
    }
}
