/*
 * Wraps a gift-receive record in a custom IM message. The whole data object maps onto
 * GiftReceiveInfo, and packData serializes that record back as the entire payload, with no
 * wrapping key.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.gift.GiftReceiveInfo;
import com.pelridor.xchat_framework.util.util.json.Json;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

public class GiftAttachment extends IMCustomAttachment {
    private GiftReceiveInfo giftReceiveInfo;

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    @Override
    public Json packData() {
        return new Json(JsonParser.toJson(giftReceiveInfo));
    }

    @Override
    public void parseData(Json data) {
        // The data object is turned back into text and parsed into GiftReceiveInfo. A null result
        // is only logged, so getGiftReceiveInfo can return null and callers must check it.
        giftReceiveInfo = JsonParser.fromJson(data.toString(), GiftReceiveInfo.class);
        if (giftReceiveInfo == null) {
            LogUtil.d("GiftAttachment", "giftReceiveInfo is null");
        }
    }

    @Override
    public String toString() {
        // experLevel and charmLevel are inherited from IMCustomAttachment, not set by this class.
        return "GiftAttachment{"
                + "giftRecieveInfo="
                + giftReceiveInfo
                + ", experLevel="
                + experLevel
                + ", charmLevel="
                + charmLevel
                + '}';
    }
}
