/*
 * Shows a centered, full-width notice whose tip text is rendered from an HTML string resource, and
 * tapping anywhere on the root layout closes it. However the dialog closes, onDismiss runs the
 * base handling first and then the optional dismissCallback, so a caller can react once it is
 * gone.
 */
package com.garnozo.mobile.room.avroom.dialog.background

import android.content.DialogInterface
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.obdarel.sdk.pri_mini.ScreenUtils

class UploadCustomRoomBackgroundDialog : BaseCustomDialogFragment() {

    /**
     * Set by the caller before showing. It is invoked on every onDismiss, and when it is null
     * nothing extra happens.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_layout_upload_custom_room_background
    }

    override fun isMicroApplyDialog(): Boolean {
        return true
    }

    override fun initViews(view: View?) {
        view?.findViewById<AppCompatTextView>(R.id.tv_success_tip)?.apply {
            text = Html.fromHtml(getString(R.string.upload_success_audit))
        }
        view?.findViewById<View>(R.id.root_layout)?.apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun applyWindowSize(window: Window) {
        // Width fills the screen and height is whatever ScreenUtils.screenHeight returns for the attached context.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.screenHeight(attachedContext))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
