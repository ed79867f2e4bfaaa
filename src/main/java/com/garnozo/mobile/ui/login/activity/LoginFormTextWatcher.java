/*
 * Text watcher of the login forms: after each edit it re-reads the required fields of the target
 * screen's binding and enables its submit button at full opacity, or disables it at 0.6. The type
 * picks the screen: 1 ForgetPasswordActivity (phone, code, password), 2 RegisterActivity (phone,
 * code, password), 4 VerificationLoginActivity and 5 VerificationLoginByFirebaseAuthActivity (phone,
 * code). These are the login branches of the shared PrepareTextWatcher, kept with the login screens.
 */
package com.garnozo.mobile.ui.login.activity;

import android.text.Editable;
import android.view.View;

import com.pelridor.xchat_framework.util.util.StringUtils;

import app.binding.ForgetPasswordBinding;
import app.binding.RegisterActivityBinding;
import app.binding.VerifyLoginBinding;
import text.SimpleTextWatcher;

public final class LoginFormTextWatcher extends SimpleTextWatcher {
    public final int type;
    public final Object target;

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 1:
                // serves ForgetPasswordActivity
                int forgetPasswordFlag = ForgetPasswordActivity.DEFAULT_FLAG;
                ForgetPasswordBinding forgetPasswordBinding = ((ForgetPasswordActivity) target).getBinding();

                // All three fields must be non-empty after passing through StringsKt.trim; for example,
                // phone and code filled but password empty takes the else branch and disables the
                // button.
                if (StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(forgetPasswordBinding.phoneEdit.getText())).toString()) && StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(forgetPasswordBinding.codeEdit.getText())).toString()) && StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(forgetPasswordBinding.pwdEdit.getText())).toString())) {
                    View nextButton = forgetPasswordBinding.nextButton;
                    nextButton.setEnabled(true);
                    // Opacity follows the enabled state, 1 when enabled and 0.6 when disabled, the
                    // same pair every form branch uses.
                    nextButton.setAlpha(1f);
                } else {
                    View nextButton2 = forgetPasswordBinding.nextButton;
                    nextButton2.setEnabled(false);
                    nextButton2.setAlpha(0.6f);
                }
                return;
            case 2:
                // serves RegisterActivity
                int registerFlag = RegisterActivity.DEFAULT_FLAG;
                RegisterActivityBinding registerActivityBinding = ((RegisterActivity) target).getBinding();

                // The rule matches the forgot-password form: phone, code and password, each passed
                // through StringsKt.trim before the emptiness test.
                if (StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(registerActivityBinding.phoneEdit.getText())).toString()) && StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(registerActivityBinding.codeEdit.getText())).toString()) && StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(registerActivityBinding.pwdEdit.getText())).toString())) {
                    View nextButton3 = registerActivityBinding.nextButton;
                    nextButton3.setEnabled(true);
                    nextButton3.setAlpha(1f);
                } else {
                    View nextButton4 = registerActivityBinding.nextButton;
                    nextButton4.setEnabled(false);
                    nextButton4.setAlpha(0.6f);
                }
                return;
            case 4:
                // serves VerificationLoginActivity
                int loginFlag = VerificationLoginActivity.DEFAULT_FLAG;
                VerifyLoginBinding verifyLoginBinding = ((VerificationLoginActivity) target).getBinding();

                // This login form needs only two fields, phone and code, before its button is
                // enabled.
                if (StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(verifyLoginBinding.phoneEdt.getText())).toString()) && StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(verifyLoginBinding.codeEdt.getText())).toString())) {
                    View nextBtn = verifyLoginBinding.nextBtn;
                    nextBtn.setEnabled(true);
                    nextBtn.setAlpha(1f);
                } else {
                    View nextBtn2 = verifyLoginBinding.nextBtn;
                    nextBtn2.setEnabled(false);
                    nextBtn2.setAlpha(0.6f);
                }
                return;
            case 5:
                // serves VerificationLoginByFirebaseAuthActivity
                int firebaseLoginFlag = VerificationLoginByFirebaseAuthActivity.DEFAULT_FLAG;
                VerifyLoginBinding verifyLoginBinding2 = ((VerificationLoginByFirebaseAuthActivity) target).getBinding();

                // The same two-field rule as the plain verification login, applied to the
                // Firebase-auth screen's binding.
                if (StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(verifyLoginBinding2.phoneEdt.getText())).toString()) && StringUtils.isNotEmpty(kotlin.text.StringsKt.trim(String.valueOf(verifyLoginBinding2.codeEdt.getText())).toString())) {
                    View nextBtn3 = verifyLoginBinding2.nextBtn;
                    nextBtn3.setEnabled(true);
                    nextBtn3.setEnabled(true);
                    nextBtn3.setAlpha(1f);
                } else {
                    View nextBtn4 = verifyLoginBinding2.nextBtn;
                    nextBtn4.setEnabled(false);
                    nextBtn4.setEnabled(false);
                    nextBtn4.setAlpha(0.6f);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The parameters come as (target, type), the reverse of the field order.
     */
    public LoginFormTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
