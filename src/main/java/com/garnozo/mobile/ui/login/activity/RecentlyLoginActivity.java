/*
 * LoginActivity variant that runs in page mode 6 and also shows and wires the back button.
 */
package com.garnozo.mobile.ui.login.activity;

import android.os.Bundle;
import android.view.View;

import com.garnozo.mobile.presenter.login.LoginPresenter;

import mvp.PresenterBinding;

@PresenterBinding(LoginPresenter.class)
public final class RecentlyLoginActivity extends LoginActivity {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getPageMode() {
        // With mode 6, BaseCertMvpActivity.onLogin handles only logins of page type 6 and finishes
        // on any other type; a login failure only dismisses the dialog.
        return 6;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back button is made visible and given its click listener after LoginActivity's own
        // onCreate has run.
        getBinding().ivBack.setVisibility(View.VISIBLE);
        getBinding().ivBack.setOnClickListener(v -> finish());
    }
}
