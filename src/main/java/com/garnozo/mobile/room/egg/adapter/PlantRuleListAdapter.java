/*
 * Lists the rule texts one per row, numbering each row from its adapter position.
 */
package com.garnozo.mobile.room.egg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;

public class PlantRuleListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlantRuleListAdapter() {
        super(R.layout.item_plant_bean_rule);
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content,item)
        .setText(R.id.tv_index,String.valueOf(helper.getAdapterPosition()+1));
    }
}
