/*
 * A room-socket message of main type 8 about the mic queue and the room switches: the sub type
 * says what happened (81 invited up to a mic, 82 kicked down, 153-156 public chat and small-gift
 * effects switched on or off), uid is the user it concerns or who did it, micPosition the seat,
 * and roomAdmin whether that user is a room admin.
 */
package com.pelridor.xchat_core.bean.attachmsg;

import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachment;
import com.pelridor.xchat_framework.util.util.json.Json;

public class RoomQueueMsgAttachment extends IMCustomAttachment {
    private String uid;
    private int micPosition;
    private boolean roomAdmin;

    public RoomQueueMsgAttachment(int first, int second) {
        super(first, second);
    }

    public String getUid() { return uid; }

    public int getMicPosition() { return micPosition; }

    public boolean getRoomAdmin() { return roomAdmin; }

    @Override
    public void parseData(Json data) {
        uid = data.getString("uid");
        micPosition = data.getIntValue("micPosition");
        roomAdmin = data.getBooleanValue("roomAdmin");
    }
}
