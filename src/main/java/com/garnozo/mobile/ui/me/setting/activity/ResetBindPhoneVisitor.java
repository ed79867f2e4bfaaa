/*
 * Callback contract for code that acts on a ResetBindPhoneActivity.
 */
package com.garnozo.mobile.ui.me.setting.activity;

public interface ResetBindPhoneVisitor {
        void visit(ResetBindPhoneActivity activity);
    }
