/*
 * A bottom sheet that lists saved accounts for switching. It inflates its binding, then observes
 * the view model's account list. It wires a vertical list with row separators to
 * SwitchUserAccountAdapter, and only then asks the view model to load accounts.
 */
package com.garnozo.mobile.ui.login.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountListViewModel
import app.binding.SwitchUserAccountDialogBinding
import app.sms.RowSeparatorDecoration
import com.garnozo.mobile.R
import com.garnozo.mobile.base.dialog.BaseBottomSheetDialog
import com.garnozo.mobile.ui.login.adapter.SwitchUserAccountAdapter

class SwitchUserAccountBottomDialog : BaseBottomSheetDialog<SwitchUserAccountDialogBinding>() {
    val viewModel by viewModels<AccountListViewModel>()
    private val adapter = SwitchUserAccountAdapter()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SwitchUserAccountDialogBinding {
        // Inflating with attachToRoot false leaves attaching the view to the bottom sheet
        // machinery rather than to the container.
        return SwitchUserAccountDialogBinding.bind(inflater.inflate(R.layout.dialog_switch_user_account, container, false))
    }

    override fun onBindingCreated() {
        // The observer is registered before loadAccounts runs, so the list published by that load
        // is delivered to this dialog's adapter.
        viewModel.accountLiveData.observe(this) { adapter.setNewData(it) }
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.addItemDecoration(RowSeparatorDecoration())
        binding.rvItem.adapter = adapter
        // Row taps go to a SwitchUserAccountItemClickListener that holds this dialog.
        adapter.setOnItemClickListener(SwitchUserAccountItemClickListener(this, 6))
        viewModel.loadAccounts(true)
    }
}
