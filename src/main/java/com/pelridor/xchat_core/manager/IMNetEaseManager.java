/*
 * The room IM manager (IMNetEaseManager.kt beside it holds only the route dispatcher). It keeps
 * the current room's public-screen messages and hands new ones to the message views (in batches
 * through RxJavaSubjectProvider's message stream, or at once as a room event of code 3). Room
 * moderation (managers, mutes, room and user blacklists, kicks, mute list) goes to the backend's
 * /imroom/v1 and /user/blacklist calls; seat changes, notices and text go on the room socket
 * (ReUsedSocketFactory) or as custom room messages (IIMRoomCore). The class object is also the
 * lock RxJavaSubjectProvider takes when it builds its streams.
 */
package com.pelridor.xchat_core.manager;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.ChatRoomMessage;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachment;
import com.pelridor.xchat_core.im.room.IIMRoomCore;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.im.constants.IMReportRoute;
import com.pelridor.xchat_framework.im.listener.IMCallBack;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ActionCallback;
import callback.ResultCallBack;

public final class IMNetEaseManager {

    /** Room event code the message views take as one message to show at once. */
    private static final int EVENT_SHOW_MESSAGE = 3;
    /** Main type of room-queue custom messages and its sub types (see RoomQueueMsgAttachment). */
    private static final int QUEUE = 8;
    private static final int QUEUE_INVITE = 81;
    private static final int QUEUE_KICK = 82;
    /** Main type of room tip messages; the sub type says which tip (22: the owner was followed). */
    private static final int TIP = 2;

    private static volatile IMNetEaseManager instance;

    private final List<ChatRoomMessage> messages = new CopyOnWriteArrayList<>();

    private IMNetEaseManager() {
    }

    public static IMNetEaseManager get() {
        if (instance == null) {
            synchronized (IMNetEaseManager.class) {
                if (instance == null) instance = new IMNetEaseManager();
            }
        }
        return instance;
    }

    /** Builds the manager at start, so the message list exists before a room opens. */
    public static void init() {
        get();
    }

    // ---- public-screen messages ----

    public List<ChatRoomMessage> getMessages() {
        return messages;
    }

    /** Keeps the message and sends it to the message views in the next batch. */
    public void addMessages(ChatRoomMessage message) {
        if (message == null) return;
        messages.add(message);
        RxJavaSubjectProvider.get().getChatRoomMsgPublisher().onNext(message);
    }

    /** Keeps the message and shows it at once, outside the batches. */
    public void addMessagesImmediately(ChatRoomMessage message) {
        if (message == null) return;
        messages.add(message);
        RxJavaSubjectProvider.get().getChatRoomEventObservable()
                .onNext(new RoomEvent().setEvent(EVENT_SHOW_MESSAGE).setChatRoomMessage(message));
    }

    /** As addMessagesImmediately, only while the given room is still the one open. */
    public void addMessagesImmediately(long roomId, ChatRoomMessage message) {
        if (AvRoomDataManager.get().isCurrRoom(roomId)) addMessagesImmediately(message);
    }

    /** An entry notice: shown at once but not kept in the history. */
    public void noticeReceiverMessage(ChatRoomMessage message) {
        if (message == null) return;
        RxJavaSubjectProvider.get().getChatRoomEventObservable()
                .onNext(new RoomEvent().setEvent(EVENT_SHOW_MESSAGE).setChatRoomMessage(message));
    }

    // ---- backend calls ----

