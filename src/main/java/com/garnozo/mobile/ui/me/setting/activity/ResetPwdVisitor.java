/*
 * Callback contract for code that acts on a ResetPwdActivity.
 */
package com.garnozo.mobile.ui.me.setting.activity;

public interface ResetPwdVisitor {
        void visit(ResetPwdActivity activity);
    }
