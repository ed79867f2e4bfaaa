/*
 * Shows a bottom dialog, full width with no background dimming, whose only wired action is the
 * close button. The close button calls onRefresh on the PkStateCallback and then dismisses the
 * dialog.
 */
package com.garnozo.mobile.room.dialog.pk

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.ImageView
import click.SingleClickListener2
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.widget.pk.PkStateCallback

class PkPrepareRuleDialog : BaseCustomDialogFragment() {
    private var listener: PkStateCallback? = null

    fun setListener(listener: PkStateCallback?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.layout_dialog_pk_prepare_rule

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onViewInit(view: View?) {
        view?.run {
            val closeButton: ImageView? = view.findViewById(R.id.iv_close)
            // The listener is called before dismiss; with no listener set, the click only closes
            // the dialog.
            closeButton?.setOnClickListener(object : SingleClickListener2() {
                override fun singleClick(v: View?) {
                    listener?.onRefresh()
                    dismiss()
                }
            })
        }
    }

    override fun setWindowLayout(window: Window?) {
        window?.let {
            // dimAmount 0 leaves the screen behind undimmed, and the window spans the full width
            // with a height that wraps its content.
            it.attributes?.dimAmount = 0f
            it.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    companion object Factory {
        fun create(): PkPrepareRuleDialog {
            return PkPrepareRuleDialog()
        }
    }
}
