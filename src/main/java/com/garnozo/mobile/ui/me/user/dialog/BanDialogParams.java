/*
 * Mutable holder for a ban dialog's inputs: the target user id, reason strings, type codes, a
 * remark and a result callback.
 */
package com.garnozo.mobile.ui.me.user.dialog;

import dialogs.LoggingMeta;
import dialogs.ReportRuleCallback;

public final class BanDialogParams extends LoggingMeta {
    public Long userId;
    public String[] banReasons;
    public int[] banTypes;
    public String remark;
    public ReportRuleCallback callback;
}
