/*
 * Mutable message for a large-model call, pairing a role with text and an Integer type code. It
 * may be created empty and completed through setters, or created with all three values. isValid()
 * gates use by checking msg, then type, then role, in that order. It returns false and logs one
 * warning under TAG at the first missing value.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import android.text.TextUtils;

import com.netease.nimlib.log.Config;
import com.netease.nimlib.log.core.writer.LogWriter;
import com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelRoleType;

import java.io.Serializable;

/**
 * AI 大模型调用中消息内容
 */
public class V2NIMAIModelCallMessage implements Serializable {

    private static final String TAG = "V2NIMAIModelCallMessage";
    /**
     * 角色，参考{@link V2NIMAIModelRoleType}
     */
    private V2NIMAIModelRoleType role;

    /**
     * 消息内容
     */
    private String msg;


    /**
     * 消息类型
     */
    private Integer type;


    /**
     * Passes three nulls, so a new instance fails isValid() until msg, type and role are all set.
     */
    public V2NIMAIModelCallMessage() {
        this(null, null, null);
    }


    public String getMsg() {
        return msg;
    }

    public V2NIMAIModelRoleType getRole() {
        return role;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Example: with msg "hi", type 1 and role null, the first two checks pass, only "role is null"
     * is logged, and the result is false. With msg empty, the later checks never run.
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
        if (role == null) {
            LogWriter.warn(TAG, "role is null");
            return false;
        }
        return true;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRole(V2NIMAIModelRoleType role) {
        this.role = role;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public V2NIMAIModelCallMessage(V2NIMAIModelRoleType role, String msg, Integer type) {
        this.role = role;
        this.msg = msg;
        this.type = type;
    }

    @Override
    public String toString() {
        if (Config.type()) {
            return "V2NIMAIModelCallMessage{" +
                    "role=" + role +
                    ", msg='" + msg + '\'' +
                    ", type=" + type +
                    '}';
        } else {
            // Unlike msg, role is appended straight into the builder in this branch too, so only
            // msg passes through append. Field order matches the Config.type() branch.
            StringBuilder builder = new StringBuilder("V2NIMAIModelCallMessage{role=");
            builder.append(role);
            builder.append(", msg='");
            builder.append(msg).append("', type=");
            return builder.append(type).append('}').toString();
        }
    }
}
