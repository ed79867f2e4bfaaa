/*
 * Binds FansInfo rows with nickname, avatar, a divider and an attention_img button whose selected
 * state shows whether IIMFriendCore counts the fan as a friend. The friend check runs on every
 * bind, and its result is written back into the item so the model and the button agree.
 */
package com.garnozo.mobile.ui.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.xchat_core.im.friend.IIMFriendCore;
import com.pelridor.xchat_core.user.bean.FansInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

public class FansListAdapter extends BaseQuickAdapter<FansInfo, BaseViewHolder> {

    public FansListAdapter() {
        super(R.layout.fans_list_item);
    }


    @Override
    public final void convert(BaseViewHolder helper, FansInfo item) {
        if (item == null) {
            return;
        }
        helper.addOnClickListener(R.id.attention_img)
                .setText(R.id.tv_userName, item.getNick())
                .setVisible(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);

        TextView attentionImg = helper.getView(R.id.attention_img);
        boolean isMyFriend = CoreManager.getCore(IIMFriendCore.class).isMyFriend(String.valueOf(item.getUid()));
        attentionImg.setSelected(isMyFriend);
        item.setMyFriend(isMyFriend);

        ImageView imageView = helper.getView(R.id.imageView);
        UserHelper.loadAvatar(mContext, item.getAvatar(), imageView, true);
    }
}
