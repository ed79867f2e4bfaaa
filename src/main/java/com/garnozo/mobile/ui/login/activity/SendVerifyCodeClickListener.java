/*
 * Handles the send-verification-code control on the registration screen. After a 500 ms tap
 * throttle kept as a Long tag on the SmsDownTimeView, it reads the current CountryInfo from
 * countryInfoLiveData. It requires a non-empty country short name, country code and phone number,
 * then logs a click_verify_code event to Firebase and asks the screen's view model to send the
 * code.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class SendVerifyCodeClickListener implements View.OnClickListener {

    public final SmsDownTimeView smsDownTimeView;
    public final RegisterActivity activity;

    public SendVerifyCodeClickListener(SmsDownTimeView smsDownTimeView, RegisterActivity registerActivity) {
        this.smsDownTimeView = smsDownTimeView;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickLimitKey = R.id.view_click_limit;
        View clickedView = this.smsDownTimeView;
        Object tag = clickedView.getTag(clickLimitKey);
        String phone = null;
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0;
        // A missing tag reads as 0, so the first tap always passes. Later taps need at least 500
        // ms since the last accepted one.
        if (System.currentTimeMillis() - longValue >= 500) {
            RegisterActivity activity = this.activity;
            CountryInfo countryInfo = activity.countryInfoLiveData.getValue();
            // A null CountryInfo, short name or code ends the click with no toast. Only an empty
            // string for the short name or code shows please_select_country.
            if (countryInfo != null) {
                String countryShort = countryInfo.getCountryShort();
                if (countryShort != null) {
                    if (countryShort.length() == 0) {
                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                        countryShort = null;
                    }
                    if (countryShort != null) {
                        // The country data is read a second time here, so the short name and the
                        // code come from separate reads of countryInfoLiveData.
                        CountryInfo countryInfo2 = activity.countryInfoLiveData.getValue();
                        if (countryInfo2 != null) {
                            String countryCode = countryInfo2.getCountryCode();
                            if (countryCode != null) {
                                if (countryCode.length() == 0) {
                                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                                    countryCode = null;
                                }
                                if (countryCode != null) {
                                    String input = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().phoneEdit);
                                    if (input != null) {
                                        if (input.length() != 0) {
                                            phone = input;
                                        }
                                    }
                                    // A null or empty phone text shows input_phone and stops
                                    // before the event and the request.
                                    if (phone == null) {
                                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                                    }
                                    // The Firebase event and the request are reached only when the
                                    // short name, code and phone are all non-empty.
                                    if (phone != null) {
                                        FirebaseStatisticManager.onFirebaseEvent("click_verify_code");
                                        activity.getViewModel().sendSms(2, countryShort, countryCode, phone);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is written for every accepted tap, including ones stopped by a check, so a
            // retry also has to wait 500 ms.
            clickedView.setTag(clickLimitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
