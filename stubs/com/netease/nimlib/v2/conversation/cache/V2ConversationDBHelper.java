/*
 * Stands in for the NetEase IM SDK's conversation store (the SDK's V2 conversation database; no
 * registry here serves the SDK). The app's merged runnable hands it a map of conversations through
 * a; this stand-in keeps them in memory by their key, a later entry replacing an earlier one.
 */
package com.netease.nimlib.v2.conversation.cache;

import java.util.HashMap;
import java.util.Map;

public class V2ConversationDBHelper {

    private final Map<Object, Object> conversations = new HashMap<>();

    public static void a(V2ConversationDBHelper helper, Map<?, ?> conversationMap) {
        synchronized (helper.conversations) {
            helper.conversations.putAll(conversationMap);
        }
    }
}
