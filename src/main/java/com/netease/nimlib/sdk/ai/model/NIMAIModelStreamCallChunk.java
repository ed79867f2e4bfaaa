/*
 * Immutable value object for one piece of a streamed large-model reply. It holds the piece's text,
 * the time it was produced, a type code and its position number. All four values are set once by
 * the public constructor and only read back through getters, since the class has no setters.
 */
package com.netease.nimlib.sdk.ai.model;

import android.support.v4.media.a_2;

import java.io.Serializable;

/**
 * AI 大模型流式调用该接口的返回值。
 */
public class NIMAIModelStreamCallChunk implements Serializable {

    /**
     * 返回的节点
     */
    private String content;

    /**
     * 当前数据对应的输出时间
     */
    private long chunkTime;

    /**
     * 流式对话节点类型
     */
    private int type;

    /**
     * 序号
     */
    private int index;

    /**
     * The no-argument constructor is private, so outside code can only create a chunk by supplying
     * all four values.
     */
    private NIMAIModelStreamCallChunk() {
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

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Unlike the other chunk classes, this toString has no Config.type() branch and always
        // prints every field as stored.
        return a_2.finishString(new StringBuilder("NIMAIModelStreamCallChunk{content='").append(content)
                .append("', chunkTime=").append(chunkTime)
                .append(", type=").append(type)
                .append(", index="), index, '}');
    }

    public NIMAIModelStreamCallChunk(String content, long chunkTime, int type, int index) {
        this.content = content;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
