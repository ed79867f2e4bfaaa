/*
 * Routes NIM observer events by type: 0 gathers incoming @-mention messages, 1 merges changed
 * recent contacts into PrivateChatListFragment, and any other value hands the list to
 * MessageFragment. The type decides how owner is cast, so the constructor's fragment must be a
 * PrivateChatListFragment for 0 and 1 and a MessageFragment otherwise. Types 0 and 1 work together
 * through the fragment's aitMessages map, which 0 fills and 1 reads and clears.
 */
package com.garnozo.mobile.ui.message.fragment;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelridor.xchat_core.manager.RedDotManager;
import com.pelridor.xchat_core.msg.INimMsgCoreClient;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RecentContactObserver implements Observer, Serializable {
    public final int type;
    public final Fragment owner;

    public RecentContactObserver(Fragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override // com.netease.nimlib.sdk.Observer
    public final void onEvent(Object t) {
        switch (this.type) {
            case 0:
                List<IMMessage> messages = (List) t;
                PrivateChatListFragment fragment = (PrivateChatListFragment) this.owner;
                // Only messages that TeamMemberAitHelper reports as @-mentions are kept, grouped
                // in a set per session id; the set is created on the first mention for that
                // session.
                if (messages != null) {
                    for (IMMessage message : messages) {
                        if (!TeamMemberAitHelper.isAitMessage(message)) {
                            continue;
                        }
                        Set<IMMessage> aitSet = fragment.aitMessages.get(message.getSessionId());
                        if (aitSet == null) {
                            aitSet = new HashSet<>();
                            fragment.aitMessages.put(message.getSessionId(), aitSet);
                        }
                        aitSet.add(message);
                    }
                    return;
                }
                return;
            case 1:
                List<RecentContact> contacts = (List<RecentContact>) t;
                PrivateChatListFragment chatListFragment = (PrivateChatListFragment) this.owner;
                // Each changed contact replaces its old row: the first row with the same contact
                // id and session type is removed, then the new one is appended. For a list [A, B]
                // and an update for B, B leaves index 1 and returns at the end, and the sort in
                // refreshRecentContacts restores the order.
                for (RecentContact r : contacts) {
                    int index = -1;
                    for (int i = 0; i < chatListFragment.recentContacts.size(); i++) {
                        RecentContact item = (RecentContact) chatListFragment.recentContacts.get(i);
                        if (r.getContactId().equals(item.getContactId())
                                && r.getSessionType() == item.getSessionType()) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        chatListFragment.recentContacts.remove(index);
                    }
                    // Robot and live-events contacts are removed but never appended again; their
                    // unread count goes to INimMsgCoreClient clients or to the RedDotManager live
                    // data instead.
                    if (NimUIKit.isRobotUid(r.getContactId())) {
                        CoreManager.notifyClients(INimMsgCoreClient.class, "onNotifySystemMsg", new Object[]{Integer.valueOf(r.getUnreadCount())});
                    } else if (NimUIKit.isLiveEventsUid(r.getContactId())) {
                        RedDotManager.INSTANCE.getLiveEventsUnreadMsgCountLiveData().postValue(r.getUnreadCount());
                    } else {
                        chatListFragment.recentContacts.add(r);
                    }
                    // Team contacts with collected @-mentions are marked before the map is cleared
                    // below.
                    if (r.getSessionType() == SessionTypeEnum.Team && chatListFragment.aitMessages.get(r.getContactId()) != null) {
                        TeamMemberAitHelper.setRecentContactAited(r, chatListFragment.aitMessages.get(r.getContactId()));
                    }
                }
                // Because the map is cleared after the loop, mentions gathered so far apply only
                // to this update; passing true recalculates the badge.
                chatListFragment.aitMessages.clear();
                chatListFragment.refreshRecentContacts(true);
                return;
            default:
                // The raw list (received messages) is passed to the chat's MessageFragment.
                ((MessageFragment) this.owner).onIncomingMessage((List<IMMessage>) t);
                return;
        }
    }
}
