/*
 * Stands in for V2NIMConversationGroupListener of the NetEase IM SDK's V2 API, which no registry
 * here serves: hears conversation-group events: groups created, changed or deleted, and
 * conversations added to or removed from a group.
 */
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import java.util.List;

public interface V2NIMConversationGroupListener {
    void onConversationGroupCreated(V2NIMConversationGroup group);

    void onConversationGroupDeleted(String groupId);

    void onConversationGroupChanged(V2NIMConversationGroup group);

    void onConversationsAddedToGroup(String groupId, List<V2NIMConversation> conversations);

    void onConversationsRemovedFromGroup(String groupId, List<String> conversationIds);
}
