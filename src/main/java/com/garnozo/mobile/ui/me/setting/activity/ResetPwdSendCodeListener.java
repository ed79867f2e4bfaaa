/*
 * Handles the send-code control of the reset-password screen, guarded against repeat taps within
 * 500 ms by a tag on the SmsDownTimeView. It validates the selected country and the phone field of
 * the ResetPwdBinding passed in, logs click_verify_code and requests a code from the view model.
 * The password fields play no part here; they are only checked on submit.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

import com.google.android.gms.internal.measurement.a_2;
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import app.binding.ResetPwdBinding;

public final class ResetPwdSendCodeListener implements View.OnClickListener {
    public final SmsDownTimeView countdownView;
    public final ResetPwdActivity activity;
    public final ResetPwdBinding passwordFields;

    public ResetPwdSendCodeListener(SmsDownTimeView countdownView,
                                    ResetPwdActivity activity,
                                    ResetPwdBinding passwordFields) {
        this.countdownView = countdownView;
        this.activity = activity;
        this.passwordFields = passwordFields;
    }

    @Override
    public final void onClick(View view) {
        SmsDownTimeView countdownView = this.countdownView;
        // No tag, or a non-Long tag, counts as 0 ms and lets the first tap through; taps less than
        // 500 ms after the last accepted one are ignored entirely.
        Object tag = countdownView.getTag(R.id.view_click_limit);
        Long oldTime = tag instanceof Long ? (Long) tag : null;
        long time = oldTime != null ? oldTime.longValue() : 0;
        if (System.currentTimeMillis() - time >= 500) {
            ResetPwdActivity resetPwdActivity = this.activity;
            CountryInfo info = resetPwdActivity.getSelectedCountry().getValue();
            String countryShort = info != null ? info.getCountryShort() : null;
            // Empty strings give the please_select_country toast; a null country stops without any
            // message.
            if (countryShort != null && countryShort.length() == 0) {
                SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                countryShort = null;
            }
            if (countryShort != null) {
                CountryInfo info2 = resetPwdActivity.getSelectedCountry().getValue();
                String countryCode = info2 != null ? info2.getCountryCode() : null;
                if (countryCode != null && countryCode.length() == 0) {
                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                    countryCode = null;
                }
                if (countryCode != null) {
                    String phone = a_2.textOf(this.passwordFields.phoneInput);
                    // A null or empty phone shows input_phone and stops; because the country is
                    // checked first, this toast appears only once a country is set.
                    boolean isEmpty = phone == null ? true : phone.length() == 0;
                    String validPhone = null;
                    if (isEmpty) {
                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                        phone = null;
                    }
                    if (phone != null) {
                        validPhone = phone;
                    }
                    if (validPhone != null) {
                        FirebaseStatisticManager.onFirebaseEvent("click_verify_code");
                        // Type 5 here pairs with checkSms(5, ...) in the submit listener.
                        resetPwdActivity.getViewModel().sendSms(5, countryShort, countryCode, phone);
                    }
                }
            }
            // The tag is refreshed on each accepted tap, whatever the validation result.
            countdownView.setTag(R.id.view_click_limit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
