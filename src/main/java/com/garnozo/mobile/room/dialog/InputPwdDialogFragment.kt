/*
 * Password prompt shown before entering a room. Title and button labels come in through arguments
 * read in onCreate. Views are found in onCreateView and wired in onViewCreated, so the lateinit
 * fields are only safe to touch after onCreateView. Cancel finishes the host activity, while
 * confirm passes the typed password, with the holder's room uid and type, to
 * RoomNavigator.enterRoomWithPwd. Both buttons hide the keyboard and dismiss the dialog.
 */
package com.garnozo.mobile.room.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import app.model.domain.RoomNavigator
import com.garnozo.mobile.R
import com.garnozo.mobile.room.ActivityHolder
import com.pelridor.xchat_framework.util.config.BasicConfig

open class InputPwdDialogFragment : DialogFragment(), OnClickListener {

    private lateinit var titleView: AppCompatTextView

    private lateinit var pwdInput: AppCompatEditText

    lateinit var failMsgView: AppCompatTextView

    private lateinit var confirmButton: AppCompatTextView

    private lateinit var cancelButton: AppCompatTextView

    private var titleText: String? = null

    private var okLabel: String? = null

    private var cancelLabel: String? = null

    var activityHolder: ActivityHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every lateinit view is assigned here. onViewCreated and onClick rely on that.
        return inflater.inflate(R.layout.layout_pic_login_dialog, container).apply {
            titleView = findViewById(R.id.pic_login_title)
            pwdInput = findViewById(R.id.pic_login_input)
            failMsgView = findViewById(R.id.pic_login_fail_msg)
            confirmButton = findViewById(R.id.btn_confirm)
            cancelButton = findViewById(R.id.btn_cancel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.pwdInput.apply {
            requestFocus()
        }
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, so the focused input stays
        // visible.
        dialog!!.window?.apply apply@{
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        titleView.text = titleText
        cancelButton.text = cancelLabel
        confirmButton.text = okLabel
        confirmButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
    }

    /**
     * Arguments are read before any view exists. Labels missing from the bundle stay null and show
     * as empty text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            titleText = getString("title")
            okLabel = getString("okLabel")
            cancelLabel = getString("cancelLabel")
        }
        // Back presses and outside touches cannot close the dialog, so it only closes through one
        // of the two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        activityHolder = null
        super.onDestroyView()
    }

    /**
     * Any exception from the base dismiss is printed instead of thrown, so both click paths can
     * always call it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel -> {
                activityHolder?.activity?.apply {
                    inputPwdDialog?.dismiss()
                    // Finishing the host activity means cancelling leaves the room screen
                    // completely, not just the prompt.
                    finish()
                    (BasicConfig.INSTANCE.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(pwdInput.windowToken, 0)
                }
                dismiss()
            }
            R.id.btn_confirm -> {
                activityHolder?.apply {
                    // A null text becomes an empty string, so an empty password is still sent on.
                    val pwd = pwdInput.text?.toString() ?: ""
                    activity.apply {
                        RoomNavigator.enterRoomWithPwd(activity, roomUid, roomType, pwd)
                        (BasicConfig.INSTANCE.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(pwdInput.windowToken, 0)
                    }
                }
                // Runs even when activityHolder is null, so the dialog still closes with nothing
                // sent.
                dismiss()
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown after the host has saved its state without
     * throwing. The returned value is the commit id.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return transaction.apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Container id 0 adds the fragment without placing it in any layout, since the dialog
            // has its own window.
            add(0, this@InputPwdDialogFragment, tag)
        }.commitAllowingStateLoss()
    }
}
