/*
 * Shows the multi-guest rule text in a centred, cancelable dialog that spans the screen width and
 * fits its height to the content, rendering the rule string as HTML.
 */
package com.garnozo.mobile.room.avroom.dialog.multi

import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.qualerix.androidx.widget.DrawableTextView

class MultiGuestRuleDialog : BaseCustomDialogFragment() {
    override fun getLayoutId(): Int =R.layout.layout_dialog_multi_guest_rule

    override fun getGravity(): Int =Gravity.CENTER

    override fun isCancelableDialog(): Boolean  =true

    override fun setWindowLayout(window: Window?) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewInit(contentView: View?) {
        // If the content view or the text view is absent, the safe calls skip the assignment and
        // the dialog shows no rule text.
        contentView?.findViewById<DrawableTextView>(R.id.tv_multi_rule)?.text =  Html.fromHtml(getString(R.string.multi_guest_rule_tips))
    }


    companion object
}
