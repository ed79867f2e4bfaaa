/*
 * The message record of the in-process IM stand-in (for the NetEase IM SDK, which no registry here
 * serves): a plain IMMessage whose fields the stand-in's MessageBuilder and MsgService fill in.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.UUID;

public class LocalIMMessage implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String fromAccount;
    private String fromNick;
    private String content;
    private MsgAttachment attachment;
    private long time = System.currentTimeMillis();
    private MsgStatusEnum status = MsgStatusEnum.draft;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private Map<String, Object> localExtension;
    private Map<String, Object> remoteExtension;

    public LocalIMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return fromAccount; }
    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    @Override public String getFromNick() { return fromNick; }
    public void setFromNick(String fromNick) { this.fromNick = fromNick; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }
}
