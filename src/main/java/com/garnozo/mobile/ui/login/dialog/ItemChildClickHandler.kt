/*
 * Handles child-view clicks in BaseQuickAdapter lists for three screens, choosing by kind and
 * casting owner to the type that kind expects; a mismatched owner throws ClassCastException. (Kind
 * 0, deleting a saved login account, is AccountSelectPopup.removeAccount.) Kind 1 opens a gift reward detail
 * dialog from a RankLuckyGiftRewardFragment. Every other kind claims a nameplate reward through
 * the GiftHallNameplateDialog presenter.
 */
package com.garnozo.mobile.ui.login.dialog

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.gift_hall.GiftHallNameplateDialog
import com.garnozo.mobile.room.gift_hall.GiftHallNameplateInfo
import com.garnozo.mobile.room.gift_hall.GiftHallNameplatePresenter
import com.garnozo.mobile.ui.rank.dialog.RankLuckyGiftRewardDetailDialog
import com.garnozo.mobile.ui.rank.fragment.RankLuckyGiftRewardFragment
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager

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
            else -> {
                // Reads the item from the adapter argument. The owner is cast only after the item
                // is a Nameplate with status 2 and btn_get was tapped.
                adapter.getItem(position).takeIf {
                    it is GiftHallNameplateInfo.Nameplate
                }?.let {
                    it as GiftHallNameplateInfo.Nameplate
                }?.takeIf {
                    it.nameplateStatus == 2
                }?.let { item ->
                    if (view.id == R.id.btn_get) {
                        val uid = CoreManager.getCore(IAuthCore::class.java)
                            .currentUid.toString()
                        val presenter = (owner as GiftHallNameplateDialog).presenterDelegate
                            .getPresenter() as GiftHallNameplatePresenter
                        // A missing nameplateId is sent as 0.
                        presenter.getGiftHallNameplateRewards(uid, item.nameplateId ?: 0)
                    }
                }
            }
        }
    }
}
