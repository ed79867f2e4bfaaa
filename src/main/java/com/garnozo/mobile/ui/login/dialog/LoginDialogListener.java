/*
 * Callback contract a login dialog uses to report confirm, cancel and dismissal to its host.
 */
package com.garnozo.mobile.ui.login.dialog;

public interface LoginDialogListener {
        /**
         * 确定
         */
        void onConfirm();
    /**
         * 取消
         */
        void onCancel();

        void onDismiss();
    }
