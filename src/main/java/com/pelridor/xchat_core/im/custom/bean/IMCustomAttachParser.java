/*
 * Turns the JSON body of a custom IM message into a typed attachment, and builds the outer
 * envelope for sending. The envelope holds the main type under "first", the sub type under
 * "second" and the payload under "data". parse reads the two types to choose an attachment class,
 * then passes the data object to its fromJson. On any exception parse prints the trace and returns
 * null.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.pelridor.xchat_framework.util.util.json.Json;

/**
 * 自定义消息解析类
 */
public class IMCustomAttachParser {

    private static final String TAG = "IMCustomAttachParser";

    private static final String KEY_CMD = "first";
    private static final String KEY_ROUTE = "second";
    private static final String KEY_DATA = "data";

    public static Json packData(int main, int sub, Json dataJson) {
        Json jsonObject = new Json();
        jsonObject.put(KEY_CMD, main);
        jsonObject.put(KEY_ROUTE, sub);
        // A null payload leaves out the data key entirely instead of writing a null value.
        if (dataJson != null) {
            jsonObject.put(KEY_DATA, dataJson);
        }
        return jsonObject;
    }

    public static IMCustomAttachment parse(String body) {
        LogUtil.d(TAG, body);
        IMCustomAttachment attach = null;
        try {
            // A body that cannot be parsed ends in the catch block with attach still null.
            Json jsonObject = Json.parseObject(body);
            int first = jsonObject.getInteger(KEY_CMD);
            int second = jsonObject.getInteger(KEY_ROUTE);

            // Dispatch is on first; second only refines types 2 and 35. Example: first 2 with
            // second 23 gives TipMsgGoAttentionAttachment, and first 2 with any other second gives
            // RoomTipAttachment.
            switch (first) {
                case 2://通用及房间提示性消息 有关注
                    if (second == 23) {
                        attach = new TipMsgGoAttentionAttachment(first, second);
                    } else {
                        attach = new RoomTipAttachment(first, second);
                    }
                    break;
                case 3:
                // Three main types share GiftAttachment; each instance keeps the main and sub type
                // it was built with.
                case 12:
                case 14:
                    attach = new GiftAttachment(first, second);
                    break;
                case 8:
                    attach = new RoomQueueMsgAttachment(first, second);
                    break;
                case 9:
                    attach = new FaceAttachment(first, second);
                    break;
                case 16:
                    attach = new LotteryBoxAttachment(first, second);
                    break;
                case 17:
                    attach = new MicInListAttachment(first, second);
                    break;
                case 18:
                    attach = new RoomMatchAttachment(first, second);
                    break;
                case 31:
                    attach = new BurstGiftAttachment(first, second);
                    break;
                case 34:
                // Both 34 and 123100 map to LuckyGiftAttachment.
                case 123100:
                    attach = new LuckyGiftAttachment(first, second);
                    break;
                case 35:
                    // Type 35 yields an attachment only for sub type 1; any other sub type leaves
                    // attach null, so parse returns null.
                    if (second == 1) {
                        attach = new RoomHtmlTextAttachment(first, second);
                    }
                    break;
                case 36:
                    attach = new CustomFullServiceAttachment(first, second);
                    break;
                case 37:
                    attach = new RoomCoupleUpMicroAttachment(first, second);
                    break;
                case 41:
                    attach = new GiftHallAttachment(first, second);
                    break;
                case 43:
                    attach = new GameRewardAttachment(first, second);
                    break;
                case 50:
                    attach = new TopicRoomRechargeSuccessAttachment(first, second);
                    break;
                case 170:
                    attach = new RtcChangeAttachment(first, second);
                    break;
                case 10000:
                    // Unlike type 35, type 10000 builds RoomHtmlTextAttachment for every sub type.
                    attach = new RoomHtmlTextAttachment(first, second);
                    break;
                default:
                    break;
            }
            // The data object is fetched even for unknown types, but fromJson runs only when a
            // class was chosen. An unknown first therefore returns null without reading the
            // payload.
            Json data = jsonObject.getJSONObject(KEY_DATA);
            if (attach != null) {
                attach.fromJson(data);
            }
            return attach;

        } catch (Exception e) {
            e.printStackTrace();
            attach = null;
        }
        return attach;
    }

}
