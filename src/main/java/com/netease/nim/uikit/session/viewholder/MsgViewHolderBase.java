/*
 * Base of every chat message row. The row (nim_message_item) carries the two avatars, the
 * nickname, the time, the send progress and the failure mark around a content frame; a subclass
 * puts its own layout (getContentResId) in that frame, finds its views in inflateContentView and
 * fills them for the bound message in bindContentView. Received messages sit on the left with the
 * peer's avatar, sent ones on the right with the user's; a middle item (a notice) has no avatar or
 * name and sits in the centre. The bubble behind the content comes from leftBackground or
 * rightBackground, none when 0.
 */
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelridor.xchat_framework.util.util.TimeUtils;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter<?, ?> adapter;
    protected Context context;
    /** The whole row. */
    protected View view;
    /** The frame the subclass's layout sits in. */
    protected FrameLayout contentContainer;
    protected IMMessage message;

    private ImageView avatarLeft;
    private ImageView avatarRight;
    private TextView nameTextView;
    private TextView timeTextView;
    private View progressBar;
    private View alertButton;
    private LinearLayout bodyLayout;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Builds the row and the subclass's content in it; called once per holder. */
    public final View inflate(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        nameTextView = view.findViewById(R.id.message_item_nickname);
        timeTextView = view.findViewById(R.id.message_item_time);
        progressBar = view.findViewById(R.id.message_item_progress);
        alertButton = view.findViewById(R.id.message_item_alert);
        bodyLayout = view.findViewById(R.id.message_item_body);
        contentContainer = view.findViewById(R.id.message_item_content);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    /** Shows message in the row: side, avatar, name, time, state, then the subclass's content. */
    public final void bind(IMMessage message) {
        this.message = message;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        setVisible(avatarLeft, !middle && received);
        setVisible(avatarRight, !middle && !received);
        setVisible(nameTextView, false);
        if (!middle) {
            loadAvatar(received ? avatarLeft : avatarRight, message.getFromAccount());
        }
        if (timeTextView != null) {
            boolean show = showTime();
            setVisible(timeTextView, show);
            if (show) timeTextView.setText(getTimeText());
        }
        MsgStatusEnum status = message.getStatus();
        setVisible(progressBar, !received && status == MsgStatusEnum.sending);
        setVisible(alertButton, !received && status == MsgStatusEnum.fail);
        int gravity = middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END);
        if (bodyLayout != null) bodyLayout.setGravity(gravity);
        ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        if (params instanceof android.widget.RelativeLayout.LayoutParams) {
            android.widget.RelativeLayout.LayoutParams rl = (android.widget.RelativeLayout.LayoutParams) params;
            rl.removeRule(android.widget.RelativeLayout.ALIGN_PARENT_START);
            rl.removeRule(android.widget.RelativeLayout.ALIGN_PARENT_END);
            rl.removeRule(android.widget.RelativeLayout.CENTER_HORIZONTAL);
            rl.addRule(middle ? android.widget.RelativeLayout.CENTER_HORIZONTAL
                    : (received ? android.widget.RelativeLayout.ALIGN_PARENT_START : android.widget.RelativeLayout.ALIGN_PARENT_END));
            contentContainer.setLayoutParams(rl);
        }
        int background = middle ? 0 : (received ? leftBackground() : rightBackground());
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
        bindContentView();
    }

    /** Shows the bound message again, e.g. after its local extension changed. */
    protected final void refresh() {
        bind(message);
    }

    private void loadAvatar(ImageView imageView, String account) {
        if (imageView == null) return;
        UserInfo info = TextUtils.isEmpty(account) ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        String url = info == null ? null : info.getAvatar();
        Glide.with(imageView).load(url).placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default).into(imageView);
    }

    private static void setVisible(View v, boolean visible) {
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** A notice shown centred, without avatar or bubble. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean showTime() {
        return true;
    }

    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected String getTimeText() {
        return TimeUtils.getTimeShowString(message.getTime(), false);
    }
}
