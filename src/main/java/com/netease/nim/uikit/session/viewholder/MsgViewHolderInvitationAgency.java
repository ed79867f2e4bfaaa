/*
 * Binds a chat item for an agency invitation. The avatar and name come from the
 * AgencyInviteAttachment, and the buttons shown depend on who sent the message and on a status
 * stored in the message's local extension. Static click handlers take the holder or attachment
 * explicitly. Accepting and entering are handed to the NimUIKit agency listener. Rejection is
 * handled locally by writing status 3 back to the message and refreshing this item.
 */
package com.netease.nim.uikit.session.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelridor.xchat_core.im.custom.bean.AgencyInviteAttachment;

import com.garnozo.mobile.ui.me.user.dialog.ActionClickListener;
import ui.ColorUtils;

import java.util.Map;

import image.DefaultImageSize;
import image.ImageLoadUtils;

public class MsgViewHolderInvitationAgency extends MsgViewHolderBase {


    private AppCompatImageView ivAvatar;
    private AppCompatTextView btnOk;
    private AppCompatTextView btnCancel;
    private AppCompatTextView btnEnter;
    private AppCompatTextView tvReject;
    private AppCompatTextView tvNick;

    public MsgViewHolderInvitationAgency(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivAvatar = (AppCompatImageView) findViewById(R.id.iv_avatar);
        btnOk = (AppCompatTextView) findViewById(R.id.btn_ok);
        btnCancel = (AppCompatTextView) findViewById(R.id.btn_cancel);
        btnEnter = (AppCompatTextView) findViewById(R.id.btn_enter);
        tvReject = (AppCompatTextView) findViewById(R.id.tv_reject);
        tvNick = (AppCompatTextView) findViewById(R.id.nick_text_view);
    }

    @Override
    public void bindContentView() {
        AgencyInviteAttachment attachment = (AgencyInviteAttachment) message.getAttachment();
        // getDimensionPixelOffset converts the dp_6 dimension to whole pixels for the current
        // density.
        int offset = context.getResources().getDimensionPixelOffset(R.dimen.dp_6);
        ImageLoadUtils.loadUrlInto(ivAvatar, attachment.getLaborUnionAvatar(), new DefaultImageSize(offset, 0, 0, Integer.valueOf(R.drawable.content_empty)));
        tvNick.setText(attachment.getLaborUnionName());

        Map<String, Object> contentMap = message.getLocalExtension();
        // Status defaults to 0, which shows the accept and cancel buttons, when there is no
        // extension or no status key. A stored value that is null or not an Integer fails the int
        // cast.
        int enterState = 0;
        if (contentMap != null && contentMap.containsKey("status"))
            enterState = (int) contentMap.get("status");

        // Received messages follow the status. A status other than 0 to 3 only updates the text
        // colours, leaving button visibility and labels as these views last had them.
        if (isReceivedMessage()) {
            tvNick.setTextColor(ColorUtils.getColor(context, R.color.color_ff2b2c40));
            tvReject.setTextColor(ColorUtils.getColor(context, R.color.color_666666));
            if (enterState == 0) {
                btnOk.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnEnter.setVisibility(View.GONE);
                tvReject.setText(context.getString(R.string.invite_join_guild));
            } else if (enterState == 1) {
                btnOk.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnEnter.setVisibility(View.VISIBLE);
                tvReject.setText(context.getString(R.string.join_guild));

                btnEnter.setText(context.getString(R.string.enter_the_guild));
                btnEnter.setEnabled(true);
            } else if (enterState == 2 || enterState == 3) {
                btnOk.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnEnter.setVisibility(View.VISIBLE);
                tvReject.setText(context.getString(enterState == 2 ? R.string.join_other_guild : R.string.reject_invite));

                btnEnter.setText(context.getString(R.string.disagree));
                btnEnter.setEnabled(false);
            }
        } else {
            // Sent invitations ignore the status and always show a disabled invited_guild button
            // on white text.
            tvNick.setTextColor(ColorUtils.getColor(context, R.color.white));
            tvReject.setTextColor(ColorUtils.getColor(context, R.color.white));
            btnEnter.setEnabled(false);
            btnOk.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnEnter.setVisibility(View.VISIBLE);
            btnEnter.setText(R.string.invited_guild);
            tvReject.setText(context.getString(R.string.join_guild));
        }

        // Listeners are set on every bind, so they capture this bind's attachment rather than one
        // from a recycled item.
        btnOk.setOnClickListener(new AgencyInviteClickHandler(13, this, attachment));
        btnCancel.setOnClickListener(new ActionClickListener(this, 10));
        btnEnter.setOnClickListener(new ActionClickListener(attachment, 11));

    }

    /**
     * Does nothing when no agency listener is registered. Otherwise it passes the union id, the
     * president uid and the message itself.
     */
    public static void onInviteAgencyClick(MsgViewHolderInvitationAgency agency, AgencyInviteAttachment attachment, View view) {
        if (NimUIKit.getCheckAgencyListener() != null)
            NimUIKit.getCheckAgencyListener().personalChatDelegateInviteAgencySelected(
                    attachment.getLaborUnionId(),
                    attachment.getPresidentUid(),
                    agency.message
            );
    }


    /**
     * Rejection stays local: no listener is called, and only the message's local status changes.
     */
    public static void onRejectInviteClick(MsgViewHolderInvitationAgency agency, View view) {
        agency.updateImMessage(agency.message);
    }

    public static void onEnterAgencyClick(AgencyInviteAttachment attachment, View view) {
        if (NimUIKit.getCheckAgencyListener() != null)
            NimUIKit.getCheckAgencyListener().personalChatDelegateEnterAgency(attachment.getLaborUnionId());
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_invite_anchor;
    }

    /**
     * Replaces the whole local extension with a one-entry map, so any other local keys are
     * dropped. updateIMMessage stores the change, and refresh() rebinds, showing status 3 as
     * reject_invite with the disagree button disabled.
     */
    private void updateImMessage(IMMessage message) {

        Map<String, Object> contentMap = new ArrayMap<>(1);
        contentMap.put("status", 3); // 拒绝邀请

        message.setLocalExtension(contentMap);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        refresh();
    }

}
