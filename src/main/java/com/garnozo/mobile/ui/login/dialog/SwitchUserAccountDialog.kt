/*
 * Shows a full-width dialog listing the user's accounts to switch between. The view model's
 * account LiveData is observed through an AccountObserverAdapter, the RecyclerView is backed by
 * one SwitchUserAccountAdapter, and item taps go to an AdapterItemClickListener bound to this
 * dialog. initViews registers the observer and attaches the adapter before it asks the view model
 * to load.
 */
package com.garnozo.mobile.ui.login.dialog

import account.AccountListViewModel
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnozo.mobile.R
import com.garnozo.mobile.base.dialog.BaseBindingDialogFragment
import com.garnozo.mobile.ui.login.adapter.SwitchUserAccountAdapter
import app.dispatch2.DispatchLambda
import app.home.AdapterItemClickListener
import app.binding.SwitchUserAccountDialogBinding
import app.sms.RowSeparatorDecoration
import kotlin.math.roundToInt

/**
 * 切换用户弹窗
 */
class SwitchUserAccountDialog : BaseBindingDialogFragment<SwitchUserAccountDialogBinding>() {
    /**
     * Scoped to this fragment by viewModels, so the same instance survives configuration changes.
     */
    private val viewModelLazy by viewModels<AccountListViewModel>()
    private val accountAdapter = SwitchUserAccountAdapter()

    override fun isMicroApplyDialog() = true

    override fun applyWindowSize(window: Window) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width and is
        // as tall as its content.
        window.setLayout(-1, -2)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SwitchUserAccountDialogBinding {
        // Inflating against the dialog's content view, or against container when there is no
        // window, lets a real parent generate the root's layout params. Passing false for
        // attachToRoot leaves attaching to the dialog.
        return SwitchUserAccountDialogBinding.bind(
            inflater.inflate(
                R.layout.dialog_switch_user_account,
                dialog?.window?.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT) ?: container,
                false
            )
        )
    }

    override fun initViews(view: View) {
        viewModelLazy.accountLiveData.observe(
            this,
            AccountObserverAdapter(
                DispatchLambda(this, 28),
                12
            )
        )
        // Margins change only when the params are MarginLayoutParams. For example, 16 dp at
        // density 2.75 gives 44 px on each side.
        binding.layout.layoutParams = (binding.layout.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.apply {
                leftMargin = (16 * Resources.getSystem().displayMetrics.density).roundToInt()
                rightMargin = (16 * Resources.getSystem().displayMetrics.density).roundToInt()
            }
        // Uses the same rounded 16 dp value as a float, so the radius matches the margins in whole
        // pixels.
        binding.bg.radius = (16 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.addItemDecoration(RowSeparatorDecoration())
        binding.rvItem.adapter = accountAdapter
        accountAdapter.setOnItemClickListener(AdapterItemClickListener(this, 7))
        // Called last, after the observer and adapter are in place.
        viewModelLazy.loadAccounts(false)
    }
}
