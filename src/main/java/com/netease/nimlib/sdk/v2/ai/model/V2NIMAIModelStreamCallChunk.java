/*
 * Immutable value object for one piece of a streamed large-model call result. It holds the text,
 * the piece's output time, a type code and an index. The four-argument constructor sets everything
 * and only getters follow. toString renders the same fields in two ways depending on
 * Config.type(); the ways differ only in how content is appended before the numeric fields.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import android.support.v4.media.a_2;

import com.netease.nimlib.log.Config;

import java.io.Serializable;

/**
 * AI 大模型流式调用该接口的返回值。
 */
public class V2NIMAIModelStreamCallChunk implements Serializable {

    /**
     * Returned node content
     */
    private String content;

    /**
     * Output time corresponding to current data
     */
    private long chunkTime;

    /**
     * Streaming conversation node type
     */
    private int type;

    /**
     * Index number
     */
    private int index;

    /**
     * Private, so callers outside the class must provide content, time, type and index together.
     */
    private V2NIMAIModelStreamCallChunk() {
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
        // When Config.type() is true, content is appended directly. Otherwise content is passed to
        // append along with the chunkTime label. chunkTime, type and index are then appended
        // identically in both branches.
        if (Config.type()) {
            return a_2.o(new StringBuilder("V2NIMAIModelStreamCallChunk{content='").append(content)
                    .append("', chunkTime=").append(chunkTime)
                    .append(", type=").append(type)
                    .append(", index="), index, '}');
        } else {
            StringBuilder builder = new StringBuilder("V2NIMAIModelStreamCallChunk{content='");
            builder.append(content).append("', chunkTime=");
            return a_2.o(builder.append(chunkTime)
                    .append(", type=").append(type)
                    .append(", index="), index, '}');
        }
    }

    /**
     * Stores the arguments as given with no checks, so null content or any int type and index
     * values are accepted.
     */
    public V2NIMAIModelStreamCallChunk(String content, long chunkTime, int type, int index) {
        this.content = content;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }
}
