/*
 * Shows a dialog for entering an invitation code and routes its taps. Taps on the content area or
 * the background first close the soft keyboard if it is open, and a background tap with the
 * keyboard closed dismisses the dialog. The OK button hands a non-blank code to the host
 * screen's input listener for checking, or closes the code dialog when the code is blank. Nothing
 * happens on OK until an input listener is set.
 */
package com.garnozo.mobile.ui.me.user.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.activity.InvitationCodeClickListener
import com.pelridor.xchat_framework.util.util.StringUtils
import dialog.BaseDialog

/**
 * 用于填写邀请码弹窗
 */
class InvitationCodeDialog(private val context: Context, themeResId: Int) : BaseDialog(context, themeResId), View.OnClickListener {

    lateinit var tvTitle: TextView
    lateinit var tvTip: TextView
    lateinit var etCode: EditText
    private var inputClickListener: InvitationCodeClickListener? = null

    /**
     * Sets up the full-screen input window: title and OK texts, and taps on the background, the
     * content area and OK all come to onClick.
     */
    init {
        setContentView(R.layout.dialog_input)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        tvTitle = findViewById(R.id.tv_title)
        tvTip = findViewById(R.id.tv_ok)
        etCode = findViewById(R.id.et_content)
        findViewById<View>(R.id.root_layout).setOnClickListener(this)
        findViewById<View>(R.id.tv_ok).setOnClickListener(this)
        findViewById<View>(R.id.ll_content).setOnClickListener(this)
        tvTitle.text = context.getString(R.string.input_invitation_code_tip)
        tvTip.text = context.getString(R.string.ok)
    }

    fun setInputClickListener(listener: InvitationCodeClickListener?) {
        inputClickListener = listener
    }

    /**
     * Compares the decor's visible frame with the root height: with a root 2000 px high and a
     * visible bottom at 1200, the 800 px gap means the keyboard counts as shown.
     */
    private fun isKeyboardShown() = Rect().run {
        window!!.decorView.getWindowVisibleDisplayFrame(this);
        window!!.decorView.rootView.height - this.bottom > 0;
    }

    /**
     * Any exception from showing the window is printed and swallowed, so a failed show leaves the
     * dialog unshown rather than crashing.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_content -> {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val isOpen = isKeyboardShown()
                if (isOpen) {
                    // Moving focus to the tip text takes it off the EditText before the keyboard
                    // is hidden.
                    tvTip.requestFocus()
                    window?.peekDecorView()?.let {
                        imm?.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
            R.id.root_layout -> {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val isOpen = isKeyboardShown()
                // The first background tap with the keyboard open only hides it; a second tap then
                // dismisses.
                if (!isOpen) {
                    dismiss()
                } else {
                    tvTip.requestFocus()
                    window?.peekDecorView()?.let {
                        imm?.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
            R.id.tv_ok -> {
                inputClickListener?.let {
                    val code = etCode.text.toString()
                    // The check uses the trimmed text, so "   " counts as empty, but the untrimmed
                    // code is what gets sent.
                    if (StringUtils.isNotEmpty(code.trim())) {
                        it.OnClickCommit(code)
                    } else {
                        // an empty code just closes the input dialog
                        dismiss()
                    }
                }
            }
        }
    }
}
