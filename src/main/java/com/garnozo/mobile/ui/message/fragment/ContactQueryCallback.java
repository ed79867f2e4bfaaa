/*
 * Handles the result of a recent-contacts query for PrivateChatListFragment. On success it stores
 * the list as the fragment's pending contacts. Team sessions are marked for offline @-mentions. A
 * P2P contact that NimUIKit.isRobotUid accepts has its unread count sent to INimMsgCoreClient
 * listeners and is taken out of the list. The fragment is then told the contacts are loaded, but
 * only while it is still added.
 */
package com.garnozo.mobile.ui.message.fragment;

import com.qualerix.library_utils.log.LogUtil;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelridor.xchat_core.msg.INimMsgCoreClient;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.util.List;

class ContactQueryCallback extends RequestCallbackWrapper<List<RecentContact>> {

    final PrivateChatListFragment fragment;

    ContactQueryCallback(PrivateChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, List<RecentContact> recents, Throwable e) {
        // recents参数即为最近联系人列表（最近会话列表）
        if (code != 200 || recents == null) {
            // A failed query or a null list leaves the pending contacts unchanged, and no loaded
            // event is sent.
            return;
        }

        // Only the last matching P2P contact is held here. If two match, both are notified but
        // only the second is removed.
        RecentContact recent = null;
        PrivateChatListFragment.setPendingContacts(fragment, recents);
        // 群聊标记离线@消息；官方账号通知系统消息后移出列表
        for (RecentContact r : PrivateChatListFragment.getPendingContacts(fragment)) {
            if (r.getSessionType() == SessionTypeEnum.Team) { // 群聊
                PrivateChatListFragment.markOfflineAited(fragment, r);
            } else {
                if (r.getSessionType() == SessionTypeEnum.P2P && NimUIKit.isRobotUid(r.getContactId())) {
                    CoreManager.notifyClients(
                            INimMsgCoreClient.class, "onNotifySystemMsg", r.getUnreadCount()
                    );
                    recent = r;
                }
            }
        }
        if (recent != null) {
            // Removal happens after the loop, so the list is never changed while it is being
            // iterated.
            boolean removeResult = PrivateChatListFragment.getPendingContacts(fragment).remove(recent);
            LogUtil.d(fragment.TAG, "Remove official result >> " + removeResult);
        }

        // Skipping the dispatch when the fragment is detached avoids updating a UI that is no
        // longer attached.
        if (fragment.isAdded()) {
            PrivateChatListFragment.dispatchRecentContactsLoaded(fragment);
        }
    }
}
