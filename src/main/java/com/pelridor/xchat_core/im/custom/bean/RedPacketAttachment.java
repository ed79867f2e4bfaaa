/*
 * NIM custom message of main type 11: a red packet sent to the user. The whole data object maps
 * onto RedPacketInfoV2 and is written back as the payload.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_core.redpacket.bean.RedPacketInfoV2;
import com.pelridor.xchat_framework.util.util.json.Json;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

public class RedPacketAttachment extends CustomAttachment {

    private RedPacketInfoV2 redPacketInfo;

    public RedPacketAttachment(int first, int second) {
        super(first, second);
    }

    public RedPacketInfoV2 getRedPacketInfo() {
        return redPacketInfo;
    }

    @Override
    public void parseData(Json data) {
        redPacketInfo = JsonParser.fromJson(data.toString(), RedPacketInfoV2.class);
    }

    @Override
    public Json packData() {
        return new Json(JsonParser.toJson(redPacketInfo));
    }
}
