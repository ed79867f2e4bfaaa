/*
 * Handles child-view clicks in BaseQuickAdapter lists for three screens, choosing by kind and
 * casting owner to the type that kind expects; a mismatched owner throws ClassCastException. (Kind
 * 0, deleting a saved login account, is AccountSelectPopup.removeAccount.) Kind 1 opens a gift reward detail
 * dialog from a RankLuckyGiftRewardFragment. (The nameplate reward kind is
 * room/gift_hall/NameplateRewardClickHandler.)
 */
package com.garnozo.mobile.ui.login.dialog

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.rank.dialog.RankLuckyGiftRewardDetailDialog
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRewardFragment

class ItemChildClickHandler(val owner: Any, val kind: Int) :
    BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(kind) {
            1 -> (owner as RankLuckyGiftRewardFragment).apply {
                val itemInfo = adapterLazy.value.getItem(position)
                if (itemInfo != null) {
                    // Only the first gift icon responds. Clicks on the row's other child views do
                    // nothing.
                    when (view.id) {
                        R.id.iv_gift1 -> {
                            val avatar = itemInfo.gift1Avatar
                            val name = itemInfo.gift1Name

                            val bundle = Bundle()
                            bundle.putString("avatar", avatar)
                            bundle.putString("name", name)

                            val dialog =
                                RankLuckyGiftRewardDetailDialog().apply {
                                    arguments = bundle
                                }
                            // The dialog is shown in childFragmentManager so it belongs to this
                            // fragment, and it receives the avatar and name through its arguments.
                            dialog.show(
                                childFragmentManager,
                                "RankLuckyGiftRewardDetailDialog"
                            )
                        }
                    }
                }
            }
        }
    }
}
