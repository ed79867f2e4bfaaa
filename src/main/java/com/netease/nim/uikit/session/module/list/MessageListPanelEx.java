/*
 * The message list of a chat session. It shows the session's messages, oldest first, in a
 * RecyclerView whose rows are MsgViewHolderBase subclasses: text messages get MsgViewHolderText,
 * messages with an attachment get the holder written for that attachment class (looked up by
 * name in CUSTOM_HOLDERS, so a holder not in the build is skipped) and MsgViewHolderTextTips
 * otherwise. The panel opens with the session's latest stored messages (queryMessageListEx, older
 * than now); messages this client sends are added at once; received ones come from the IM
 * observer when they belong to this session, and a state change (sent, failed) redraws its row.
 * Redraws and the scroll to the newest message are posted, so a burst of events costs one pass.
 */
package com.netease.nim.uikit.session.module.list;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageListPanelEx {
    private static final int LOAD_MESSAGE_COUNT = 20;
    private static final String TIPS_HOLDER = "com.garnozo.mobile.im.holder.MsgViewHolderTextTips";
    /** Attachment class -> the row holder written for it. */
    private static final Map<String, String> CUSTOM_HOLDERS = new HashMap<>();

    static {
        String bean = "com.pelridor.xchat_core.im.custom.bean.";
        String holder = "com.garnozo.mobile.im.holder.";
        CUSTOM_HOLDERS.put(bean + "AgencyInviteAttachment", "com.netease.nim.uikit.session.viewholder.MsgViewHolderInvitationAgency");
        CUSTOM_HOLDERS.put(bean + "nim.UnionMsgAttachment", "com.netease.nim.uikit.session.viewholder.MsgViewHolderUnionMsg");
        CUSTOM_HOLDERS.put(bean + "nim.SysMsgNewFansAttachment", holder + "MsgViewHolderNewFans");
        CUSTOM_HOLDERS.put(bean + "BDInviteAttachment", holder + "MsgViewHolderBDInvite");
        CUSTOM_HOLDERS.put(bean + "BDInviteProcessAttachment", holder + "MsgViewHolderBDInviteProcessTips");
        CUSTOM_HOLDERS.put(bean + "GiveVipAttachment", holder + "MsgViewHolderGiveVip");
        CUSTOM_HOLDERS.put(bean + "SendVipAttachment", holder + "MsgViewHolderSendVipTips");
        CUSTOM_HOLDERS.put(bean + "LiveEventsAttachment", holder + "MsgViewHolderLiveEvents");
        CUSTOM_HOLDERS.put(bean + "ShareRoomCardAttachment", holder + "MsgViewHolderRoomCard");
        CUSTOM_HOLDERS.put(bean + "NewUserWelfareAttachment", holder + "MsgViewHolderNewUserWelfare");
    }

    private final String account;
    private final SessionTypeEnum sessionType;
    private final RecyclerView listView;
    private final MsgAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Rows waiting for the posted redraw (runPendingUpdate). */
    private final Set<String> pendingUuids = new HashSet<>();
    private boolean updatePosted;
    private boolean scrollPosted;

    private final Observer<IMMessage> statusObserver = new MessageListPanelObserver(this, 0);
    private final Observer<List<IMMessage>> incomingObserver = this::onIncomingMessage;

    public MessageListPanelEx(RecyclerView listView, String account, SessionTypeEnum sessionType) {
        this.listView = listView;
        this.account = account;
        this.sessionType = sessionType;
        LinearLayoutManager layoutManager = new LinearLayoutManager(listView.getContext());
        layoutManager.setStackFromEnd(true);
        listView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter(listView);
        listView.setAdapter(adapter);
        loadHistory();
    }

    /** The session's latest stored messages go in above any sent or received since the panel opened. */
    private void loadHistory() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code == CODE_SUCCESS) {
                            adapter.fetchMoreComplete(result);
                            postScroll();
                        }
                    }
                });
    }

    public void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(statusObserver, register);
        service.observeReceiveMessage(incomingObserver, register);
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == sessionType && account != null && account.equals(message.getSessionId());
    }

    /** A message this client just sent or inserted. */
    public void onMsgSend(IMMessage message) {
        adapter.loadMoreComplete(java.util.Collections.singletonList(message));
        postScroll();
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && indexOf(message.getUuid()) < 0) mine.add(message);
        }
        if (mine.isEmpty()) return;
        adapter.loadMoreComplete(mine);
        postScroll();
    }

    private int indexOf(String uuid) {
        List<IMMessage> data = adapter.getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getUuid().equals(uuid)) return i;
        }
        return -1;
    }

    private void postUpdate(String uuid) {
        pendingUuids.add(uuid);
        if (updatePosted) return;
        updatePosted = true;
        handler.post(new MessageListPanelTask(this, 0));
    }

    private void postScroll() {
        if (scrollPosted) return;
        scrollPosted = true;
        handler.post(new MessageListPanelTask(this, 1));
    }

    /** A sent message changed state: its row is replaced and redrawn. */
    public static void onMessageEvent(MessageListPanelEx panel, IMMessage message) {
        if (message == null || !panel.isMyMessage(message)) return;
        int index = panel.indexOf(message.getUuid());
        if (index < 0) return;
        panel.adapter.getData().set(index, message);
        panel.postUpdate(message.getUuid());
    }

    /** An attachment transfer moved on: the row of its message is redrawn. */
    public static void onAttachmentProgressEvent(MessageListPanelEx panel, AttachmentProgress progress) {
        if (progress == null || panel.indexOf(progress.getUuid()) < 0) return;
        panel.postUpdate(progress.getUuid());
    }

    public static void runPendingUpdate(MessageListPanelEx panel) {
        panel.updatePosted = false;
        for (String uuid : panel.pendingUuids) {
            int index = panel.indexOf(uuid);
            if (index >= 0) panel.adapter.notifyItemChanged(index);
        }
        panel.pendingUuids.clear();
    }

    public static void runPendingScroll(MessageListPanelEx panel) {
        panel.scrollPosted = false;
        int count = panel.adapter.getItemCount();
        if (count > 0) panel.listView.scrollToPosition(count - 1);
    }

    /** Redraws every row (after profiles or settings changed). */
    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void onDestroy() {
        registerObservers(false);
        handler.removeCallbacksAndMessages(null);
    }

    private static Class<?> holderFor(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (message.getMsgType() == MsgTypeEnum.text || attachment == null) {
            return MsgViewHolderText.class;
        }
        String name = CUSTOM_HOLDERS.get(attachment.getClass().getName());
        Class<?> holder = name == null ? null : load(name);
        if (holder == null) holder = load(TIPS_HOLDER);
        return holder == null ? MsgViewHolderText.class : holder;
    }

    private static Class<?> load(String name) {
        try {
            Class<?> c = Class.forName(name);
            return MsgViewHolderBase.class.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** One row: the RecyclerView's holder around a MsgViewHolderBase. */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        RowHolder(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    private static final class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, RowHolder> {
        /** View type n is the holder class at index n. */
        private final List<Class<?>> holderTypes = new ArrayList<>();

        MsgAdapter(RecyclerView recyclerView) {
            super(recyclerView, null);
        }

        @Override
        public int getItemViewType(int position) {
            Class<?> holder = holderFor(getItem(position));
            int type = holderTypes.indexOf(holder);
            if (type < 0) {
                holderTypes.add(holder);
                type = holderTypes.size() - 1;
            }
            return type;
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MsgViewHolderBase holder;
            try {
                holder = (MsgViewHolderBase) holderTypes.get(viewType)
                        .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + holderTypes.get(viewType), e);
            }
            return new RowHolder(holder.inflate(parent), holder);
        }

        @Override
        public void onBindViewHolder(RowHolder row, int position) {
            row.holder.bind(getItem(position));
        }
    }
}
