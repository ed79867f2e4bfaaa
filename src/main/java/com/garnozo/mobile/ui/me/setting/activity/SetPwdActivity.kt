/*
 * Screen for setting a new password by typing it into two fields. A shared text watcher enables
 * the commit button only while both trimmed fields are non-empty. Clicks are throttled through a
 * time stamp kept in the button's view tag. On submit, the trimmed entries must match before they
 * reach the presenter's resetPassword; a mismatch only shows a toast.
 */
package com.garnozo.mobile.ui.me.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import app.binding.SetPasswordBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.pelridor.xchat_framework.util.util.StringUtils
import mine.MineView
import mvp.PresenterBinding
import text.SimpleTextWatcher

@PresenterBinding(MinePresenter::class)
class SetPwdActivity : BaseMvpActivity<MineView, MinePresenter>(), MineView {
    /**
     * Inflated on first use. setContentView in onCreate touches it before any watcher can run.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SetPasswordBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SetPwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Attached to both fields, so the button tracks both. Whitespace-only input counts as empty.
     */
    private val inputWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            binding.commitButton.isEnabled = StringUtils.isNotEmpty(binding.pwdEdit.text.toString().trim())
                    && StringUtils.isNotEmpty(binding.ensurePwdEdit.text.toString().trim())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.ensurePwdEdit.addTextChangedListener(inputWatcher)
        binding.pwdEdit.addTextChangedListener(inputWatcher)
        val commitButton: View? = binding.commitButton
        if (commitButton != null) {
            // Ignores clicks that come within 500 ms of the last handled one
            commitButton.setOnClickListener {
                // A missing tag reads as 0, so the first click always passes.
                val lastClickTime = commitButton.getTag(com.pelridor.xchat_core.R.id.view_click_limit) as? Long ?: 0L
                if (System.currentTimeMillis() - lastClickTime >= 500L) {
                    submitPassword(commitButton)
                    // The stamp is taken after submitPassword returns, so a click rejected for
                    // mismatched passwords still starts the 500 ms window.
                    commitButton.setTag(com.pelridor.xchat_core.R.id.view_click_limit, System.currentTimeMillis())
                }
            }
        }
        back(binding.toolbar)
    }

    private fun submitPassword(view: View?) {
        val pwd = binding.pwdEdit.text.toString().trim()
        val ensurePwd = binding.ensurePwdEdit.text.toString().trim()
        // Compared after trimming, so entries that differ only in surrounding spaces count as
        // equal, and both trimmed values are sent.
        if (pwd != ensurePwd) {
            toast(getString(R.string.two_passwords_are_different))
            return
        }
        mvpPresenter.setPassword(pwd, ensurePwd)
    }
}
