/*
 * A cancelable dialog, full width and as tall as the screen, shows an upload-success message and
 * closes when any part of its root layout is tapped. The message comes from a string resource that
 * is read as HTML, so markup in the resource shows as styled text.
 */
package com.bellavik.mobile.room.avroom.dialog.background

import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.qualerix.androidx.widget.DimensionUtils

class UploadCustomRoomBackgroundDialog : BaseCustomDialogFragment() {

    companion object {
        fun newInstance(): UploadCustomRoomBackgroundDialog {
            return UploadCustomRoomBackgroundDialog()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun setWindowLayout(window: Window?) {
        // The height is read from DimensionUtils for the current context rather than given as
        // MATCH_PARENT.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.getScreenHeight(mContext))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_upload_custom_room_background
    }

    override fun onViewInit(view: View?) {
        view?.findViewById<AppCompatTextView>(R.id.tv_success_tip)?.text = Html.fromHtml(getString(R.string.upload_success_audit))
        // A tap anywhere on the root closes the dialog, in addition to the usual cancel behaviour.
        view?.findViewById<View>(R.id.root_layout)?.setOnClickListener {
            dismiss()
        }
    }
}
