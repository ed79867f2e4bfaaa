/*
 * Chat view holder that draws a BD invite attachment with Compose. Each bind reads the message
 * uuid, session id and attachment, then sets the ComposeView's content to a
 * BDInviteItemContent, which draws the item. The status field is state shared
 * between this holder and that content: the content writes 1, 2 or 3 into it and passes it on to
 * ItemCompose.
 */
package com.garnozo.mobile.im.holder;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.platform.ComposeView;

import com.garnozo.mobile.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.pelridor.xchat_core.im.bean.BDInfo;
import com.pelridor.xchat_core.im.custom.bean.BDInviteAttachment;

public final class MsgViewHolderBDInvite extends MsgViewHolderBase {
    public static final int $stable = 0;

    /**
     * Set to 0 on each bind; the content then sets it to 1, 2 or 3 from the process-tips id sets.
     */
    final MutableLongState status = SnapshotLongStateKt.mutableLongStateOf(0L);

    public MsgViewHolderBDInvite(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        String msgId = message.getUuid();
        String laborUnionUid = message.getSessionId();
        MsgAttachment attachment = message.getAttachment();
        BDInviteAttachment bdInviteAttachment = (BDInviteAttachment) ((attachment instanceof BDInviteAttachment) ? attachment :
                null);
        // A message whose attachment is not a BDInviteAttachment leaves the ComposeView content as
        // it was.
        if (bdInviteAttachment == null) {
            return;
        }
        status.setLongValue(0L);
        BDInfo info = bdInviteAttachment.getInfo();
        final ComposeView compose = findViewById(R.id.compose);
        BDInviteItemContent content = new BDInviteItemContent(info, msgId, this,
                laborUnionUid);
        compose.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2135724521, true, content));
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_compose;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_item_right_new_xc_white;
    }
}
