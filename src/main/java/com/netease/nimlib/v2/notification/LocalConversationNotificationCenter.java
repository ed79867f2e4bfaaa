/*
 * Relays local-conversation events to registered V2NIMLocalConversationListener instances through
 * one static copy-on-write set. Unlike the remote conversation center, no c_2 gate is checked.
 * Before handing off a dispatch, several report methods call the object from
 * com.netease.nimlib.v2.conversation.cache.b_2.a(): a(true) on sync start, a(false) on finish or
 * failure, a(conversation) on create, a(list) on change, b(ids) on delete, and e() after the
 * finish hand-off. Unread-count and read-time reports pass straight through. Each report hands
 * b_2.a a lambda that calls a public dispatch method, which runs the private notify loop.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 本地会话事件通知中心
 */
public class LocalConversationNotificationCenter {

    /**
     * Duplicate adds return false and register nothing new. Each loop iterates a snapshot, so
     * changes made during a callback apply from the next event.
     */
    private static final CopyOnWriteArraySet<V2NIMLocalConversationListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMLocalConversationListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMLocalConversationListener listener) {
        return listeners.remove(listener);
    }

    public static void dispatchUnreadCountChangedByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
        notifyUnreadCountChangedByFilter(filter, unreadCount);
    }

    /**
     * The time comes first here, but the notify method takes (conversationId, readTime); direct
     * callers must follow this order.
     */
    public static void dispatchConversationReadTimeUpdated(long readTima, String conversationId) {
        notifyConversationReadTimeUpdated(conversationId, readTima);
    }

    /**
     * Raw List: reportConversationDeleted passes id strings, while reportConversationChanged
     * passes V2NIMLocalConversation objects through dispatchConversationChanged.
     */
    public static void dispatchConversationDeleted(List conversations) {
        notifyConversationDeleted(conversations);
    }

    public static void dispatchSyncFailed(V2NIMError error) {
        notifySyncFailed(error);
    }

    public static void dispatchTotalUnreadCountChanged(int unreadCount) {
        notifyTotalUnreadCount(unreadCount);
    }

    public static void dispatchConversationChanged(List conversationList) {
        notifyConversationChanged(conversationList);
    }

    public static void dispatchConversationCreated(V2NIMLocalConversation conversation) {
        notifyConversationCreated(conversation);
    }

    public static void dispatchSyncStarted() {
        notifySyncStarted();
    }

    public static void dispatchSyncFinished() {
        notifySyncFinished();
    }

    public static void reportSyncStarted() {
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onSyncStarted");

        // a(true) is called before the task goes to b_2.a, so it always precedes any onSyncStarted
        // callback raised by this report.
        com.netease.nimlib.v2.conversation.cache.b_2.a().a(true);

        com.netease.nimlib.i.b_2.a(() -> dispatchSyncStarted());
    }

    public static void reportSyncFinished() {
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onSyncFinished");

        // reportSyncFailed makes this same a(false) call, so a failed sync and a finished one
        // leave b_2.a() handled alike.
        com.netease.nimlib.v2.conversation.cache.b_2.a().a(false);

        com.netease.nimlib.i.b_2.a(() -> dispatchSyncFinished());

        // e() runs only after b_2.a returns. Whether listeners have already received
        // onSyncFinished by then depends on b_2.a.
        com.netease.nimlib.v2.conversation.cache.b_2.a().e();
    }

    private static void notifySyncFinished() {
        // A throwing listener ends the loop, so listeners later in the snapshot miss the event;
        // the same holds for every notify method here.
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void notifySyncStarted() {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncStarted();
        }
    }

    private static void notifyConversationChanged(List conversationList) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationChanged(conversationList);
        }
    }

    private static void notifyConversationDeleted(List conversations) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationDeleted(conversations);
        }
    }

    public static void reportSyncFailed(V2NIMError error) {
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onSyncFailed, error: " + error);

        com.netease.nimlib.v2.conversation.cache.b_2.a().a(false);

        com.netease.nimlib.i.b_2.a(() -> dispatchSyncFailed(error));
    }

    private static void notifySyncFailed(V2NIMError error) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    public static void reportConversationCreated(V2NIMLocalConversation conversation) {
        // Null is rejected before the cache call, so a(conversation) never receives null.
        if (conversation == null) {
            com.netease.nimlib.log.c.b.a_2.f("V2NIMLocalConversationNotificationCenter", "onConversationCreated, conversation is null");
            return;
        }

        // The cache call comes before the message and the hand-off, so b_2.a() holds the
        // conversation before listeners can be told of it.
        com.netease.nimlib.v2.conversation.cache.b_2.a().a(conversation);

        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onConversationCreated, conversation: " + conversation);

        com.netease.nimlib.i.b_2.a(() -> dispatchConversationCreated(conversation));
    }

    private static void notifyConversationCreated(V2NIMLocalConversation conversation) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationCreated(conversation);
        }
    }

    public static void reportConversationChanged(List<V2NIMLocalConversation> conversationList) {
        // When f_2.c returns true, the method returns before the cache call, any message and the
        // dispatch.
        if (com.netease.nimlib.n.f_2.c(conversationList)) {
            return;
        }

        // The whole list goes to a(list) before the per-element messages. A list of 2 yields
        // "start", a size of 2, two element lines and "end", then one dispatch.
        com.netease.nimlib.v2.conversation.cache.b_2.a().a(conversationList);

        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onConversationChanged start");
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onConversationChanged, conversationList.size: " + conversationList.size());

        for (V2NIMLocalConversation conversation : conversationList) {
            com.netease.nimlib.log.c.b.a_2.c("V2NIMLocalConversationNotificationCenter", "onConversationChanged, conversation = " + conversation);
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onConversationChanged end");

        com.netease.nimlib.i.b_2.a(() -> dispatchConversationChanged(conversationList));
    }

    public static void reportConversationDeleted(List<String> conversationIdList) {
        if (com.netease.nimlib.n.f_2.c(conversationIdList)) {
            return;
        }

        // b(ids) runs before the dispatch is handed off, using the same list object that listeners
        // later receive.
        com.netease.nimlib.v2.conversation.cache.b_2.a().b(conversationIdList);

        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onConversationDeleted, conversationIds: " + conversationIdList);

        com.netease.nimlib.i.b_2.a(() -> dispatchConversationDeleted(conversationIdList));
    }

    /**
     * No check is made, so any count, including zero or a negative value, is forwarded as is.
     */
    public static void reportTotalUnreadCountChanged(int totalUnreadCount) {
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onTotalUnreadCountChanged, unreadCount: " + totalUnreadCount);

        com.netease.nimlib.i.b_2.a(() -> dispatchTotalUnreadCountChanged(totalUnreadCount));
    }

    private static void notifyTotalUnreadCount(final int totalUnreadCount) {
        for (final V2NIMLocalConversationListener listener : listeners) {
            listener.onTotalUnreadCountChanged(totalUnreadCount);
        }
    }

    public static void reportUnreadCountChangedByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onUnreadCountChangedByFilter, filter: " + filter + ", unreadCount: " + unreadCount);

        // The filter and count pass through unchecked and do not touch b_2.a().
        com.netease.nimlib.i.b_2.a(() -> dispatchUnreadCountChangedByFilter(filter, unreadCount));
    }

    private static void notifyUnreadCountChangedByFilter(final V2NIMLocalConversationFilter filter, final int unreadCount) {
        for (final V2NIMLocalConversationListener listener : listeners) {
            listener.onUnreadCountChangedByFilter(filter, unreadCount);
        }
    }

    public static void reportConversationReadTimeUpdated(String conversationId, long readTime) {
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLocalConversationNotificationCenter", "onConversationReadTimeUpdated, conversationId: " + conversationId + ", readTime: " + readTime);

        // The time comes first to match dispatchConversationReadTimeUpdated's parameters, which
        // swaps them back for the listeners.
        com.netease.nimlib.i.b_2.a(() -> dispatchConversationReadTimeUpdated(readTime, conversationId));
    }

    private static void notifyConversationReadTimeUpdated(final String conversationId, final long readTime) {
        for (final V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationReadTimeUpdated(conversationId, readTime);
        }
    }

}
