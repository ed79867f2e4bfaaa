/*
 * Stands in for V2NIMConversation of the NetEase IM SDK's V2 API, which no registry here serves: a
 * cloud conversation, which the code only passes on to listeners.
 */
package com.netease.nimlib.sdk.v2.conversation.model;

public interface V2NIMConversation {
}
