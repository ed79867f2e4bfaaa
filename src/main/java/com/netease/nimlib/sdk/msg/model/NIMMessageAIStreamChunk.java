/*
 * Value object for one segment of a streamed AI message. It carries the segment text, the
 * message's output time, the segment's own output time, a type code and an ordinal. All five
 * values are fixed by the public constructor; afterwards only getters exist, so a segment is
 * read-only. toString chooses its rendering by Config.type(), and both paths end with the same
 * messageTime, chunkTime, type and index tail.
 */
package com.netease.nimlib.sdk.msg.model;

import android.support.v4.media.a_2;

import com.netease.nimlib.log.Config;

import java.io.Serializable;

public class NIMMessageAIStreamChunk implements Serializable {

    /**
     * 返回的节点
     */
    private String content;

    /**
     * 消息对应的输出时间
     */
    private long messageTime;

    /**
     * 当前数据对应的输出时间
     */
    private long chunkTime;

    /**
     * 流式对话节点类型
     */
    private int type = 0;

    /**
     * 序号
     */
    private int index;

    /**
     * Private, so every segment built from outside must supply all five values.
     */
    private NIMMessageAIStreamChunk() {
    }

    public long getChunkTime() {
        return chunkTime;
    }

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // The two branches differ only in how content is appended: directly when Config.type() is
        // true, or handed to append together with the following label otherwise.
        if (Config.type()) {
            return a_2.o(new StringBuilder("NIMMessageAIStreamChunk{content='").append(content)
                    .append("', messageTime=").append(messageTime)
                    .append(", chunkTime=").append(chunkTime)
                    .append(", type=").append(type)
                    .append(", index="), index, '}');
        } else {
            StringBuilder builder = new StringBuilder("NIMMessageAIStreamChunk{content='");
            builder.append(content).append("', messageTime=");
            return a_2.o(builder.append(messageTime)
                    .append(", chunkTime=").append(chunkTime)
                    .append(", type=").append(type)
                    .append(", index="), index, '}');
        }
    }

    /**
     * The field initializer sets type to 0, but this constructor always overwrites it with the
     * given argument.
     */
    public NIMMessageAIStreamChunk(String content, long messageTime, long chunkTime, int type, int index) {
        this.content = content;
        this.messageTime = messageTime;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
