/*
 * Shows a centred, full-width dialog after a Facebook login fails, with three alternative routes.
 * Each route gets a FacebookErrorClickListener bound to this dialog and a distinct index. The host
 * passes a delegate in through setDelegate, and it is stored through WeakReferenceDelegate.
 */
package com.garnozo.mobile.ui.login.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.ext.WeakReferenceDelegate

class FacebookLoginErrorDialog : BaseCustomDialogFragment() {

    /**
     * Lookups use safe calls, so a null root view, or a layout without one of the three text
     * views, leaves that option without a listener instead of failing.
     */
    override fun initViews(view: View?) {
        // the second argument selects which action the listener performs
        view?.findViewById<DrawableTextView>(R.id.registered_phone_text_view)
            ?.setOnClickListener(
                FacebookErrorClickListener(
                    this,
                    0
                )
            )
        view?.findViewById<DrawableTextView>(R.id.google_register_text_view)
            ?.setOnClickListener(
                FacebookErrorClickListener(
                    this,
                    1
                )
            )

        view?.findViewById<DrawableTextView>(R.id.phone_register_text_view)
            ?.setOnClickListener(
                FacebookErrorClickListener(
                    this,
                    2
                )
            )
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_layout_facebook_login_error
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isMicroApplyDialog(): Boolean {
        return true
    }

    /**
     * Width fills the screen while height wraps the content, so the three options decide how tall
     * the dialog is.
     */
    override fun applyWindowSize(window: Window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private var _delegate: ActivityReference? by WeakReferenceDelegate()
    val listener: ActivityReference? get() = _delegate
    fun setDelegate(reference: ActivityReference?) {
        _delegate = reference
    }

    companion object
}
