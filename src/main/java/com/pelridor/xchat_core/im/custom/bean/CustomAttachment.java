/*
 * Base of the app's own NIM message attachments (invites, shares, VIP gifts ...): the type pair,
 * parsing and envelope of IMCustomAttachment, as a NIM MsgAttachment that CustomAttachParser
 * builds. NIM stores and sends it as the JSON of toJson.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.pelridor.xchat_framework.util.util.json.Json;

public abstract class CustomAttachment extends IMCustomAttachment implements MsgAttachment {

    public CustomAttachment(int first, int second) {
        super(first, second);
    }

    /** Every NIM attachment sends its data object. */
    @Override
    public abstract Json packData();

    @Override
    public String toJson(boolean send) {
        return toJson();
    }
}
