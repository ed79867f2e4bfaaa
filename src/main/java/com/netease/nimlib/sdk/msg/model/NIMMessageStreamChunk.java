/*
 * Value object for one segment of a streamed message. It stores the segment's text, the whole
 * message's output time, the segment's output time, a type code and its ordinal within the
 * message. The public constructor sets all five values and the class offers only getters, so a
 * segment cannot change once built. toString has two renderings selected by Config.type(); both
 * share the numeric tail and differ only in how content is added.
 */
package com.netease.nimlib.sdk.msg.model;

import android.support.v4.media.a_2;

import com.netease.nimlib.log.Config;

import java.io.Serializable;

/**
 * Stream message segmentation
 */
public class NIMMessageStreamChunk implements Serializable {

    /**
     * Content returned by this segment
     */
    private String content;

    /**
     * Output time of the message
     */
    private long messageTime;

    /**
     * Output time of this segment
     */
    private long chunkTime;

    /**
     * Streaming message output type
     */
    private int type = 0;

    /**
     * Message content segment ordinal
     */
    private int index;

    /**
     * Private, so this class can only be instantiated from outside with every value supplied.
     */
    private NIMMessageStreamChunk() {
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
        // When Config.type() is true, content is appended straight into the builder. Otherwise
        // content and the messageTime label go through append. From messageTime onward, both
        // branches append the same fields in the same order.
        if (Config.type()) {
            return a_2.o(new StringBuilder("NIMMessageStreamChunk{content='").append(content)
                    .append("', messageTime=").append(messageTime)
                    .append(", chunkTime=").append(chunkTime)
                    .append(", type=").append(type)
                    .append(", index="), index, '}');
        } else {
            StringBuilder builder = new StringBuilder("NIMMessageStreamChunk{content='");
            builder.append(content).append("', messageTime=");
            return a_2.o(builder.append(messageTime)
                    .append(", chunkTime=").append(chunkTime)
                    .append(", type=").append(type)
                    .append(", index="), index, '}');
        }
    }

    /**
     * type's initial 0 is always replaced here, and a null content is stored as null because
     * nothing is checked.
     */
    public NIMMessageStreamChunk(String content, long messageTime, long chunkTime, int type, int index) {
        this.content = content;
        this.messageTime = messageTime;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
