/*
 * Chat view holder for a new-follower system message. It shows the follower's nick and avatar,
 * taken from the attachment or else from NIM's UserService by uid. Tapping the card opens that
 * user's profile through UserInfoNavigator.
 */
package com.garnozo.mobile.im.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.UserInfoNavigator;

import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelridor.xchat_core.im.custom.bean.nim.SysMsgNewFansAttachment;
import com.pelridor.xchat_framework.util.util.StringUtils;

public class MsgViewHolderNewFans extends MsgViewHolderBase implements View.OnClickListener {
    private ImageView avatar;
    private TextView nick;
    private View container;

    public MsgViewHolderNewFans(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {

        // The attachment is cast without a type check, so this holder must only be bound to
        // messages carrying a SysMsgNewFansAttachment or no attachment. With no attachment,
        // nothing is set and no click listener is attached.
        SysMsgNewFansAttachment attachment = (SysMsgNewFansAttachment) message.getAttachment();
        if (attachment != null) {
            if (!StringUtils.isEmpty(attachment.getNick())) {
                nick.setText(attachment.getNick());
                UserHelper.loadAvatar(avatar.getContext(), attachment.getAvatar(), avatar, false);
            } else {
                // An empty or missing nick switches to the UserService lookup, keyed by the uid as
                // a string; for example, uid 1001 becomes "1001". A null result clears the nick
                // and avatar views.
                UserInfo userInfo = NIMClient
                        .getService(UserService.class)
                        .getUserInfo(String.valueOf(attachment.getUid()));
                if (userInfo != null) {
                    nick.setText(userInfo.getName());
                    UserHelper.loadAvatar(avatar.getContext(), userInfo.getAvatar(), avatar, false);
                } else {
                    nick.setText("");
                    avatar.setImageDrawable(null);
                }
            }

            container.setOnClickListener(this);
        }
    }

    @Override
    public void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        nick = findViewById(R.id.tv_nick);
        container = findViewById(R.id.cl_container);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_new_fans;
    }

    @Override
    public void onClick(View v) {
        SysMsgNewFansAttachment attachment = (SysMsgNewFansAttachment) message.getAttachment();
        // A uid of 0 counts as no user, so the tap does nothing.
        if (attachment != null && attachment.getUid() != 0) {
            long uid = attachment.getUid();
            UserInfoNavigator.openUserInfo(uid, context);
        }
    }
}
