/*
 * Acts as a function object that builds the received-gifts adapter. Each invoke creates a fresh
 * UserInfoGiftReceiveAdapter with the argument 12, registers a GiftReceivedItemClickListener and
 * sets a no-data empty view. The companion's handleItemClick passes clicks through onItemClick to
 * UserInfoGiftReceivedView.bindItem.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.ui.me.user.activity.UserInfoViewHelper
import com.garnozo.mobile.ui.me.user.adapter.UserInfoGiftReceiveAdapter

internal class UserInfoGiftReceivedViewAdapter2(
    private val context: Context,
    owner: UserInfoGiftReceivedView,
) : () -> UserInfoGiftReceiveAdapter {

    companion object {

        fun handleItemClick(
            outer: UserInfoGiftReceivedView,
            adapter1: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            onItemClick(outer, adapter1, view, i)
        }

        private fun onItemClick(
            outer: UserInfoGiftReceivedView,
            adapter1: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            // Only the clicked position goes to bindItem. The adapter and the clicked view are not
            // used.
            UserInfoGiftReceivedView.bindItem(outer, i)
        }
    }

    private var outer: UserInfoGiftReceivedView? = null

    override operator fun invoke(): UserInfoGiftReceiveAdapter {
        val adapter1 = UserInfoGiftReceiveAdapter(12)
        adapter1.setOnItemClickListener(GiftReceivedItemClickListener(null))

        adapter1.setEmptyView(UserInfoViewHelper.createNoDataView(context, -1))
        return adapter1
    }

}
