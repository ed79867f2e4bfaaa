/*
 * Handles the send-code control of the reset-bind-phone screen. It applies the same 500 ms
 * repeat-click guard and country checks as the submit button. It takes the phone value from the
 * BinderPhoneNumberBinding passed in, not from the activity's own binding, then logs a
 * click_verify_code event and asks the view model to send a code. The guard timestamp lives on the
 * SmsDownTimeView's tag.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

import com.google.android.gms.internal.measurement.a_2;
import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import app.binding.BinderPhoneNumberBinding;

public final class ResetBindPhoneSendCodeListener implements View.OnClickListener {
    public final SmsDownTimeView countdownView;
    public final ResetBindPhoneActivity activity;
    public final BinderPhoneNumberBinding phoneFields;

    public ResetBindPhoneSendCodeListener(SmsDownTimeView countdownView,
                                          ResetBindPhoneActivity activity,
                                          BinderPhoneNumberBinding phoneFields) {
        this.countdownView = countdownView;
        this.activity = activity;
        this.phoneFields = phoneFields;
    }

    @Override
    public final void onClick(View view) {
        SmsDownTimeView countdownView = this.countdownView;
        // A missing tag counts as 0, so the first tap always passes; a tap at 2000 ms after one
        // accepted at 1800 ms is ignored, since 200 < 500.
        Object tag = countdownView.getTag(R.id.view_click_limit);
        Long oldTime = tag instanceof Long ? (Long) tag : null;
        long time = oldTime != null ? oldTime.longValue() : 0;
        if (System.currentTimeMillis() - time >= 500) {
            ResetBindPhoneActivity resetBindPhoneActivity = this.activity;
            CountryInfo info = resetBindPhoneActivity.getSelectedCountryData().getValue();
            String countryShort = info != null ? info.getCountryShort() : null;
            // An empty short name or dialing code shows please_select_country; a null country
            // skips the request with no message at all.
            if (countryShort != null && countryShort.length() == 0) {
                SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                countryShort = null;
            }
            if (countryShort != null) {
                CountryInfo info2 = resetBindPhoneActivity.getSelectedCountryData().getValue();
                String countryCode = info2 != null ? info2.getCountryCode() : null;
                if (countryCode != null && countryCode.length() == 0) {
                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                    countryCode = null;
                }
                if (countryCode != null) {
                    String phone = a_2.textOf(this.phoneFields.phoneEdit);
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
                        // The analytics event is logged only after every check passes, right
                        // before the request, so rejected taps are not counted.
                        FirebaseStatisticManager.onFirebaseEvent("click_verify_code");
                        // Uses the same constant 4 as the verification check on submit.
                        resetBindPhoneActivity.getViewModel().sendSms(4, countryShort, countryCode, phone);
                    }
                }
            }
            // Updated on every accepted tap, even one rejected by validation.
            countdownView.setTag(R.id.view_click_limit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
