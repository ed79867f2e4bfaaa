/*
 * Implements the NIM SDK MsgAttachmentParser. parse turns a JSON string holding first, second and
 * data into the matching CustomAttachment subclass, and packData builds the same envelope in
 * reverse. The first code picks the attachment class, and for some codes the second code narrows
 * the choice; the chosen object then fills itself from the data object through fromJson. Unknown
 * codes give null rather than an error.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.qualerix.library_utils.log.LogUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.pelridor.xchat_core.im.custom.bean.nim.LotteryAttachment;
import com.pelridor.xchat_core.im.custom.bean.nim.NimGiftAttachment;
import com.pelridor.xchat_core.im.custom.bean.nim.SysMsgNewFansAttachment;
import com.pelridor.xchat_core.im.custom.bean.nim.UnionMsgAttachment;
import com.pelridor.xchat_framework.util.util.json.Json;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String TAG = "CustomAttachParser";

    @Override
    public MsgAttachment parse(String json) {
        LogUtil.d(TAG, json);
        // Declared outside the try so the catch can still return whatever was built before a
        // failure.
        CustomAttachment attachment = null;
        try {
            Json jsonObject = Json.parseObject(json);

            // If reading either code throws, the catch returns null, because no attachment has
            // been built yet.
            int first = jsonObject.getInteger("first");
            int second = jsonObject.getInteger("second");

            switch (first) {
                case 10:
                    attachment = new NoticeAttachment(first, second);
                    break;
                case 3:
                    attachment = new NimGiftAttachment(first, second);
                    break;
                case 13:
                    attachment = new LotteryAttachment(first, second);
                    break;
                case 6:
                    attachment = new OpenRoomNotiAttachment(first, second);
                    break;
                case 170:
                    attachment = new ShareRoomCardAttachment(first, second);
                    break;
                case 36:
                    attachment = new NewUserWelfareAttachment(first, second);
                    break;
                case 42:
                    // Only seconds 1 to 4 map to a class; any other second under first 42 leaves
                    // attachment null.
                    switch (second) {
                        case 1:
                            attachment = new SysMsgNewFansAttachment(first, second);
                            break;
                        case 2:
                            attachment = new SendVipAttachment(first, second);
                            break;
                        case 3:
                            attachment = new SendVipAttachment(first, second);
                            break;
                        // Same class as seconds 2 and 3, but flagged as an expiration notice.
                        case 4:
                            SendVipAttachment vipAttachment = new SendVipAttachment(first, second);
                            vipAttachment.setExpiration(true);
                            attachment = vipAttachment;
                            break;
                    }
                    break;
                case 11:
                    attachment = new RedPacketAttachment(first, second);
                    break;
                case 47:
                    // 472 picks the processed-invite subclass, whose toString shows the outcome;
                    // every other second gets the plain BDInviteAttachment.
                    if (second == 472) {
                        attachment = new BDInviteProcessAttachment(first, second);
                    } else {
                        attachment = new BDInviteAttachment(first, second);
                    }
                    break;
                case 45:
                    // Any other second under 45 yields null.
                    if (second == 451) { //开通钻星VIP的
                        attachment = new GiveVipAttachment(first, second);
                    }
                    break;
                case 46:
                    if (second == 469) {
                        attachment = new ShareLiveEventsAttachment(first, second);
                    } else {
                        attachment = new LiveEventsAttachment(first, second);
                    }
                    break;
                case 157:
                    attachment = new ShareFansAttachment(first, second);
                    break;
                case 158:
                    attachment = new AgencyInviteAttachment(first, second);
                    break;
                case 160:
                    attachment = new UnionMsgAttachment(first, second);
                    break;
                default:
                    break;
            }

            // Read even when no class matched, but fromJson runs only for a built attachment, so
            // first 99, for example, returns null.
            Json jsonData = jsonObject.getJSONObject("data");
            if (attachment != null) {
                attachment.fromJson(jsonData);
            }

            return attachment;

        } catch (Exception e) {
            e.printStackTrace();
            return attachment;
        }
    }

    /**
     * Builds the envelope that parse reads: first 158 and second 1 with data, for example, parse
     * back into an AgencyInviteAttachment; null data leaves out the data key.
     */
    public static String packData(int first, int second, Json data) {
        Json json = new Json();
        json.put("first", first);
        json.put("second", second);
        if (data != null) {
            json.put("data", data);
        }
        return json.toString();
    }


}