    /** Default parameters with the signed-in user and the open room, or null with no room open. */
    public Map<String, String> getImDefaultParamsMap() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) return null;
        Map<String, String> params = userParams();
        params.put("roomId", String.valueOf(roomInfo.getRoomId()));
        return params;
    }

    private static Map<String, String> userParams() {
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(auth.getCurrentUid()));
        params.put("ticket", auth.getTicket());
        return params;
    }

    private void postInRoom(String url, Map<String, String> extra, MyCallBack<?> callBack) {
        Map<String, String> params = getImDefaultParamsMap();
        if (params == null) {
            if (callBack != null) callBack.onError(new IllegalStateException("no room open"));
            return;
        }
        params.putAll(extra);
        OkHttpManager.getInstance().doPostRequest(url, params, callBack);
    }

    public void markManager(String account, boolean mark, MyCallBack<?> callBack) {
        postInRoom(UriProvider.markChatRoomManager(),
                Map.of("account", String.valueOf(account), "mark", String.valueOf(mark)), callBack);
    }

    /** operation is the mute level the menus pass (0 blocked, 1 not). */
    public void markChatRoomMute(String account, int operation, MyCallBack<?> callBack) {
        postInRoom(UriProvider.markChatRoomMute(),
                Map.of("account", String.valueOf(account), "operation", String.valueOf(operation)), callBack);
    }

    public void kickMember(String account, MyCallBack<?> callBack) {
        postInRoom(UriProvider.kickMember(), Map.of("account", String.valueOf(account)), callBack);
    }

    public void fetchChatRoomMuteList(long account, MyCallBack<?> callBack) {
        postInRoom(UriProvider.fetchChatRoomMuteList(), Map.of("account", String.valueOf(account)), callBack);
    }

    /** isAdd puts the user on the room blacklist (false takes them off); isUnMic also clears their seat. */
    public void addRoomBlackList(String roomId, String account, boolean isAdd, boolean isUnMic, MyCallBack<?> callBack) {
        Map<String, String> params = userParams();
        params.put("roomId", roomId);
        params.put("account", account);
        params.put("mark", String.valueOf(isAdd));
        params.put("unMic", String.valueOf(isUnMic));
        OkHttpManager.getInstance().doPostRequest(UriProvider.addRoomBlackList(), params, callBack);
    }

    public void addUserBlackList(String account, HttpRequestCallBack<?> callBack) {
        Map<String, String> params = userParams();
        params.put("tgUid", account);
        OkHttpManager.getInstance().doPostRequest(UriProvider.addUserBlackList(), params, callBack);
    }

    public void removeUserBlackList(long account, HttpRequestCallBack<?> callBack) {
        Map<String, String> params = userParams();
        params.put("tgUid", String.valueOf(account));
        OkHttpManager.getInstance().doPostRequest(UriProvider.removeUserBlacklist(), params, callBack);
    }

    // ---- room socket ----

    public boolean isImRoomConnection() {
        return !ReUsedSocketFactory.isDisConnect();
    }

    /** After the audio/video channel is joined the owner takes the owner seat (-1) if not on it yet. */
    public void joinAvRoom() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null || !AvRoomDataManager.get().isRoomOwner()) return;
        long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        if (AvRoomDataManager.get().isOnMic(uid)) return;
        ReUsedSocketFactory.updateQueue(String.valueOf(roomInfo.getRoomId()), -1, uid, new IMSimpleCallBack());
    }

    /** Takes whoever sits at micPosition off the mic; -1 (the owner seat) only for the owner. */
    public void downMicroPhoneBySdk(int micPosition, ResultCallBack callBack) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null || micPosition < -1) return;
        if (micPosition == -1 && !AvRoomDataManager.get().isRoomOwner()) return;
        ReUsedSocketFactory.pollQueue(String.valueOf(roomInfo.getRoomId()), micPosition, new IMSendCallBack() {
            @Override
            public void onSuccess(Json json) {
                if (callBack != null) callBack.onSuccess(json);
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) callBack.onFail(code, msg);
            }
        });
    }

    public void downMicroPhoneByUid(long uid, ResultCallBack callBack) {
        int position = AvRoomDataManager.get().getMicPosition(uid);
        if (position != Integer.MIN_VALUE) downMicroPhoneBySdk(position, callBack);
    }

    /** Tells the room that account was kicked off the seat at micPosition. */
    public void kickMicroPhoneBySdk(int micPosition, String account, long roomId) {
        sendQueueMessage(roomId, QUEUE_KICK, account, micPosition);
    }

    /** Invites uid up to the seat at micPosition. */
    public void inviteMicroPhoneBySdk(long uid, int micPosition) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null) sendQueueMessage(roomInfo.getRoomId(), QUEUE_INVITE, String.valueOf(uid), micPosition);
    }

    /** A room switch notice of the given sub type (153-156) from uid; micPosition -1 when none. */
    public void systemNotificationBySdk(long uid, int second, int micPosition) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null) sendQueueMessage(roomInfo.getRoomId(), second, String.valueOf(uid), micPosition);
    }

    private void sendQueueMessage(long roomId, int second, String uid, int micPosition) {
        Json data = new Json();
        data.set("uid", uid);
        data.set("micPosition", micPosition);
        data.set("roomAdmin", AvRoomDataManager.get().isRoomAdmin());
        sendCustom(roomId, QUEUE, second, data);
    }

    /** A tip on the public screen of the open room, e.g. 22 when the owner (targetUid) gets a follower. */
    public void sendTipMsg(long targetUid, int second) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) return;
        Json data = new Json();
        data.set("uid", CoreManager.getCore(IAuthCore.class).getCurrentUid());
        data.set("targetUid", targetUid);
        sendCustom(roomInfo.getRoomId(), TIP, second, data);
    }

    private void sendCustom(long roomId, int first, int second, Json data) {
        ChatRoomMessage message = new ChatRoomMessage(String.valueOf(roomId), null);
        message.setAttachment(new IMCustomAttachment(first, second) {
            @Override
            public Json packData() {
                return data;
            }
        });
        CoreManager.getCore(IIMRoomCore.class).sendMessage(message);
    }

    public void sendTextMsg(long roomId, String text, ActionCallback callBack) {
        sendTextMsg(roomId, text, null, null, 0, callBack);
    }

    /** Sends text to the room; with an @-mention, its account, shown text and index go along. */
    public void sendTextMsg(long roomId, String text, String aitAccount, String aitNick, int aitIndex,
                            ActionCallback callBack) {
        ChatRoomMessage message = new ChatRoomMessage(String.valueOf(roomId), text);
        message.setAitAccount(aitAccount);
        message.setAitNick(aitNick);
        message.setAitIndex(aitIndex);
        String account = String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid());
        // The own line carries what an incoming one does: the route and the sender as a member.
        UserInfo me = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        IMChatRoomMember member = new IMChatRoomMember();
        member.setAccount(account);
        if (me != null) {
            member.setNick(me.getNick());
            member.setAvatar(me.getAvatar());
        }
        message.setRoute(IMReportRoute.sendTextReport);
        message.setImChatRoomMember(member);
        ReUsedSocketFactory.sendTxtMessage(account, text, null, 0, message, new IMCallBack() {
            @Override
            public void onSuccess(Json response) {
                addMessages(message);
                if (callBack != null) callBack.onSuccess(response);
            }

            @Override
            public void onError(int code, String msg) {
                if (callBack != null) callBack.onFail(code, msg);
            }
        });
    }
}
