/*
 * The chat session screen part: the message list (MessageListPanelEx) over the chat background,
 * and below it the input panel with a text box, a send button and a button that lists the
 * customization's actions. Arguments: "account" (the peer), "type" (SessionTypeEnum),
 * "customization" (SessionCustomization).
 *
 * Sending goes through the checks the host screen registers on NimUIKit: the InputPanelListener
 * first checks the peer's blacklist (answered through onCheckUserBlacklist with the tapped view),
 * then the text (answered through onTxtOperationResult, which sends it). An action first asks the
 * CheckSendImageListener and goes on when onCheckImageResult answers 1. With no listener
 * registered a step is skipped. Activity results of the actions reach them through the host,
 * which hands them to the customization. While the fragment is shown it is NimUIKit's blacklist, image
 * result and preset-text target, and the session's unread count is kept at 0.
 */
package com.netease.nim.uikit.session.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.session.CheckImageResultListener;
import com.netease.nim.uikit.session.CheckSendImageListener;
import com.netease.nim.uikit.session.CheckUserBlacklistListener;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.session.panl.InputPanelListener;
import com.netease.nim.uikit.session.panl.InputPanelSetTextListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends TFragment implements CheckUserBlacklistListener,
        CheckImageResultListener, InputPanelSetTextListener {
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private SessionCustomization customization;
    private final List<BaseAction> actions = new ArrayList<>();

    private MessageListPanelEx messageListPanel;
    private ImageView backgroundView;
    private EditText messageEditText;
    private View sendButton;
    private View moreButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.nim_message_fragment, container, false);
        View inputPanel = inflater.inflate(R.layout.nim_message_activity_text_layout, root, false);
        root.addView(inputPanel);
        backgroundView = root.findViewById(R.id.iv_bg);
        messageEditText = inputPanel.findViewById(R.id.editTextMessage);
        sendButton = inputPanel.findViewById(R.id.buttonSendMessage);
        moreButton = inputPanel.findViewById(R.id.buttonMoreFuntionInText);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            sessionId = arguments.getString("account");
            Object type = arguments.getSerializable("type");
            if (type instanceof SessionTypeEnum) sessionType = (SessionTypeEnum) type;
            Object custom = arguments.getSerializable("customization");
            if (custom instanceof SessionCustomization) customization = (SessionCustomization) custom;
        }
        RecyclerView listView = view.findViewById(R.id.messageListView);
        messageListPanel = new MessageListPanelEx(listView, sessionId, sessionType);
        messageListPanel.registerObservers(true);

        actions.clear();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setup(requireActivity(), sessionId, sessionType, i);
        }
        moreButton.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
        moreButton.setOnClickListener(this::showActions);
        sendButton.setOnClickListener(v -> {
            String text = messageEditText.getText() == null ? "" : messageEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) checkBlacklistThen(v);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        NimUIKit.setCheckUserBlacklistListener(this);
        NimUIKit.setCheckImageResultListener(this);
        NimUIKit.setInputPanelSetTextListener(this);
        clearUnread();
    }

    @Override
    public void onPause() {
        super.onPause();
        clearUnread();
        if (NimUIKit.getCheckUserBlacklistListener() == this) NimUIKit.setCheckUserBlacklistListener(null);
        if (NimUIKit.getCheckImageResultListener() == this) NimUIKit.setCheckImageResultListener(null);
        NimUIKit.setInputPanelSetTextListener(null);
    }

    @Override
    public void onDestroyView() {
        if (messageListPanel != null) messageListPanel.onDestroy();
        super.onDestroyView();
    }

    private void clearUnread() {
        if (!TextUtils.isEmpty(sessionId)) {
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        }
    }

    private void showActions(View anchor) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        for (int i = 0; i < actions.size(); i++) {
            menu.getMenu().add(Menu.NONE, i, i, actions.get(i).getTitleId());
        }
        menu.setOnMenuItemClickListener(item -> {
            anchor.setTag(R.id.buttonMoreFuntionInText, item.getItemId());
            checkBlacklistThen(anchor);
            return true;
        });
        menu.show();
    }

    /** Step 1: the host checks the peer's blacklist; no host check means go on at once. */
    private void checkBlacklistThen(View view) {
        InputPanelListener listener = NimUIKit.getInputPanelListener();
        if (listener != null) {
            listener.onInputPanel(view, sessionId);
        } else {
            onCheckUserBlacklist(view);
        }
    }

    /** Step 2: the send button has its text checked, an action its image permission. */
    @Override
    public void onCheckUserBlacklist(View view) {
        if (view == sendButton) {
            String text = messageEditText.getText() == null ? "" : messageEditText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            InputPanelListener listener = NimUIKit.getInputPanelListener();
            if (listener != null) {
                listener.onTxtOperation(view, sessionId, text);
            } else {
                onTxtOperationResult(view, text);
            }
        } else if (view == moreButton && view.getTag(R.id.buttonMoreFuntionInText) instanceof Integer) {
            int position = (Integer) view.getTag(R.id.buttonMoreFuntionInText);
            CheckSendImageListener listener = NimUIKit.getCheckSendImageListener();
            if (listener != null) {
                listener.onCheckSendImage(position);
            } else {
                onCheckImageResult(1, position);
            }
        }
    }

    @Override
    public void onTxtOperationResult(View view, String content) {
        sendText(content);
        messageEditText.setText("");
    }

    @Override
    public void onTxtOperationResult(String content) {
        sendText(content);
    }

    @Override
    public void onCheckImageResult(int result, int position) {
        if (result == 1 && position >= 0 && position < actions.size()) {
            actions.get(position).onClick();
        }
    }

    @Override
    public void onInputPanelSetText(String text) {
        messageEditText.setText(text);
        if (text != null) messageEditText.setSelection(text.length());
    }

    private void sendText(String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(sessionId)) return;
        IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, content);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
    }

    /** Nothing of the session panel is open over the list, so back is left to the activity. */
    public boolean onBackPressed() {
        return false;
    }

    /** Received messages handed in from outside; those of this session join the list. */
    public void onIncomingMessage(List<IMMessage> messages) {
        if (messageListPanel != null && messages != null) messageListPanel.onIncomingMessage(messages);
    }

    public void refreshMessageList() {
        if (messageListPanel != null) messageListPanel.refreshMessageList();
    }

    /** Shows the chat background picture at url; an empty url clears it. */
    public void updateBg(String url) {
        if (backgroundView == null) return;
        if (TextUtils.isEmpty(url)) {
            backgroundView.setImageDrawable(null);
        } else {
            Glide.with(backgroundView).load(url).into(backgroundView);
        }
    }
}
