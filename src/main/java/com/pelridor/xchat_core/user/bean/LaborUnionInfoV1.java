/*
 * Holds a single audit count, which stays 0 until setAuditCount runs or a parser fills the field.
 */
package com.pelridor.xchat_core.user.bean;

public class LaborUnionInfoV1 {
    private int auditCount;

    public int getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }

    @Override
    public String toString() {
        return "LaborUnionInfo{" +
                "auditCount=" + auditCount +
                '}';
    }
}
