/*
 * Stands in for the app's room chat socket server (ReUsedWebSocketManager over WebSocketManager),
 * as plain ws on this machine. Each frame is {"ed": text}, the text a request {route, req_data, id}
 * (the JniUtils stand-in passes it unciphered); each request gets a reply {id, route, res_data:
 * {errno, errmsg, data}}. It answers login, enterWithOpenChatRoom (the room, found by its owner's
 * uid, from the stand-ins' room data stubs/servers/rooms.json; data: room_info, member (the user),
 * member_list, online_num, queue_list [{key: seat, value: member or none, mic_info}] with the owner
 * on seat -1 and seats 0..seats-2 (a room's seats count the owner's, as the app reads them),
 * pushTrtcUserSign, pullTrtcUserSign, agora {key}; errno 100203 for no such room), exitRoom, closeRoom
 * and heartbeat; updateQueue and pollQueue also send the room's members
 * the QueueMemberUpdateNotice, and a room message (sendTextReport, sendMessageReport) goes to the
 * other members as a notice {route, req_data} with the sender as "member", and a seat invitation
 * among them to the member it names as inviteToUser. Any other request is
 * answered errno 0. Every request is kept for a test to read. A seat muted or locked through the
 * backend (micState) stays so in its mic_info, and the room's members get the QueueMicUpdateNotice.
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class RoomSocketStandIn extends WebSocketServer {

    /** One room: its info, the users in it (uid to connection), its seats (position to uid, 0 free) and its muted and locked seats. */
    private static class Room {
        final JsonObject info;
        final Map<Long, WebSocket> members = new LinkedHashMap<>();
        final TreeMap<Integer, Long> seats = new TreeMap<>();
        final Set<Integer> muted = new HashSet<>();
        final Set<Integer> locked = new HashSet<>();

        Room(JsonObject info) {
            this.info = info;
        }
    }

    /** Every request received, in order: {route, req_data, id}. */
    public final List<JsonObject> requests = new CopyOnWriteArrayList<>();

    private final Map<Long, Room> roomsByOwner = new HashMap<>();
    private final Map<String, Room> roomsById = new HashMap<>();
    private final Map<Long, JsonObject> users = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    /** Reads the rooms and users under dataDir (stubs/servers) and listens on a free port of this machine. */
    public RoomSocketStandIn(Path dataDir) throws IOException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setConnectionLostTimeout(0);
        Path backend = dataDir.resolve("backend");
        addUser(read(backend.resolve("user/v3/get/900001.json")).getAsJsonObject().getAsJsonObject("data"));
        for (JsonElement user : read(backend.resolve("user/list.json")).getAsJsonObject().getAsJsonArray("data")) {
            addUser(user.getAsJsonObject());
        }
        for (JsonElement e : read(dataDir.resolve("rooms.json")).getAsJsonArray()) {
            Room room = new Room(e.getAsJsonObject());
            int seats = room.info.has("seats") ? room.info.get("seats").getAsInt() : 9;
            for (int position = -1; position < seats - 1; position++) {
                room.seats.put(position, 0L);
            }
            long owner = room.info.get("uid").getAsLong();
            room.seats.put(-1, owner);
            if (!users.containsKey(owner)) {
                JsonObject user = new JsonObject();
                user.addProperty("uid", owner);
                user.add("nick", room.info.get("nick"));
                user.add("avatar", room.info.get("avatar"));
                addUser(user);
            }
            roomsByOwner.put(owner, room);
            roomsById.put(room.info.get("roomId").getAsString(), room);
        }
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private void addUser(JsonObject user) {
        users.put(user.get("uid").getAsLong(), user);
    }

    /** Starts listening and waits until the port is bound; returns the ws:// address. */
    public String startAndGetUrl() throws InterruptedException {
        start();
        started.await();
        return "ws://" + getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (Room room : roomsById.values()) {
            room.members.values().remove(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        JsonObject request = JsonParser.parseString(
                JsonParser.parseString(message).getAsJsonObject().get("ed").getAsString()).getAsJsonObject();
        requests.add(request);
        String route = request.get("route").getAsString();
        JsonObject data = request.has("req_data") && request.get("req_data").isJsonObject()
                ? request.getAsJsonObject("req_data") : new JsonObject();
        Long uid = conn.getAttachment();
        Room room = data.has("room_id") ? roomsById.get(data.get("room_id").getAsString()) : null;
        switch (route) {
            case "login":
                conn.setAttachment(data.get("uid").getAsLong());
                reply(conn, request, 0, "", null);
                break;
            case "enterWithOpenChatRoom":
                enter(conn, request, uid == null ? 0L : uid, data.get("roomUid").getAsLong());
                break;
            case "exitRoom":
            case "closeRoom":
                if (room != null && uid != null) {
                    room.members.remove(uid);
                    Integer seat = seatOf(room, uid);
                    if (seat != null && seat != -1) {
                        takeOff(room, seat);
                    }
                }
                reply(conn, request, 0, "", null);
                break;
            case "updateQueue":
                if (room == null) {
                    reply(conn, request, 100203, "Room does not exist", null);
                    break;
                }
                long seated = data.get("uid").getAsLong();
                int position = data.get("position").getAsInt();
                Integer before = seatOf(room, seated);
                if (before != null) {
                    room.seats.put(before, 0L);
                }
                room.seats.put(position, seated);
                reply(conn, request, 0, "", null);
                JsonObject up = new JsonObject();
                up.addProperty("type", 1);
                up.addProperty("key", position);
                up.add("value", member(seated));
                up.add("mic_info", micInfo(room, position));
                up.addProperty("connect_mic_type", 0);
                notice(room, null, "QueueMemberUpdateNotice", up);
                break;
            case "pollQueue":
                reply(conn, request, 0, "", null);
                if (room != null) {
                    takeOff(room, data.get("position").getAsInt());
                }
                break;
            case "sendTextReport":
            case "sendMessageReport":
                reply(conn, request, 0, "", null);
                if (room != null) {
                    JsonObject sent = data.deepCopy();
                    sent.remove("uid");
                    sent.add("member", member(uid == null ? 0L : uid));
                    notice(room, conn, route, sent);
                    invite(room, data);
                }
                break;
            default:
                reply(conn, request, 0, "", null);
        }
    }

    private void enter(WebSocket conn, JsonObject request, long uid, long roomUid) {
        Room room = roomsByOwner.get(roomUid);
        if (room == null) {
            reply(conn, request, 100203, "Room does not exist", null);
            return;
        }
        room.members.put(uid, conn);
        JsonObject info = room.info.deepCopy();
        info.addProperty("onlineNum", room.members.size());
        JsonArray members = new JsonArray();
        for (long member : room.members.keySet()) {
            members.add(member(member));
        }
        JsonArray queue = new JsonArray();
        for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("key", seat.getKey());
            if (seat.getValue() != 0L) {
                entry.add("value", member(seat.getValue()));
            }
            entry.add("mic_info", micInfo(room, seat.getKey()));
            queue.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("room_info", info);
        data.add("member", member(uid));
        data.add("member_list", members);
        data.addProperty("online_num", room.members.size());
        data.add("queue_list", queue);
        data.addProperty("pushTrtcUserSign", "sign-" + uid);
        data.addProperty("pullTrtcUserSign", "sign-" + uid);
        JsonObject agora = new JsonObject();
        agora.addProperty("key", "key-" + uid);
        data.add("agora", agora);
        reply(conn, request, 0, "", data);
    }

    /** A seat invitation (custom first 8, second 81) also reaches the member it names: inviteToUser with the same req_data. */
    private static void invite(Room room, JsonObject data) {
        JsonObject custom = data.getAsJsonObject("custom");
        if (custom == null || custom.get("first").getAsInt() != 8 || custom.get("second").getAsInt() != 81) {
            return;
        }
        WebSocket invited = room.members.get(custom.getAsJsonObject("data").get("uid").getAsLong());
        if (invited != null) {
            JsonObject notice = new JsonObject();
            notice.addProperty("route", "inviteToUser");
            notice.add("req_data", data);
            send(invited, notice);
        }
    }

    private Integer seatOf(Room room, long uid) {
        for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
            if (seat.getValue() == uid) {
                return seat.getKey();
            }
        }
        return null;
    }

    private void takeOff(Room room, int position) {
        room.seats.put(position, 0L);
        JsonObject down = new JsonObject();
        down.addProperty("type", 2);
        down.addProperty("key", position);
        down.add("mic_info", micInfo(room, position));
        notice(room, null, "QueueMemberUpdateNotice", down);
    }

    /** The IMChatRoomMember of uid: account, nick, avatar and number from the user data. */
    private JsonObject member(long uid) {
        JsonObject user = users.get(uid);
        JsonObject member = new JsonObject();
        member.addProperty("account", String.valueOf(uid));
        if (user != null) {
            member.add("nick", user.get("nick"));
            member.add("avatar", user.get("avatar"));
            member.add("erbanNo", user.get("erbanNo"));
            member.add("gender", user.get("gender"));
        }
        return member;
    }

    /** A RoomMicInfo: the seat's position and whether it is muted and locked. */
    private static JsonObject micInfo(Room room, int position) {
        JsonObject mic = new JsonObject();
        mic.addProperty("position", position);
        mic.addProperty("micMute", room.muted.contains(position));
        mic.addProperty("micLock", room.locked.contains(position));
        return mic;
    }

    /**
     * A seat's mic muted (lock false) or locked (lock true) by the backend's fields roomId,
     * position and state (1 muted or locked, 0 open again): the room's members get the
     * QueueMicUpdateNotice with the seat's new mic_info.
     */
    public synchronized void micState(Map<String, String> fields, boolean lock) {
        Room room = roomsById.get(fields.get("roomId"));
        if (room == null) {
            return;
        }
        int position = Integer.parseInt(fields.get("position"));
        Set<Integer> seats = lock ? room.locked : room.muted;
        if ("1".equals(fields.get("state"))) {
            seats.add(position);
        } else {
            seats.remove(position);
        }
        JsonObject update = new JsonObject();
        update.add("mic_info", micInfo(room, position));
        notice(room, null, "QueueMicUpdateNotice", update);
    }

    private static void reply(WebSocket conn, JsonObject request, int errno, String errmsg, JsonObject data) {
        JsonObject result = new JsonObject();
        result.addProperty("errno", errno);
        result.addProperty("errmsg", errmsg);
        if (data != null) {
            result.add("data", data);
        }
        JsonObject reply = new JsonObject();
        reply.add("id", request.get("id"));
        reply.add("route", request.get("route"));
        reply.add("res_data", result);
        send(conn, reply);
    }

    /** Sends {route, req_data} (req_data with the room's room_id) to the room's members but one. */
    private static void notice(Room room, WebSocket except, String route, JsonObject reqData) {
        reqData.addProperty("room_id", room.info.get("roomId").getAsString());
        JsonObject notice = new JsonObject();
        notice.addProperty("route", route);
        notice.add("req_data", reqData);
        for (WebSocket member : room.members.values()) {
            if (member != except) {
                send(member, notice);
            }
        }
    }

    private static void send(WebSocket conn, JsonObject message) {
        JsonObject frame = new JsonObject();
        frame.addProperty("ed", message.toString());
        if (conn.isOpen()) {
            conn.send(frame.toString());
        }
    }
}
