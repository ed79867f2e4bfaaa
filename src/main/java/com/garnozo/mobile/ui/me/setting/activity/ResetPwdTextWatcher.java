/*
 * Text watcher of the reset-password form: after each edit it re-reads the phone, code, new and
 * confirm password fields of ResetPwdActivity's binding and enables the commit button at full
 * opacity, or disables it at 0.6. This is kind 8 of the shared PrepareTextWatcher, moved unchanged
 * next to its screen.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.text.Editable;
import android.view.View;

import app.binding.ResetPwdBinding;
import text.SimpleTextWatcher;

public final class ResetPwdTextWatcher extends SimpleTextWatcher {
    public final int type;
    public final Object target;

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 8:
                int resetPwdState = ResetPwdActivity.DEFAULT_STATE;
                ResetPwdBinding resetPwdBinding = ((ResetPwdActivity) target).getBinding();

                // All four fields must be non-empty; only emptiness is tested, so different new
                // and confirm passwords still enable the commit button.
                if (kotlin.text.StringsKt.trim(String.valueOf(resetPwdBinding.phoneInput.getText())).toString().length() > 0 && kotlin.text.StringsKt.trim(String.valueOf(resetPwdBinding.codeInput.getText())).toString().length() > 0 && kotlin.text.StringsKt.trim(String.valueOf(resetPwdBinding.newPasswordInput.getText())).toString().length() > 0 && kotlin.text.StringsKt.trim(String.valueOf(resetPwdBinding.confirmPasswordInput.getText())).toString().length() > 0) {
                    View commitButton = resetPwdBinding.commitButton;
                    commitButton.setEnabled(true);
                    commitButton.setAlpha(1f);
                } else {
                    View commitButton2 = resetPwdBinding.commitButton;
                    commitButton2.setEnabled(false);
                    commitButton2.setAlpha(0.6f);
                }
                return;
        }
    }

    /**
     * The parameters come as (target, type), the reverse of the field order.
     */
    public ResetPwdTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
