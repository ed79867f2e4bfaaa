/*
 * Handles taps on the SMS code view in BinderPhoneActivity. It throttles repeat taps, checks that
 * a country and a phone number are present, and asks the view model to send a code. Checking stops
 * at the first missing value: an empty country field or a null or empty phone shows a toast, while
 * a null country info stops silently.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

import com.garnozo.mobile.ui.login.widget.SmsDownTimeView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class SendCodeClickListener implements View.OnClickListener {

    public final SmsDownTimeView smsView;
    public final BinderPhoneActivity activity;

    public SendCodeClickListener(SmsDownTimeView smsDownTimeView, BinderPhoneActivity binderPhoneActivity) {
        this.smsView = smsDownTimeView;
        this.activity = binderPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickLimitId = R.id.view_click_limit;
        View clickedView = this.smsView;
        // The last accepted tap time is kept as a view tag. A missing or non-Long tag counts as 0,
        // so the first tap always passes.
        Object tag = clickedView.getTag(clickLimitId);
        Long l = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = l != null ? l.longValue() : 0;
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within 500 ms
        if ((currentTimeMillis - lastClickTime >= 500)) {
            BinderPhoneActivity binderActivity = this.activity;
            CountryInfo countryInfo = binderActivity.getCountryInfoLiveData().getValue();
            String countryShort = null;
            String countryCode = null;
            if (countryInfo != null) {
                countryShort = countryInfo.getCountryShort();
                if (countryShort != null && countryShort.length() == 0) {
                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                    countryShort = null;
                }
            }
            if (countryShort != null) {
                // The country info is read a second time for the dialing code instead of reusing
                // the first value.
                CountryInfo countryInfo2 = binderActivity.getCountryInfoLiveData().getValue();
                if (countryInfo2 != null) {
                    countryCode = countryInfo2.getCountryCode();
                    if (countryCode != null && countryCode.length() == 0) {
                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                        countryCode = null;
                    }
                }
                if (countryCode != null) {
                    String phone = com.google.android.gms.internal.measurement.a_2.textOf(binderActivity.getBinding().phoneEdit);
                    if (phone == null || phone.length() == 0) {
                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                        phone = null;
                    }
                    if (phone != null) {
                        // The analytics event is logged just before the send request, and only
                        // when all three values are present.
                        FirebaseStatisticManager.onFirebaseEvent("click_verify_code");
                        binderActivity.getViewModel().sendSms(3, countryShort, countryCode, phone);
                    }
                }
            }
            // The time is recorded after every accepted tap, even one that failed validation, so a
            // tap at 10000 ms blocks taps until 10500 ms. Dropped taps leave the tag unchanged.
            clickedView.setTag(clickLimitId, System.currentTimeMillis());
        }
    }
}
