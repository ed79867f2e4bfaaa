/*
 * Binds ChargeItemInfo entries to wallet list rows. It fills the cost, diamond-count and
 * special-notice texts and registers taps on the cost text with the adapter's child-click
 * handling.
 */
package com.garnozo.mobile.ui.me.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo;
import com.pelridor.xchat_framework.util.util.StringUtils;

public class ChargeListAdapter extends BaseQuickAdapter<ChargeItemInfo, BaseViewHolder> {

    public ChargeListAdapter() {
        super(R.layout.activity_my_wallet_layout_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeItemInfo item) {
        // A null entry leaves the recycled row showing whatever it bound before.
        if (item == null) {
            return;
        }
        // setGone receives true only when a special description exists, so the notice is shown
        // only in that case; otherwise its text is cleared to empty.
        helper
                .addOnClickListener(R.id.tv_cost_count)
                .setGone(R.id.tv_special_notice, StringUtils.isNotEmpty(item.getSpecialDesc()))
                .setText(R.id.tv_special_notice, StringUtils.isNotEmpty(item.getSpecialDesc()) ? item.getSpecialDesc() : "")
                .setText(R.id.tv_cost_count, String.valueOf(item.getProdDesc()))
                .setText(R.id.tv_diamond_count, String.valueOf(item.getProdNameNew()));
    }
}
