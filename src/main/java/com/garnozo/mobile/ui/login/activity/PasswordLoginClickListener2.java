/*
 * Handles the login button on the password login screen. After a 500 ms tap throttle, it checks
 * the selected country, the account and the password, shows a progress dialog and hands the
 * credentials to IAuthCore through CoreManager. The last accepted tap time is stored as a Long tag
 * on the button under view_click_limit.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.utils.SaveAccountHelper;
import com.pelridor.xchat_framework.coremanager.CoreManager;

public final class PasswordLoginClickListener2 implements View.OnClickListener {

    public final DrawableTextView loginButton;
    public final PasswordLoginActivity activity;

    public PasswordLoginClickListener2(DrawableTextView drawableTextView, PasswordLoginActivity passwordLoginActivity) {
        this.loginButton = drawableTextView;
        this.activity = passwordLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickLimitKey = R.id.view_click_limit;
        View clickedView = this.loginButton;
        Object tag = clickedView.getTag(clickLimitKey);
        String savedPassword = null;
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0;
        // Example: with the last accepted tap stored at 10 000 ms, a tap at 10 300 gives 300,
        // which is under 500, so nothing happens; a tap at 10 600 proceeds. A missing tag reads as
        // 0.
        if (System.currentTimeMillis() - longValue >= 500) {
            PasswordLoginActivity activity = this.activity;
            CountryInfo countryInfo = (CountryInfo) activity.selectedCountry.d();
            if (countryInfo != null) {
                String account = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().etAccount);
                String password = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().etPassword);
                // Accounts longer than 12 characters and passwords shorter than 6 are rejected
                // with a toast before any dialog or login call.
                if (account.length() > 12) {
                    activity.toast(activity.getString(com.garnozo.mobile.R.string.account_number_must_than_12_byte));
                } else if (password.length() < 6) {
                    activity.toast(activity.getString(com.garnozo.mobile.R.string.pwd_number_must_than_6_byte));
                } else {
                    activity.getDialogManager().showProgressDialog(activity.getString(com.garnozo.mobile.R.string.logging_in), true);
                    // When the typed password passes isBase64Password, a String stored on
                    // etPassword under save_login_password is preferred and sent through loginDES.
                    // An empty or absent tag falls back to login with the typed text.
                    if (SaveAccountHelper.INSTANCE.isBase64Password(password)) {
                        Object savedTag = activity.getBinding().etPassword.getTag(com.garnozo.mobile.R.id.save_login_password);
                        if (savedTag instanceof String) {
                            savedPassword = (String) savedTag;
                        }
                    }
                    if (savedPassword != null && savedPassword.length() != 0) {
                        CoreManager.getCore(IAuthCore.class).loginDES(account, savedPassword, countryInfo.getCountryCode(), 3);
                    } else {
                        CoreManager.getCore(IAuthCore.class).login(account, password, countryInfo.getCountryCode(), 3);
                    }
                }
            } else {
                activity.toast(activity.getString(com.garnozo.mobile.R.string.please_select_country));
            }
            // The timestamp is written whether the checks passed or not, so a rejected tap also
            // starts the 500 ms window.
            clickedView.setTag(clickLimitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
