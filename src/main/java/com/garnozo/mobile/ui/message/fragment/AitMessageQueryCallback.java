/*
 * Handles a message query for one recent contact and marks that contact as @-mentioned if the held
 * message or any returned message is a mention. It redraws through refreshView only, so the list
 * is not re-sorted and the badge is not touched.
 */
package com.garnozo.mobile.ui.message.fragment;

import com.netease.nim.uikit.recent.TeamMemberAitHelper;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AitMessageQueryCallback extends RequestCallbackWrapper {
    public final PrivateChatListFragment fragment;
    public final RecentContact contact;
    public final IMMessage message;

    public AitMessageQueryCallback(PrivateChatListFragment privateChatListFragment, IMMessage iMMessage, RecentContact recentContact) {
        this.message = iMMessage;
        this.contact = recentContact;
        this.fragment = privateChatListFragment;
    }

    @Override // com.netease.nimlib.sdk.RequestCallbackWrapper
    public final void onResult(int code, Object obj, Throwable th) {
        List list = (List) obj;
        // Any code other than 200, or a null list, does nothing; the held message is put at index
        // 0 so it is checked along with the query results.
        if (code == 200 && list != null) {
            list.add(0, this.message);
            Set<IMMessage> set = null;
            for (IMMessage iMMessage : (List<IMMessage>) list) {
                if (TeamMemberAitHelper.isAitMessage(iMMessage)) {
                    if (set == null) {
                        set = new HashSet<>();
                    }
                    set.add(iMMessage);
                }
            }
            // The set is created only when a mention is found, so a result with no mentions leaves
            // the contact and the list unchanged.
            if (set != null) {
                TeamMemberAitHelper.setRecentContactAited(this.contact, set);
                this.fragment.refreshView();
            }
        }
    }
}
