/*
 * The engine of the in-process stand-in for the NetEase IM SDK (which no registry here serves). It
 * keeps, in memory, the signed-in account, the messages sent or inserted per conversation, the
 * recent-conversations list with unread counts, the pinned sessions, per-account
 * mutes and the friend list (which only changes through a friend-list notification), and calls the registered observers on the main thread: signing in and out reports the
 * online status, a sent message reports its state and the changed conversation (a picture is "uploaded"
 * at once: its progress reports the whole file and its address becomes the file's own), history is read
 * from the stored messages, and a message sent to this client's own account is also delivered to the
 * receive observers as the other side's copy.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalIMMessage;
import com.netease.nimlib.sdk.msg.model.LocalRecentContact;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InProcessIM implements MsgService, MsgServiceObserve, UserService, FriendService, AuthService,
        AuthServiceObserver, FriendServiceObserve, SystemMessageObserver {
    private static final InProcessIM INSTANCE = new InProcessIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, List<IMMessage>> messages = new LinkedHashMap<>();
    private final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
    private final Set<String> muted = new HashSet<>();
    private final Map<String, String> stickTop = new LinkedHashMap<>();
    private final Set<String> friends = new LinkedHashSet<>();

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<StatusCode>> onlineStatusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AttachmentProgress>> progressObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<FriendChangedNotify>> friendObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<SystemMessage>> systemMessageObservers = new CopyOnWriteArrayList<>();

    private InProcessIM() {
    }

    public static InProcessIM get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    <T> T service(Class<T> clazz) {
        if (clazz.isInstance(this)) return (T) this;
        throw new IllegalArgumentException("no IM service " + clazz.getName());
    }

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private static <T> void notifyAll(List<Observer<T>> observers, T event) {
        MAIN.post(() -> {
            for (Observer<T> observer : observers) observer.onEvent(event);
        });
    }

    private static <T> InvocationFuture<T> done(T result) {
        return callback -> {
            if (callback != null) MAIN.post(() -> callback.onSuccess(result));
        };
    }

    private static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /** Stores the message in its conversation and makes it that conversation's latest. */
    private synchronized LocalRecentContact store(IMMessage message) {
        String k = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = messages.get(k);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(k, list);
        }
        list.add(message);
        LocalRecentContact recent = recents.get(k);
        if (recent == null) {
            recent = new LocalRecentContact(message.getSessionId(), message.getSessionType());
            recents.put(k, recent);
        }
        recent.onMessage(message);
        return recent;
    }

    // ---- AuthService / AuthServiceObserver ----

    /**
     * Signs in the account. There is no IM server here to check the token against, so any
     * non-empty account and token are taken; a missing one fails with code 400. Online-status
     * observers hear LOGINING and then LOGINED.
     */
    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return callback -> {
                if (callback != null) MAIN.post(() -> callback.onFailed(400));
            };
        }
        NIMClient.setLoginInfo(info);
        notifyAll(onlineStatusObservers, StatusCode.LOGINING);
        notifyAll(onlineStatusObservers, StatusCode.LOGINED);
        return done(info);
    }

    @Override
    public void logout() {
        if (NIMClient.getCurrentAccount() == null) return;
        NIMClient.setLoginInfo(null);
        notifyAll(onlineStatusObservers, StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(onlineStatusObservers, observer, register);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- MsgService ----

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String me = NIMClient.getCurrentAccount();
        stamp(message, me, MsgDirectionEnum.Out);
        if (message instanceof LocalIMMessage) ((LocalIMMessage) message).setTime(System.currentTimeMillis());
        if (message.getAttachment() instanceof ImageAttachment) {
            ImageAttachment image = (ImageAttachment) message.getAttachment();
            if (image.getPath() != null) {
                image.setUrl(android.net.Uri.fromFile(new File(image.getPath())).toString());
                notifyAll(progressObservers, new AttachmentProgress(message.getUuid(), image.getSize(), image.getSize()));
            }
        }
        LocalRecentContact recent = deliver(message);
        notifyAll(statusObservers, message);
        notifyRecent(recent);
        if (me != null && me.equals(message.getSessionId()) && message.getSessionType() == SessionTypeEnum.P2P) {
            notifyAll(receiveObservers, Collections.singletonList(message));
        }
        return done(null);
    }

    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        String me = NIMClient.getCurrentAccount();
        stamp(message, fromAccount, fromAccount != null && fromAccount.equals(me) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        notifyRecent(deliver(message));
        return done(null);
    }

    /** Sets who a message built here is from and which way it goes. */
    private static void stamp(IMMessage message, String fromAccount, MsgDirectionEnum direct) {
        if (message instanceof LocalIMMessage) {
            ((LocalIMMessage) message).setFromAccount(fromAccount);
            ((LocalIMMessage) message).setDirect(direct);
        }
    }

    /** Marks the message delivered and stores it; returns its conversation. */
    private LocalRecentContact deliver(IMMessage message) {
        message.setStatus(MsgStatusEnum.success);
        return store(message);
    }

    private void notifyRecent(RecentContact recent) {
        notifyAll(recentObservers, Collections.singletonList(recent));
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        List<IMMessage> list = messages.get(key(message.getSessionId(), message.getSessionType()));
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) list.set(i, message);
        }
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (List<IMMessage> list : messages.values()) {
            for (IMMessage message : list) {
                if (uuids.contains(message.getUuid())) result.add(message);
            }
        }
        return result;
    }

    /**
     * Up to limit stored messages of the anchor's conversation strictly older (QUERY_OLD) or newer
     * (QUERY_NEW) than the anchor's time, nearest first, returned oldest first when asc is set.
     */
    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                              int limit, boolean asc) {
        List<IMMessage> list = messages.get(key(anchor.getSessionId(), anchor.getSessionType()));
        List<IMMessage> result = new ArrayList<>();
        if (list != null) {
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            for (IMMessage message : list) {
                if (message.getUuid().equals(anchor.getUuid())) continue;
                if (old ? message.getTime() < anchor.getTime() : message.getTime() > anchor.getTime()) result.add(message);
            }
            Collections.sort(result, (a, b) -> old ? Long.compare(b.getTime(), a.getTime()) : Long.compare(a.getTime(), b.getTime()));
            if (result.size() > limit) result = new ArrayList<>(result.subList(0, limit));
            Collections.sort(result, (a, b) -> asc ? Long.compare(a.getTime(), b.getTime()) : Long.compare(b.getTime(), a.getTime()));
        }
        return done(result);
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return done(list);
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return recents.get(key(contactId, sessionType));
    }

    @Override
    public synchronized void updateRecent(RecentContact recent) {
        String k = key(recent.getContactId(), recent.getSessionType());
        if (recent instanceof LocalRecentContact) recents.put(k, (LocalRecentContact) recent);
    }

    @Override
    public void updateRecentAndNotify(RecentContact recent) {
        updateRecent(recent);
        notifyRecent(recent);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        LocalRecentContact recent;
        synchronized (this) {
            recent = recents.get(key(account, sessionType));
        }
        if (recent != null && recent.getUnreadCount() > 0) {
            recent.clearUnread();
            notifyRecent(recent);
        }
    }

    @Override
    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            for (LocalRecentContact recent : recents.values()) {
                if (recent.getUnreadCount() > 0) {
                    recent.clearUnread();
                    changed.add(recent);
                }
            }
        }
        if (!changed.isEmpty()) notifyAll(recentObservers, changed);
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        LocalRecentContact removed;
        synchronized (this) {
            removed = recents.remove(key(account, sessionType));
        }
        if (removed != null) notifyAll(recentDeletedObservers, removed);
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        messages.remove(key(account, sessionType));
    }

    /** Pins the session (with the app's extension text); pinning it again replaces the text. */
    @Override
    public synchronized InvocationFuture<Void> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stickTop.put(key(sessionId, sessionType), ext == null ? "" : ext);
        return done(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stickTop.remove(key(sessionId, sessionType));
        return done(null);
    }

    // ---- MsgServiceObserve ----

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register(recentDeletedObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(notificationObservers, observer, register);
    }

    @Override
    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        register(progressObservers, observer, register);
    }

    // ---- UserService ----

    /**
     * A profile is answered for any account, as the IM server does for each registered user. It has no name
     * here, as nobody gave the IM one, and the app takes the nick from its backend.
     */
    @Override
    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : new LocalUserInfo(account);
    }

    /** The profiles known here (see getUserInfo) of the given accounts, in their order. */
    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        if (accounts == null) return result;
        for (String account : accounts) {
            NimUserInfo info = getUserInfo(account);
            if (info != null) result.add(info);
        }
        return result;
    }

    /** Asks the IM server for the profiles of the given accounts: here, those that getUserInfo knows. */
    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return done(getUserInfoList(accounts));
    }

    private static final class LocalUserInfo implements NimUserInfo {
        private final String account;

        LocalUserInfo(String account) {
            this.account = account;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return null; }
        @Override public String getAvatar() { return null; }
        @Override public GenderEnum getGenderEnum() { return GenderEnum.UNKNOWN; }
    }

    // ---- FriendService ----

    @Override
    public synchronized InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (notify) muted.remove(account);
        else muted.add(account);
        return done(null);
    }

    @Override
    public synchronized boolean isNeedMessageNotify(String account) {
        return !muted.contains(account);
    }

    @Override
    public synchronized List<String> getFriendAccounts() {
        return new ArrayList<>(friends);
    }

    @Override
    public synchronized boolean isMyFriend(String account) {
        return friends.contains(account);
    }

    /** Applies a friend-list change and tells the registered observers about it. */
    public void notifyFriendChanged(FriendChangedNotify notify) {
        synchronized (this) {
            if (notify.getAddedOrUpdatedFriendAccounts() != null) friends.addAll(notify.getAddedOrUpdatedFriendAccounts());
            if (notify.getDeletedFriendAccounts() != null) friends.removeAll(notify.getDeletedFriendAccounts());
        }
        notifyAll(friendObservers, notify);
    }

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        register(friendObservers, observer, register);
    }

    // ---- SystemMessageObserver ----

    @Override
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        register(systemMessageObservers, observer, register);
    }
}
