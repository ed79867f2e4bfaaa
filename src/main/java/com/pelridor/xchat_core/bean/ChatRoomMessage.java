/*
 * Models one chat room message as a list item; MultiItemEntity lets the list adapter pick a row
 * layout from getItemType. The route decides the message kind, and a report message shows the
 * medal layout only when a sender member is attached. The three ait fields describe an @ mention,
 * and isAitRoomMsg treats the message as one only when all three are usable. Every field is null
 * or 0 until set, whether the instance comes from create or from either constructor.
 */
package com.pelridor.xchat_core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelridor.xchat_core.im.custom.bean.IMCustomAttachment;
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo;
import com.pelridor.xchat_framework.util.util.StringUtils;

public class ChatRoomMessage implements MultiItemEntity {
    /**
     * Row layout codes returned by getItemType: plain row versus a row with the sender's medal.
     */
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final int ITEM_TYPE_HAVE_MEDAL = 1;

    private String room_id;
    private String content;
    private String route;
    private IMChatRoomMember imChatRoomMember;
    private IMCustomAttachment attachment;
    private ValnoToInfo valnoToInfo;
    private String aitAccount;
    private String aitNick;
    private int aitIndex;

    public ChatRoomMessage() {
    }

    /**
     * Sets only route and room id; content, member, attachment and the mention fields stay null,
     * and aitIndex stays 0.
     */
    public static ChatRoomMessage create(String route, String roomId) {
        ChatRoomMessage message = new ChatRoomMessage();
        message.setRoute(route);
        message.setRoomId(roomId);
        return message;
    }

    public String getAitAccount() {
        return aitAccount;
    }

    public int getAitIndex() {
        return aitIndex;
    }

    public String getAitNick() {
        return aitNick;
    }

    public IMCustomAttachment getAttachment() {
        return attachment;
    }

    public String getContent() {
        return content;
    }

    public IMChatRoomMember getImChatRoomMember() {
        return imChatRoomMember;
    }

    /**
     * Only the two report routes can yield ITEM_TYPE_HAVE_MEDAL, matched without regard to case;
     * e.g. route "SENDTEXTREPORT" with a member set gives 1, the same route without a member gives
     * 0, and a null route gives 0 because equalsIgnoreCase(null) is false.
     */
    @Override
    public int getItemType() {
        if ("sendMessageReport".equalsIgnoreCase(route)) {
            if (imChatRoomMember == null) {
                return ITEM_TYPE_NORMAL;
            } else {
                return ITEM_TYPE_HAVE_MEDAL;
            }
        } else if ("sendTextReport".equalsIgnoreCase(route)) {
            if (imChatRoomMember == null) {
                return ITEM_TYPE_NORMAL;
            } else {
                return ITEM_TYPE_HAVE_MEDAL;
            }
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }

    public ValnoToInfo getValnoToInfo() {
        return valnoToInfo;
    }

    public String getRoomId() {
        return room_id;
    }

    public String getRoute() {
        return route;
    }

    /**
     * 是否@房间消息
     *
     * @return true, 是; false, 否.
     */
    public boolean isAitRoomMsg() {
        // aitIndex defaults to 0, which already passes the index check, so setting a negative
        // index is what rules a message out when account and nick are present.
        return StringUtils.isNotEmpty(aitAccount)
            && StringUtils.isNotEmpty(aitNick)
            && aitIndex >= 0;
    }

    public void setAitAccount(String aitAccount) {
        this.aitAccount = aitAccount;
    }

    public void setAitIndex(int aitIndex) {
        this.aitIndex = aitIndex;
    }

    public void setAitNick(String aitNick) {
        this.aitNick = aitNick;
    }

    public void setAttachment(IMCustomAttachment attachment) {
        this.attachment = attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImChatRoomMember(IMChatRoomMember imChatRoomMember) {
        this.imChatRoomMember = imChatRoomMember;
    }

    public void setValnoToInfo(ValnoToInfo valnoToInfo) {
        this.valnoToInfo = valnoToInfo;
    }

    public void setRoomId(String room_id) {
        this.room_id = room_id;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    @Override
    public String toString() {
        return "ChatRoomMessage{" +
                "room_id='" + room_id + '\'' +
                ", content='" + content + '\'' +
                ", route='" + route + '\'' +
                ", imChatRoomMember=" + imChatRoomMember +
                ", attachment=" + attachment +
                ", aitAccount='" + aitAccount + '\'' +
                ", aitNick='" + aitNick + '\'' +
                ", aitIndex=" + aitIndex +
                '}';
    }


    /**
     * Leaves route null, so getItemType returns ITEM_TYPE_NORMAL until a route is set.
     */
    public ChatRoomMessage(String room_id, String content) {
        this.room_id = room_id;
        this.content = content;
    }
}
