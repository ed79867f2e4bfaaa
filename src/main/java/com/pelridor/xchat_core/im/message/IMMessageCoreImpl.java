/*
 * IIMMessageCore over the IM SDK. The unread count of each recent conversation is kept in memory:
 * read once from the recent contact list when the core is built, then updated from every recent
 * contact change the IM reports. queryUnreadMsg answers their sum, queryUnreadMsgFlow follows it,
 * and IIMMessageCoreClient listeners get onReceiveRecentContactChanged with each change and
 * onReceiveMessages with each batch of received messages.
 */
package com.pelridor.xchat_core.im.message;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class IMMessageCoreImpl extends AbstractBaseCore implements IIMMessageCore {

    /** Unread count per conversation, keyed by contact id. */
    private final Map<String, Integer> unreadByContact = new ConcurrentHashMap<>();
    private final MutableStateFlow<Integer> unreadFlow = StateFlowKt.MutableStateFlow(0);

    private final Observer<List<RecentContact>> recentContactObserver = this::onRecentContactChanged;
    private final Observer<List<IMMessage>> receiveMessageObserver = messages -> onMessagesReceived(this, messages);

    public IMMessageCoreImpl() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRecentContact(recentContactObserver, true);
        observe.observeReceiveMessage(receiveMessageObserver, true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> result) {
                keepUnread(result);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    public static void onMessagesReceived(IMMessageCoreImpl core, List<IMMessage> messages) {
        if (messages != null && !messages.isEmpty()) {
            core.notifyClients(IIMMessageCoreClient.class, "onReceiveMessages", messages);
        }
    }

    private void onRecentContactChanged(List<RecentContact> contacts) {
        keepUnread(contacts);
        notifyClients(IIMMessageCoreClient.class, "onReceiveRecentContactChanged", contacts);
    }

    private void keepUnread(List<RecentContact> contacts) {
        if (contacts == null) {
            return;
        }
        for (RecentContact contact : contacts) {
            if (contact != null && contact.getContactId() != null) {
                unreadByContact.put(contact.getContactId(), contact.getUnreadCount());
            }
        }
        unreadFlow.setValue(queryUnreadMsg());
    }

    @Override
    public int queryUnreadMsg() {
        int total = 0;
        for (Integer count : unreadByContact.values()) {
            total += count;
        }
        return total;
    }

    @Override
    public Flow<Integer> queryUnreadMsgFlow() {
        return unreadFlow;
    }

    @Override
    public void deleteRecentContact(String account) {
        if (account == null) {
            return;
        }
        NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
        unreadByContact.remove(account);
        unreadFlow.setValue(queryUnreadMsg());
    }
}
