/*
 * Stands in for V2NIMLocalConversationListener of the NetEase IM SDK's V2 API, which no registry
 * here serves: hears the SDK's local-conversation events: sync progress, conversations created,
 * changed or deleted, unread counts and read times.
 */
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;
import java.util.List;

public interface V2NIMLocalConversationListener {
    void onSyncStarted();

    void onSyncFinished();

    void onSyncFailed(V2NIMError error);

    void onConversationCreated(V2NIMLocalConversation conversation);

    void onConversationDeleted(List<String> conversationIds);

    void onConversationChanged(List<V2NIMLocalConversation> conversationList);

    void onTotalUnreadCountChanged(int unreadCount);

    void onUnreadCountChangedByFilter(V2NIMLocalConversationFilter filter, int unreadCount);

    void onConversationReadTimeUpdated(String conversationId, long readTime);
}
