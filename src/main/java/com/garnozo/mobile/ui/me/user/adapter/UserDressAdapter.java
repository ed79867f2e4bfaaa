/*
 * Binds a list of SyviNexInfo items to rows inflated from user_dress_item. For each row it loads
 * the item's picture URL into the iv_dress image view through UserHelper.loadAvatar, using the
 * view's own context.
 */
package com.garnozo.mobile.ui.me.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.user.bean.SyviNexInfo;

public class UserDressAdapter extends BaseQuickAdapter<SyviNexInfo, BaseViewHolder> {

    public UserDressAdapter() {
        super(R.layout.user_dress_item);
    }

    @Override
    public final void convert(BaseViewHolder helper, SyviNexInfo price) {
        ImageView imageView = helper.getView(R.id.iv_dress);

        UserHelper.loadAvatar(imageView.getContext(), price.getPicUrl(), imageView, false);
    }
}
