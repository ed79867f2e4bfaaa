/*
 * A room-socket message of main type 31: a gift burst out by chance. nick is the user who got
 * giftNum of the gift giftName, through a gift that sendNick sent.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class BurstGiftAttachment extends IMCustomAttachment {
    private String nick;
    private String sendNick;
    private String giftName;
    private int giftNum;

    public BurstGiftAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() { return nick; }

    public String getSendNick() { return sendNick; }

    public String getGiftName() { return giftName; }

    public int getGiftNum() { return giftNum; }

    @Override
    public void parseData(Json data) {
        nick = data.getString("nick");
        sendNick = data.getString("sendNick");
        giftName = data.getString("giftName");
        giftNum = data.getIntValue("giftNum");
    }
}
