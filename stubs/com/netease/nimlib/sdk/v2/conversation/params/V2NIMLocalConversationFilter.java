/*
 * Stands in for V2NIMLocalConversationFilter of the NetEase IM SDK's V2 API, which no registry here
 * serves: the filter a local unread count was taken with, which the code only passes on to
 * listeners.
 */
package com.netease.nimlib.sdk.v2.conversation.params;

public interface V2NIMLocalConversationFilter {
}
