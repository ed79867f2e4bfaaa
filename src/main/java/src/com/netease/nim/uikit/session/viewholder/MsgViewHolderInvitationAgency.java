package com.netease.nim.uikit.session.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import app.imageload.ImageLoadConfig;
import image.ImageLoadUtils;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelridor.xchat_core.im.custom.bean.AgencyInviteAttachment;

import java.util.Map;

public class MsgViewHolderInvitationAgency extends MsgViewHolderBase {
    private AppCompatImageView ivAvatar;
    private AppCompatTextView btnOk;
    private AppCompatTextView btnCancel;
    private AppCompatTextView btnEnter;
    private AppCompatTextView tvNick;
    private AppCompatTextView tvReject;

    public MsgViewHolderInvitationAgency(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_anchor;
    }

    @Override
    protected void inflateContentView() {
        ivAvatar = (AppCompatImageView) findViewById(R.id.iv_avatar);
        btnOk = (AppCompatTextView) findViewById(R.id.btn_ok);
        btnCancel = (AppCompatTextView) findViewById(R.id.btn_cancel);
        btnEnter = (AppCompatTextView) findViewById(R.id.btn_enter);
        tvReject = (AppCompatTextView) findViewById(R.id.tv_reject);
        tvNick = (AppCompatTextView) findViewById(R.id.nick_text_view);

    }
    // Marks the invitation as rejected (status 3) in the message's local extension.
    private void updateImMessage(IMMessage message) {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("status", 3);
        message.setLocalExtension(map);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        refresh();
    }
    @Override
    protected void bindContentView() {
        final AgencyInviteAttachment attachment = (AgencyInviteAttachment) message.getAttachment();
        int rpx = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);

        ImageLoadUtils.loadUrl(ivAvatar, attachment.getLaborUnionAvatar(), new ImageLoadConfig.CustomSizeConfig(rpx, 0, 0, R.drawable.content_empty));
        tvNick.setText(attachment.getLaborUnionName());
        Map<String, Object> localExtension = message.getLocalExtension();
        // 0: pending, 1: joined, 2: joined another guild, 3: rejected
        int status = 0;
        if (localExtension != null && localExtension.containsKey("status")) {
            status = (Integer) localExtension.get("status");
        }
        if (isReceivedMessage()) {
            tvNick.setTextColor(ContextCompat.getColor(context, R.color.color_ff2b2c40));
            tvReject.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            if (status == 0) {
                btnOk.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnEnter.setVisibility(View.GONE);
                tvReject.setText(context.getString(R.string.invite_join_guild));
            } else if (status == 1) {
                btnOk.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnEnter.setVisibility(View.VISIBLE);
                tvReject.setText(context.getString(R.string.join_guild));
                btnEnter.setText(context.getString(R.string.enter_the_guild));
                btnEnter.setEnabled(true);
            } else if (status == 2 || status == 3) {
                btnOk.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnEnter.setVisibility(View.VISIBLE);
                tvReject.setText(context.getString(status == 2 ? R.string.join_other_guild : R.string.reject_invite));
                btnEnter.setText(context.getString(R.string.disagree));
                btnEnter.setEnabled(false);
            }
        } else {
            tvNick.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvReject.setTextColor(ContextCompat.getColor(context, R.color.white));
            btnEnter.setEnabled(false);
            btnOk.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnEnter.setVisibility(View.VISIBLE);
            btnEnter.setText(R.string.invited_guild);
            tvReject.setText(context.getString(R.string.join_guild));
        }
        btnOk.setOnClickListener(view -> {
            if (NimUIKit.getmCheckAgencyListener() != null) {
                NimUIKit.getmCheckAgencyListener().personalChatDelegateInviteAgencySelected(attachment.getLaborUnionId(), attachment.getPresidentUid(), message);
            }
        });
        btnCancel.setOnClickListener(view -> {
            updateImMessage(message);
        });
        btnEnter.setOnClickListener(view -> {
            if (NimUIKit.getmCheckAgencyListener() != null) {
                NimUIKit.getmCheckAgencyListener().personalChatDelegateEnterAgency(attachment.getLaborUnionId());
            }
        });
    }
}
