/*
 * Handles the forgot-password screen's send-code button. After a 500 ms click throttle, it reads
 * the selected country from the activity's LiveData and the phone field. Only when the country
 * short name, dial code and phone are all non-empty does it log a click event and ask the view
 * model to send a verification code with type 2. Empty values show a toast, while null values stop
 * without one.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class ForgetPasswordVerifyClickListener implements View.OnClickListener {
    public final SmsDownTimeView smsView;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordVerifyClickListener(SmsDownTimeView smsDownTimeView, ForgetPasswordActivity forgetPasswordActivity) {
        this.smsView = smsDownTimeView;
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int limitKey = R.id.view_click_limit;
        SmsDownTimeView smsDownTimeView = this.smsView;
        Object tag = smsDownTimeView.getTag(limitKey);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as time 0, so the first click passes the throttle.
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        if (System.currentTimeMillis() - lastClickTime >= 500) {
            ForgetPasswordActivity forgetPasswordActivity = this.activity;
            // The country comes from countryInfoLiveData.getValue(); if that is null, nothing happens
            // beyond the timestamp update below.
            CountryInfo countryInfo = forgetPasswordActivity.countryInfoLiveData.getValue();
            if (countryInfo != null) {
                String countryShort = countryInfo.getCountryShort();
                if (countryShort != null) {
                    // An empty short name shows the please-select-country toast and is set to
                    // null, so the next check stops the flow.
                    if (countryShort.length() == 0) {
                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                        countryShort = null;
                    }
                    if (countryShort != null) {
                        // The country is read again rather than reused; a null result here also
                        // stops the flow silently.
                        CountryInfo countryInfo2 = forgetPasswordActivity.countryInfoLiveData.getValue();
                        if (countryInfo2 != null) {
                            String countryCode = countryInfo2.getCountryCode();
                            if (countryCode != null) {
                                // Same rule as for the short name: an empty code shows the toast,
                                // while a null code stops without one.
                                if (countryCode.length() == 0) {
                                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                                    countryCode = null;
                                }
                                if (countryCode != null) {
                                    String phone = null;
                                    // A null or empty phone input shows the input-phone toast and
                                    // leaves phone null, so no request is sent.
                                    String input = com.google.android.gms.internal.measurement.a_2.textOf(forgetPasswordActivity.getBinding().phoneEdit);
                                    if (input != null && input.length() != 0) {
                                        phone = input;
                                    } else {
                                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                                    }
                                    if (phone != null) {
                                        FirebaseStatisticManager.onFirebaseEvent("click_verify_code");
                                        // Example: short name GB, code 44 and phone 7000 lead to
                                        // sendVerifyCode(2, "GB", "44", "7000").
                                        forgetPasswordActivity.getViewModel().sendSms(2, countryShort, countryCode, phone);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The timestamp is stored whether or not validation passed, so even a rejected tap
            // blocks further taps for the next 500 ms.
            smsDownTimeView.setTag(limitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
