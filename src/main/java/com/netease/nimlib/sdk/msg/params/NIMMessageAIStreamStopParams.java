/*
 * Parameters for stopping a streaming AI message: which stop operation to perform and, for the
 * update operation, the replacement content. Instances come from the public constructors, the
 * setters or the nested Builder. The Builder fixes the operation at creation and passes both
 * values to the two-argument constructor in build(). isValid() is the gate before use: it needs an
 * operation and, only for the update operation, non-empty content.
 */
package com.netease.nimlib.sdk.msg.params;

import android.text.TextUtils;

import androidx.compose.foundation.text.input.o_2;

import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStopOpType;

import java.io.Serializable;

/**
 * 停止流式消息参数
 */
public class NIMMessageAIStreamStopParams implements Serializable {

    /**
     * 停止输出操作类型
     */
    private NIMMessageAIStreamStopOpType operationType;

    /**
     * 当 operationType 为 {@link NIMMessageAIStreamStopOpType#NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE} 时
     * 要更新的消息内容
     */
    private String updateContent;

    private NIMMessageAIStreamStopParams() {
    }

    /**
     * Leaves updateContent null, so with the update operation isValid() returns false until
     * setUpdateContent supplies text.
     */
    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType operationType, String updateContent) {
        this.operationType = operationType;
        this.updateContent = updateContent;
    }

    public NIMMessageAIStreamStopOpType getOperationType() {
        return operationType;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    @Override
    public String toString() {
        return o_2.finishString(new StringBuilder("NIMMessageAIStreamStopParams{operationType=").append(operationType)
                .append(", updateContent="), updateContent, '}');
    }

    /**
     * Example: operation null gives false. The update operation with null or empty content gives
     * false, while the update operation with "done" gives true. Any other non-null operation gives
     * true whatever updateContent holds.
     */
    public boolean isValid() {
        if (operationType == null) {
            return false;
        }
        if (operationType == NIMMessageAIStreamStopOpType.NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE) {
            return !TextUtils.isEmpty(updateContent);
        }
        return true;
    }

    public void setOperationType(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    /**
     * build() performs no validation, so it can return params whose isValid() is false. This
     * happens, for instance, when the operation is null or is the update operation with no
     * updateContent set.
     */
    public static class Builder {

        private final NIMMessageAIStreamStopOpType operationType;

        private String updateContent;

        public Builder(NIMMessageAIStreamStopOpType operationType) {
            this.operationType = operationType;
        }

        public NIMMessageAIStreamStopParams build() {
            return new NIMMessageAIStreamStopParams(operationType, updateContent);
        }

        public Builder updateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }
    }
}
