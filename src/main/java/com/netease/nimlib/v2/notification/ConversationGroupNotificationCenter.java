/*
 * Relays conversation-group events to registered V2NIMConversationGroupListener instances: group
 * created, changed or deleted, and conversations added to or removed from a group. Each report
 * method returns at once unless both c_2.q() and c_2.y() return true. It then writes a tagged
 * message and drops events whose group, group id or list fails its check. Surviving events go to
 * b_2.a as a lambda that calls the public dispatch method, which runs the private notify loop over
 * the shared static listener set. Calling a dispatch method directly skips both the gate and the
 * argument checks.
 */
package com.netease.nimlib.v2.notification;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ConversationGroupNotificationCenter {

    /**
     * Copy-on-write set: add returns false for a listener equal to one already present, so one
     * remove unregisters it however often it was added. Loops iterate a snapshot taken when they
     * start.
     */
    private static final Set<V2NIMConversationGroupListener> listeners = new CopyOnWriteArraySet<>();


    /**
     * Adding the same instance twice returns true and then false; a later remove returns true once
     * and false after that.
     */
    public static boolean addListener(V2NIMConversationGroupListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMConversationGroupListener listener) {
        return listeners.remove(listener);
    }

    private static void notifyGroupChanged(V2NIMConversationGroup group) {
        // A listener that throws ends the loop, so listeners later in the snapshot miss this
        // event.
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupChanged(group);
        }
    }

    private static void notifyGroupCreated(V2NIMConversationGroup group) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupCreated(group);
        }
    }

    public static void dispatchGroupCreated(V2NIMConversationGroup group) {
        notifyGroupCreated(group);
    }

    /**
     * Raw List: reportConversationsAdded passes V2NIMConversation objects here, while
     * reportConversationsRemoved passes id strings to dispatchConversationsRemoved. Both reach
     * listeners unchanged.
     */
    public static void dispatchConversationsAdded(String groupId, List conversationIds) {
        notifyConversationsAdded(groupId, conversationIds);
    }

    public static void dispatchGroupChanged(V2NIMConversationGroup group) {
        notifyGroupChanged(group);
    }

    public static void dispatchGroupDeleted(String groupId) {
        notifyGroupDeleted(groupId);
    }

    public static void dispatchConversationsRemoved(String groupId, List conversationIds) {
        notifyConversationsRemoved(groupId, conversationIds);
    }

    public static void reportGroupCreated(V2NIMConversationGroup group) {
        // If either call returns false, the method returns before any message call, so a dropped
        // event is never written. The same gate opens every report method in this class.
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        // The message is written even when group is null; only the dispatch below is skipped.
        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationGroupNotificationCenter", "onConversationGroupCreated, conversationGroup: " + group);

        if (group != null) {
            com.netease.nimlib.i.b_2.a(() -> dispatchGroupCreated(group));
        }
    }

    private static void notifyGroupDeleted(String groupId) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupDeleted(groupId);
        }
    }

    private static void notifyConversationsRemoved(String groupId, List conversationIds) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationsRemovedFromGroup(groupId, conversationIds);
        }
    }

    private static void notifyConversationsAdded(String groupId, List conversationIds) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationsAddedToGroup(groupId, conversationIds);
        }
    }

    public static void reportGroupChanged(V2NIMConversationGroup group) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationGroupNotificationCenter", "onConversationGroupChanged, group: " + group);

        if (group != null) {
            com.netease.nimlib.i.b_2.a(() -> dispatchGroupChanged(group));
        }
    }

    public static void reportGroupDeleted(String groupId) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationGroupNotificationCenter", "onConversationGroupDeleted, groupId: " + groupId);

        // TextUtils.isEmpty treats null and "" alike, so both skip the dispatch.
        if (!TextUtils.isEmpty(groupId)) {
            com.netease.nimlib.i.b_2.a(() -> dispatchGroupDeleted(groupId));
        }
    }

    public static void reportConversationsRemoved(String groupId, List<String> conversationIds) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationGroupNotificationCenter", "onConversationsRemovedFromGroup, groupId: " + groupId + ", conversationIds: " + conversationIds);

        // Dispatch needs both a non-empty groupId and f_2.c(conversationIds) returning false.
        if (!TextUtils.isEmpty(groupId) && !com.netease.nimlib.n.f_2.c(conversationIds)) {
            com.netease.nimlib.i.b_2.a(() -> dispatchConversationsRemoved(groupId, conversationIds));
        }
    }

    public static void reportConversationsAdded(String groupId, List<V2NIMConversation> conversationList) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup start");
        // The conditional yields null when the list is null, so building the message never calls
        // size() on null.
        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup, groupId: " + groupId +
                ", conversations.size: " + (conversationList != null ? conversationList.size() : null));

        // Unlike the removal path, this test uses f_2.d without negation. The per-item and "end"
        // messages are written only when it passes, so a rejected event leaves a "start" message
        // with no "end".
        if (!TextUtils.isEmpty(groupId) && com.netease.nimlib.n.f_2.d(conversationList)) {
            for (V2NIMConversation conversation : conversationList) {
                com.netease.nimlib.log.c.b.a_2.c("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup, conversation = " + conversation);
            }

            com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup end");

            com.netease.nimlib.i.b_2.a(() -> dispatchConversationsAdded(groupId, conversationList));
        }
    }

}
