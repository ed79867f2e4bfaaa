/*
 * Binds a list of Language items to rows of the item_language_list layout, showing each item's
 * name and revealing the selection icon only on items whose select flag is true.
 */
package com.garnozo.mobile.ui.me.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.language.Language;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;

public class LanguageAdapter extends BaseQuickAdapter<Language, BaseViewHolder> {

    public LanguageAdapter() {
        super(R.layout.item_language_list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Language data) {
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_language)).setText(data.getLanguageName());
        ((ImageView) baseViewHolder.itemView.findViewById(R.id.iv_select_icon))
                .setVisibility(data.getSelect() ? View.VISIBLE : View.GONE);
    }
}
