/*
 * Binds blacklist entries to rows with nickname and avatar, and registers the remove control as a
 * child click so the host screen receives it with the row position.
 */
package com.garnozo.mobile.ui.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.msg.BlackListInfo;

public class FriendBlackAdapter extends BaseQuickAdapter<BlackListInfo.ListBean, BaseViewHolder> {

    public FriendBlackAdapter() {
        super(R.layout.item_rv_friend_black_list);

    }

    @Override
    public final void convert(BaseViewHolder helper, BlackListInfo.ListBean item) {
        // There is no null check here, so every item in the data must be non-null.
        helper.setText(R.id.tv_userName, item.getNick())
              .addOnClickListener(R.id.remove);

        ImageView imageView = helper.getView(R.id.imageView);
        UserHelper.loadAvatar(mContext, item.getAvatar(), imageView, true);
    }
}
