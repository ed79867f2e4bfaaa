/*
 * The recent-contact record of the in-process IM stand-in (for the NetEase IM SDK, which no registry
 * here serves): the last message of one conversation and its unread count.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public class LocalRecentContact implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage last;
    private MsgStatusEnum msgStatus;
    private int unreadCount;
    private long tag;
    private Map<String, Object> extension;

    public LocalRecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** Takes this message as the conversation's latest; a received one adds to the unread count. */
    public void onMessage(IMMessage message) {
        last = message;
        msgStatus = message.getStatus();
        if (message.getDirect() == MsgDirectionEnum.In) unreadCount++;
    }

    public void clearUnread() {
        unreadCount = 0;
    }

    @Override public String getContactId() { return contactId; }
    @Override public String getFromAccount() { return last == null ? null : last.getFromAccount(); }
    @Override public String getFromNick() { return last == null ? null : last.getFromNick(); }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getRecentMessageId() { return last == null ? null : last.getUuid(); }
    @Override public MsgTypeEnum getMsgType() { return last == null ? MsgTypeEnum.undef : last.getMsgType(); }
    @Override public MsgStatusEnum getMsgStatus() { return msgStatus; }
    @Override public void setMsgStatus(MsgStatusEnum status) { this.msgStatus = status; }
    @Override public int getUnreadCount() { return unreadCount; }
    @Override public String getContent() { return last == null ? "" : last.getContent(); }
    @Override public long getTime() { return last == null ? 0 : last.getTime(); }
    @Override public MsgAttachment getAttachment() { return last == null ? null : last.getAttachment(); }
    @Override public long getTag() { return tag; }
    @Override public void setTag(long tag) { this.tag = tag; }
    @Override public Map<String, Object> getExtension() { return extension; }
    @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }
}
