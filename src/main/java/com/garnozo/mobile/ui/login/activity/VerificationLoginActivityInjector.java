/*
 * Entry the generated component is cast to when injecting VerificationLoginActivity.
 */
package com.garnozo.mobile.ui.login.activity;

public interface VerificationLoginActivityInjector {
    void inject(VerificationLoginActivity activity);
}
