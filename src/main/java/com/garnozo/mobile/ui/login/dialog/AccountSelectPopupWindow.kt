/*
 * Popup that lists saved accounts, filled from SaveAccountHelper when its view is created. Tapping
 * an item's delete icon removes that account and replaces the list with whatever
 * SaveAccountHelper.remove returns. Tapping elsewhere on the item hands the account to
 * onAccountSelected. The binding and adapter are lazy and unsynchronized, and they share the one
 * list.
 */
package com.garnozo.mobile.ui.login.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PopupAccountSelectBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.pelridor.xchat_core.utils.SaveAccountBean
import com.pelridor.xchat_core.utils.SaveAccountHelper
import kotlin.LazyThreadSafetyMode
import razerdp.basepopup.BasePopupWindow

// 弹窗类实现
@Suppress("SpellCheckingInspection")
class AccountSelectPopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * The first access, in init, inflates and binds the layout. The lazy has no locking, so it is
     * meant to be used from one thread only.
     */
    private val binding: PopupAccountSelectBinding by lazy(LazyThreadSafetyMode.NONE) { PopupAccountSelectBinding.bind(f(R.layout.popup_account_select)) }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { AccountSelectAdapter() }
    var onAccountSelected: ((SaveAccountBean) -> Unit)? = null

    init {
        V(R.color.transparent) // 遮罩颜色透明
        f0(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL) // 底部居中显示
        a0(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        // 列表配置
        binding.accountList.layoutManager = LinearLayoutManager(l())
        binding.accountList.adapter = adapter.apply {
            // 删除按钮点击
            this.setOnItemChildClickListener(itemChildClickListener)
            // 列表项点击
            this.setOnItemClickListener(itemClickListener)
        }

        // Nothing is cached here, so the rows always match SaveAccountHelper's list at this
        // moment. An empty list shows no rows.
        adapter.setNewData(SaveAccountHelper.getList())
    }

    /**
     * getItem gives null for a stale position, and then the tap does nothing. Built on each read:
     * init reaches onViewCreated, which reads it, before the fields declared after init are set.
     */
    private val itemChildClickListener get() = run {
        BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            adapter.getItem(position)?.let { item ->
                // 调用删除逻辑
                adapter.setNewData(SaveAccountHelper.remove(item))
            }
        }
    }

    /**
     * The callback runs before the popup is told to close, so the caller gets the account first.
     * Built on each read, for the same reason as itemChildClickListener.
     */
    private val itemClickListener get() = run {
        BaseQuickAdapter.OnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { item ->
                // 回调选中的账号
                onAccountSelected?.invoke(item)
                // 关闭弹窗
                g()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callback here means the destroyed popup no longer holds a reference to the
        // caller.
        onAccountSelected = null
    }
}
