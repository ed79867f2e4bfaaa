/*
 * Binds bill records while skipping null items: the final convert forwards only non-null items to
 * convertItem, which subclasses implement with the record typed as their bill class T.
 */
package com.garnozo.mobile.ui.me.bills.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelridor.xchat_core.bills.bean.BaseBillInfo

abstract class BillBaseAdapter<T : BaseBillInfo>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    final override fun convert(helper: BaseViewHolder, item: T?) {
        item?.let {
            convertItem(helper, it)
        }
    }

    abstract fun convertItem(helper: BaseViewHolder, item: T)
}
