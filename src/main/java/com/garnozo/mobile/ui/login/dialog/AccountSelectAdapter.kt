/*
 * Lists saved phone logins as a plus-prefixed area code and number, and routes taps on each row's
 * delete icon to the adapter's child-click listener.
 */
package com.garnozo.mobile.ui.login.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.pelridor.xchat_core.utils.SaveAccountBean

class AccountSelectAdapter : BaseQuickAdapter<SaveAccountBean, BaseViewHolder>(R.layout.item_account_select) {

    override fun convert(holder: BaseViewHolder, item: SaveAccountBean) {
        holder.setText(R.id.tv_area, "+" +item.areaCode)
        holder.setText(R.id.tv_phone, item.phone)
        holder.addOnClickListener(R.id.iv_delete)
    }
}
