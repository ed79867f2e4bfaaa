/*
 * Requests an SMS verification code on the verification-login screen. After the 500 ms tag
 * throttle, it checks the country short name, the country code and the phone, then logs the
 * click_verify_code event and calls sendVerifyCode with type 1. Unlike the submit listener, it
 * reads the phone from the VerifyLoginBinding passed in rather than from the activity's binding,
 * and it shows no progress dialog. The tag is restamped after any click that passed the throttle.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import app.binding.VerifyLoginBinding;

public final class VerificationSendCodeClickListener implements View.OnClickListener{
    public final SmsDownTimeView sendCodeView;
    public final VerificationLoginActivity activity;
    /**
     * This binding is used only for its phoneEdt field, which supplies the number sent with the
     * request.
     */
    public final VerifyLoginBinding timerHelper;
    
    public VerificationSendCodeClickListener(SmsDownTimeView sendCodeView, VerificationLoginActivity activity, VerifyLoginBinding timerHelper){
        this.sendCodeView = sendCodeView;
        this.activity = activity;
        this.timerHelper = timerHelper;
    }

    @Override
    public final void onClick(View view) {
        int id = R.id.view_click_limit;
        Object tag = this.sendCodeView.getTag(id);
        Long lastTime = tag instanceof Long ? (Long)tag : null;
        long l = lastTime != null ? lastTime.longValue() : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - l < 500L) return;
        VerificationLoginActivity activity = this.activity;

        // A null info, short name or code ends the click with no toast. Only empty strings trigger
        // please_select_country.
        CountryInfo info = (CountryInfo) activity.countryData.d();
        if (info != null) {
            String country = info.getCountryShort();
            if (country != null) {
                if (country.length() == 0) {
                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                    country = null;
                }
                if (country != null) {
                    CountryInfo codeInfo = (CountryInfo) activity.countryData.d();
                    if (codeInfo != null) {
                        String countryCode = codeInfo.getCountryCode();
                        if (countryCode != null) {
                            if (countryCode.length() == 0) {
                                SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                                countryCode = null;
                            }
                            if (countryCode != null) {
                                // phone stays null unless the input is non-empty, so the single
                                // null check below is the only gate on the request.
                                String phone = null;
                                String input = com.google.android.gms.internal.measurement.a_2.textOf(timerHelper.phoneEdt);
                                if (input != null && input.length() != 0) {
                                    phone = input;
                                } else {
                                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                                }
                                if (phone != null) {
                                    // The event is logged only after every check passes, so it
                                    // counts validated requests rather than raw taps.
                                    FirebaseStatisticManager.onFirebaseEvent("click_verify_code");
                                    activity.getViewModel().sendVerifyCode(1, country, countryCode, phone);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Restamping happens even when validation failed, so a rejected tap still starts a new 500
        // ms window.
        this.sendCodeView.setTag(id, Long.valueOf(System.currentTimeMillis()));
    }
}
