/*
 * Child clicks of the nameplate dialog's grid (ItemChildClickHandler's nameplate kind, split out by
 * chain): tapping btn_get on a nameplate with status 2 claims its reward for the current user
 * through the dialog's GiftHallNameplatePresenter.
 */
package com.garnozo.mobile.room.gift_hall

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager

class NameplateRewardClickHandler(val owner: Any, val kind: Int) :
    BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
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
                val presenter = (owner as GiftHallNameplateDialog).mvpPresenter
                // A missing nameplateId is sent as 0.
                presenter.getGiftHallNameplateRewards(uid, item.nameplateId ?: 0)
            }
        }
    }
}
