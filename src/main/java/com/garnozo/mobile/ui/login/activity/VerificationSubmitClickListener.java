/*
 * Validates the verification-login form and, when every check passes, shows a progress dialog and
 * calls submitVerification on the view model with type 1, the country short name, country code,
 * phone and SMS code. Checks run in a fixed order: country short name, country code, phone, then
 * SMS code. The first failure shows its toast and ends the click without a request. A timestamp
 * kept in a view tag drops taps that come within 500 ms of the last accepted one.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class VerificationSubmitClickListener implements View.OnClickListener{
    public final DrawableTextView submitButton;
    public final VerificationLoginActivity activity;
    
    public VerificationSubmitClickListener(DrawableTextView submitButton, VerificationLoginActivity activity){
        this.submitButton = submitButton;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The throttle time is kept as a tag on the button under this id. A missing or non-Long
        // tag counts as 0, so the first click always passes. For example, if the last accepted
        // click was at 1000 ms, a tap at 1400 ms gives 400 < 500 and returns without restamping,
        // while a tap at 1600 ms goes through.
        int id = R.id.view_click_limit;
        Object tag = this.submitButton.getTag(id);
        Long lastTime = tag instanceof Long ? (Long)tag : null;
        long l = lastTime != null ? lastTime.longValue() : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - l < 500L) return;
        VerificationLoginActivity activity = this.activity;

        // countryData.d() is read twice, once for the short name and once for the code. A null
        // result or a null field ends the click silently. Only an empty string shows the
        // please_select_country toast.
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
                                String phone = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().phoneEdt);
                                if (phone == null || phone.length() == 0) {
                                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                                    phone = null;
                                }
                                if (phone != null) {
                                    String smsCode = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().codeEdt);
                                    if (smsCode == null || smsCode.length() == 0) {
                                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_input_verify_code, 0);
                                        smsCode = null;
                                    }
                                    if (smsCode != null) {
                                        // The dialog is opened before the request and is not
                                        // dismissed anywhere in this listener.
                                        activity.getDialogManager().showProgressDialog();
                                        activity.getViewModel().submitVerification(1, country, countryCode, phone, smsCode);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every click that got past the throttle reaches this line, including ones that failed
        // validation, so a rejected submit also starts a fresh 500 ms window.
        this.submitButton.setTag(id, Long.valueOf(System.currentTimeMillis()));
    }
}
