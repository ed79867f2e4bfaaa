/*
 * Relays conversation events to registered V2NIMConversationListener instances: sync started,
 * finished or failed, conversations created, changed or deleted, total and filtered unread counts,
 * and read-time updates. Every report method first requires both c_2.q() and c_2.y() to return
 * true, otherwise it returns before any message call. Past that gate it writes a tagged message,
 * drops null or rejected input where checked, and hands b_2.a a lambda that calls the public
 * dispatch method. Dispatch runs the private notify loop over one static copy-on-write listener
 * set. Dispatch methods can also be called directly, skipping the gate and checks.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 会话通知中心
 */
public class ConversationNotificationCenter {

    /**
     * Shared by every method here. add and remove return false on a duplicate add or an absent
     * listener, and loops iterate a snapshot.
     */
    private static final CopyOnWriteArraySet<V2NIMConversationListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMConversationListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMConversationListener listener) {
        return listeners.remove(listener);
    }

    private static void notifySyncFinished() {
        // A listener that throws stops this loop, so listeners later in the snapshot miss the
        // event; the same holds for every notify method here.
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void notifySyncStarted() {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncStarted();
        }
    }

    /**
     * Raw List: reportConversationChanged sends V2NIMConversation objects, while
     * dispatchConversationDeleted receives conversation id strings.
     */
    public static void dispatchConversationChanged(List conversationList) {
        notifyConversationChanged(conversationList);
    }

    public static void dispatchSyncFailed(V2NIMError error) {
        notifySyncFailed(error);
    }

    public static void dispatchTotalUnreadCountChanged(int unreadCount) {
        notifyTotalUnreadCount(unreadCount);
    }

    /**
     * Arguments arrive as (readTima, conversationId), but the notify method takes (conversationId,
     * readTime). The swap happens only here, so direct callers must pass the time first.
     */
    public static void dispatchConversationReadTimeUpdated(long readTima, String conversationId) {
        notifyConversationReadTimeUpdated(conversationId, readTima);
    }

    public static void dispatchSyncFinished() {
        notifySyncFinished();
    }

    public static void dispatchConversationCreated(V2NIMConversation conversation) {
        notifyConversationCreated(conversation);
    }

    public static void dispatchSyncStarted() {
        notifySyncStarted();
    }

    public static void dispatchUnreadCountChangedByFilter(V2NIMConversationFilter filter, int unreadCount) {
        notifyUnreadCountChangedByFilter(filter, unreadCount);
    }

    public static void dispatchConversationDeleted(List conversations) {
        notifyConversationDeleted(conversations);
    }

    public static void reportSyncStarted() {
        // Both calls must return true. For example, if q() is true but y() is false, nothing is
        // written and no dispatch is queued.
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onSyncStarted");

        // Sync started and finished carry no payload, so the lambda captures nothing.
        com.netease.nimlib.i.b_2.a(() -> dispatchSyncStarted());
    }

    public static void reportSyncFinished() {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onSyncFinished");

        com.netease.nimlib.i.b_2.a(() -> dispatchSyncFinished());

    }

    private static void notifyConversationChanged(List conversationList) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationChanged(conversationList);
        }
    }

    private static void notifyConversationDeleted(List conversations) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationDeleted(conversations);
        }
    }

    public static void reportSyncFailed(V2NIMError error) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onSyncFailed, error: " + error);

        // The error is forwarded as given, including null; no check is made.
        com.netease.nimlib.i.b_2.a(() -> dispatchSyncFailed(error));
    }

    private static void notifySyncFailed(V2NIMError error) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    private static void notifyConversationCreated(V2NIMConversation conversation) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationCreated(conversation);
        }
    }

    public static void reportConversationCreated(V2NIMConversation conversation) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        // The null check comes after the gate, so a null conversation reaches the a_2.f call only
        // when the gate is open.
        if (conversation == null) {
            com.netease.nimlib.log.c.b.a_2.f("V2NIMConversationNotificationCenter", "onConversationCreated, conversation is null");
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onConversationCreated, conversation: " + conversation);

        com.netease.nimlib.i.b_2.a(() -> dispatchConversationCreated(conversation));
    }

    public static void reportConversationChanged(List<V2NIMConversation> conversationList) {
        // The list check runs only after both gate calls pass. If f_2.c returns true, the event is
        // dropped without any message.
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y() || com.netease.nimlib.n.f_2.c(conversationList)) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onConversationChanged start");
        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onConversationChanged, conversationList.size: " + conversationList.size());

        // One message per element. A list of 3 yields "start", a size of 3, three element lines
        // and "end", followed by a single dispatch carrying the whole list.
        for (V2NIMConversation conversation : conversationList) {
            com.netease.nimlib.log.c.b.a_2.c("V2NIMConversationNotificationCenter", "onConversationChanged, conversation = " + conversation);
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onConversationChanged end");

        // The lambda captures the list reference itself, so listeners receive the same list object
        // that was reported.
        com.netease.nimlib.i.b_2.a(() -> dispatchConversationChanged(conversationList));
    }

    public static void reportConversationDeleted(List<String> conversationIdList) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y() || com.netease.nimlib.n.f_2.c(conversationIdList)) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onConversationDeleted, conversationIds: " + conversationIdList);

        com.netease.nimlib.i.b_2.a(() -> dispatchConversationDeleted(conversationIdList));
    }

    private static void notifyTotalUnreadCount(final int totalUnreadCount) {
        for (final V2NIMConversationListener listener : listeners) {
            listener.onTotalUnreadCountChanged(totalUnreadCount);
        }
    }

    public static void reportTotalUnreadCountChanged(int totalUnreadCount) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onTotalUnreadCountChanged, unreadCount: " + totalUnreadCount);

        // The count is forwarded without a range check, so zero or a negative value reaches
        // listeners as is.
        com.netease.nimlib.i.b_2.a(() -> dispatchTotalUnreadCountChanged(totalUnreadCount));
    }

    private static void notifyUnreadCountChangedByFilter(final V2NIMConversationFilter filter, final int unreadCount) {
        for (final V2NIMConversationListener listener : listeners) {
            listener.onUnreadCountChangedByFilter(filter, unreadCount);
        }
    }

    private static void notifyConversationReadTimeUpdated(final String conversationId, final long readTime) {
        for (final V2NIMConversationListener listener : listeners) {
            listener.onConversationReadTimeUpdated(conversationId, readTime);
        }
    }

    public static void reportUnreadCountChangedByFilter(V2NIMConversationFilter filter, int unreadCount) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onUnreadCountChangedByFilter, filter: " + filter + ", unreadCount: " + unreadCount);

        // The filter is passed through unchecked, so listeners receive whatever object the caller
        // supplied, null included.
        com.netease.nimlib.i.b_2.a(() -> dispatchUnreadCountChangedByFilter(filter, unreadCount));
    }

    public static void reportConversationReadTimeUpdated(String conversationId, long readTime) {
        if (!com.netease.nimlib.c_2.q() || !com.netease.nimlib.c_2.y()) {
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d("V2NIMConversationNotificationCenter", "onConversationReadTimeUpdated, conversationId: " + conversationId + ", readTime: " + readTime);

        // Time comes first here to match dispatchConversationReadTimeUpdated's parameter order.
        com.netease.nimlib.i.b_2.a(() -> dispatchConversationReadTimeUpdated(readTime, conversationId));
    }

}
