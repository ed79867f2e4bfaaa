/*
 * Mutable payload for a large-model call: message text and an Integer type code. It can be created
 * empty and filled by setters, or created with both values. isValid() must be consulted before
 * sending: it rejects empty text first, then a missing type, and logs a warning under TAG for the
 * first failure found.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import com.netease.nimlib.log.Config;
import com.netease.nimlib.log.core.writer.LogWriter;

import java.io.Serializable;

/**
 * AI 大模型调用中消息内容
 */
public class V2NIMAIModelCallContent implements Serializable {

    private static final String TAG = "V2NIMAIModelCallContent";

    /**
     * 消息内容
     */
    private String msg;


    /**
     * 消息类型
     */
    private Integer type;


    /**
     * Delegates with two nulls, so a fresh instance fails isValid() until setMsg and setType are
     * both called.
     */
    public V2NIMAIModelCallContent() {
        this(null, null);
    }


    public String getMsg() {
        return msg;
    }

    /**
     * Integer rather than int so that null can represent an unset type, which isValid() rejects.
     */
    public Integer getType() {
        return type;
    }

    /**
     * Stops at the first failure: with empty msg and null type, only "msg is empty" is logged.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(msg)) {
            LogWriter.warn(TAG, "msg is empty");
            return false;
        }
        if (type == null) {
            LogWriter.warn(TAG, "type is null");
            return false;
        }
        return true;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public V2NIMAIModelCallContent(String msg, Integer type) {
        this.msg = msg;
        this.type = type;
    }

    @Override
    public String toString() {
        // Config.type() selects between direct string concatenation and building through append for
        // msg. type is appended the same way in both branches.
        if (Config.type()) {
            return "V2NIMAIModelCallContent{" +
                    "msg='" + msg + '\'' +
                    ", type=" + type +
                    '}';
        } else {
            StringBuilder builder = new StringBuilder("V2NIMAIModelCallContent{msg='");
            builder.append(msg).append("', type=");
            return builder.append(type).append('}').toString();
        }
    }
}
