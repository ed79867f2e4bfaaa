/*
 * Text watcher of the reset-bind-phone form: after each edit it re-reads the phone and code fields
 * of ResetBindPhoneActivity's binding and enables the request button at full opacity, or disables
 * it at 0.6. This is kind 7 of the shared PrepareTextWatcher, moved unchanged next to its screen.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.text.Editable;
import android.view.View;

import app.binding.BinderPhoneNumberBinding;
import text.SimpleTextWatcher;

public final class ResetBindPhoneTextWatcher extends SimpleTextWatcher {
    public final int type;
    public final Object target;

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 7:
                int resetBindPhoneValue = ResetBindPhoneActivity.DEFAULT_VALUE;
                BinderPhoneNumberBinding binderPhoneNumberBinding2 = ((ResetBindPhoneActivity) target).getBinding();

                // The rule is identical to the bind-phone branch and runs on the same binding
                // type, taken from the reset-bind-phone screen.
                if (kotlin.text.StringsKt.trim(String.valueOf(binderPhoneNumberBinding2.phoneEdit.getText())).toString().length() > 0 && kotlin.text.StringsKt.trim(String.valueOf(binderPhoneNumberBinding2.codeEdit.getText())).toString().length() > 0) {
                    View btnBinderRequest3 = binderPhoneNumberBinding2.btnBinderRequest;
                    btnBinderRequest3.setEnabled(true);
                    btnBinderRequest3.setAlpha(1f);
                } else {
                    View btnBinderRequest4 = binderPhoneNumberBinding2.btnBinderRequest;
                    btnBinderRequest4.setEnabled(false);
                    btnBinderRequest4.setAlpha(0.6f);
                }
                return;
        }
    }

    /**
     * The parameters come as (target, type), the reverse of the field order.
     */
    public ResetBindPhoneTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
