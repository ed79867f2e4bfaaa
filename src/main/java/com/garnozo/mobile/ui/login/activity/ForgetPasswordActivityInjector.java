/*
 * Entry the generated component is cast to when injecting ForgetPasswordActivity.
 */
package com.garnozo.mobile.ui.login.activity;

public interface ForgetPasswordActivityInjector {
    void inject(ForgetPasswordActivity activity);
}
