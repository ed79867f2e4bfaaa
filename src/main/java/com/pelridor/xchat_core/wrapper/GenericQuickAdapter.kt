/*
 * Quick adapter that hands item binding to a weakly held ItemListViewWrapper, so screens supply
 * convert logic without subclassing. If the wrapper is unset or collected, items stay unbound.
 */
package com.pelridor.xchat_core.wrapper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelridor.xchat_core.ext.WeakReferenceDelegate

open class GenericQuickAdapter<T : Any> constructor(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {


    var itemListViewWrapperDelegate: ItemListViewWrapper<T>? by WeakReferenceDelegate()

    override fun convert(helper: BaseViewHolder, item: T) {
        itemListViewWrapperDelegate?.convert(helper, item)
    }

}
