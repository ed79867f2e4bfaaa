/*
 * A room-socket message of main type 18: the result of a match face played on a mic seat. uid
 * is the player, numArr the numbers drawn (one frame each), and isShowd whether the result is
 * held on screen longer.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.ArrayList;
import java.util.List;

public class RoomMatchAttachment extends IMCustomAttachment {
    private long uid;
    private List<Integer> numArr = new ArrayList<>();
    private boolean isShowd;

    public RoomMatchAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() { return uid; }

    public List<Integer> getNumArr() { return numArr; }

    public boolean isShowd() { return isShowd; }

    @Override
    public void parseData(Json data) {
        uid = data.getLongValue("uid");
        List<Integer> list = data.keyToClassList("numArr", Integer.class);
        if (list != null) {
            numArr = list;
        }
        isShowd = data.getBooleanValue("isShowd");
    }
}
