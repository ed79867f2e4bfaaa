/*
 * Shows a bottom-anchored popup listing the login accounts saved by SaveAccountHelper. Its
 * binding, adapter and two click listeners are built lazily on first use. The binding is forced in
 * init so the content view exists before onViewCreated wires the list, attaches the listeners and
 * loads the saved accounts. The adapter is internal so a child-click handler can replace its data,
 * and the loginActivity callback is kept until the popup is destroyed.
 */
package com.garnozo.mobile.ui.login.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.login.activity.PasswordLoginCallback
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.utils.SaveAccountHelper
import app.decoration2.LinearDividerDecoration
import app.binding.PopupAccountSelectBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 选择已保存登录账号弹窗
 */
class AccountSelectPopup(context: Context) : BasePopupWindow(context) {
    /**
     * NONE mode skips locking, so these delegates must only be touched from one thread. They are
     * declared above init so they are already assigned when init reads bindingDelegate.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        DialogViewProvider(this, 0).invoke() as PopupAccountSelectBinding
    }
    internal val adapterDelegate = lazy(LazyThreadSafetyMode.NONE) {
        AccountSelectAdapter()
    }
    private val itemChildClickDelegate = lazy(LazyThreadSafetyMode.NONE) {
        DialogViewProvider(this, 1).invoke() as BaseQuickAdapter.OnItemChildClickListener
    }
    private val itemClickDelegate = lazy(LazyThreadSafetyMode.NONE) {
        DialogViewProvider(this, 2).invoke() as BaseQuickAdapter.OnItemClickListener
    }

    var loginActivity: PasswordLoginCallback? = null

    init {
        setBackground(R.color.transparent)
        setOutSideTouchable(true)
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val binding by bindingDelegate
        setContentView(binding.rootView)
    }

    override fun onViewCreated(contentView: View) {
        val binding by bindingDelegate
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.addItemDecoration(
            LinearDividerDecoration(
                R.color.common_divider_color.toColorIntRes(),
                1.dp,
                16.dp,
                16.dp
            )
        )
        // Listeners are attached while the adapter is set, before any data arrives.
        binding.list.adapter = adapterDelegate.value.apply {
            setOnItemChildClickListener(itemChildClickDelegate.value)
            setOnItemClickListener(itemClickDelegate.value)
        }
        // Reloaded from SaveAccountHelper every time the view is created.
        adapterDelegate.value.setNewData(SaveAccountHelper.list)
    }

    /** Tap on a row's delete icon (DialogViewProvider 1): the list SaveAccountHelper.remove returns replaces the rows. */
    fun removeAccount(position: Int) {
        // BaseQuickAdapter.getItem gives null for a position outside the data, so such clicks
        // are ignored.
        val item = adapterDelegate.value.getItem(position)
        if (item != null) {
            adapterDelegate.value.setNewData(SaveAccountHelper.remove(item))
        }
    }

    /** Tap on a row (DialogViewProvider 2): the callback runs before dismiss(true); a null item leaves the popup open. */
    fun selectAccount(position: Int) {
        val item = adapterDelegate.value.getItem(position)
        if (item != null) {
            loginActivity?.invoke(item)
            dismiss(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback so the destroyed popup no longer refers to it.
        loginActivity = null
    }
}
