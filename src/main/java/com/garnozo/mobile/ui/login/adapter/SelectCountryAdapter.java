/*
 * Binds CountryInfo items into rows of the activity_select_country_item layout, each showing the
 * localized country name, the dialing code and a flag image loaded through UserHelper.
 */
package com.garnozo.mobile.ui.login.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.home.CountryInfo;

public class SelectCountryAdapter extends BaseQuickAdapter {


    public SelectCountryAdapter() {
        super(R.layout.activity_select_country_item);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        // The adapter is raw, so every item is cast here, and a non-CountryInfo item throws
        // ClassCastException. The code gets a leading plus, so 86 is shown as +86.
        CountryInfo item = (CountryInfo) o;
        helper.setText(R.id.tv_country_area, item.getCountryNameStr(mContext));
        helper.setText(R.id.tv_country_code, "+" + item.getCountryCode());
        UserHelper.loadImage(mContext, item.getCountryIcon(), (ImageView) helper.getView(R.id.iv_national_flag));
    }
}
