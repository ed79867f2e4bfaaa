/*
 * Shows a centred, cancelable dialog with a title and a body, both taken from string resource ids,
 * and a confirm button that closes it. newInstance stores the two ids in the arguments bundle, and
 * onViewInit reads them back under the same keys.
 */
package com.garnozo.mobile.ui.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.TextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment

class TipContentDialog : BaseCustomDialogFragment() {
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun setWindowLayout(window: Window?) {
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewInit(rootView: View?) {
        super.onViewInit(rootView)
        // If an argument is missing, the id falls back to 0. The dialog therefore depends on being
        // created through newInstance with real resource ids.
        val titleId = arguments?.getInt("titleId") ?: 0
        val contentId = arguments?.getInt("contentId") ?: 0
        // If rootView is null, no text is set and no click listener is attached.
        if (rootView != null) {
            val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
            val tvContext= rootView.findViewById<TextView>(R.id.tv_context)
            val btConfirm= rootView.findViewById<View>(R.id.bt_confirm)
            tvTitle.text=getString(titleId)
            tvContext.text=getString(contentId)
            btConfirm.setOnClickListener { dismiss() }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_tip_context;
    }

    companion object {
        /**
         * The keys "titleId" and "contentId" must match the ones onViewInit reads.
         */
        fun newInstance(titleId: Int, contentId: Int): TipContentDialog {
            val confirmDialogFragment = TipContentDialog()
            val bundle = Bundle()
            bundle.putInt("titleId", titleId)
            bundle.putInt("contentId", contentId)
            confirmDialogFragment.arguments = bundle
            return confirmDialogFragment
        }

    }
}
