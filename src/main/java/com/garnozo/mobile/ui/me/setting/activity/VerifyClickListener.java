/*
 * Handles taps on the verify view in BinderPhoneActivity. It applies the same throttle and the
 * same country and phone checks used for sending a code, then also requires a typed code. Only
 * then does it show a progress dialog and ask the view model to verify. An empty country field, a
 * null or empty phone, or a null or empty code each shows a toast and ends the tap; a null country
 * info ends it silently.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class VerifyClickListener implements View.OnClickListener {

    public final DrawableTextView verifyView;
    public final BinderPhoneActivity activity;

    public VerifyClickListener(DrawableTextView drawableTextView, BinderPhoneActivity binderPhoneActivity) {
        this.verifyView = drawableTextView;
        this.activity = binderPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickLimitId = R.id.view_click_limit;
        View clickedView = this.verifyView;
        // The last accepted tap time lives in a view tag under view_click_limit. A missing or
        // non-Long tag counts as 0, so the first tap always passes.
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
                // The country info is fetched a second time for the dialing code rather than
                // reusing the first read.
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
                        String code = com.google.android.gms.internal.measurement.a_2.textOf(binderActivity.getBinding().codeEdit);
                        if (code == null || code.length() == 0) {
                            SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_input_verify_code, 0);
                            code = null;
                        }
                        if (code != null) {
                            // The progress dialog is shown before checkSms is called and is
                            // not dismissed anywhere in this class.
                            binderActivity.getDialogManager().showProgressDialog();
                            // The first argument, 3, matches the one SendCodeClickListener passes
                            // to sendSms.
                            binderActivity.getViewModel().checkSms(3, countryShort, countryCode, phone, code);
                        }
                    }
                }
            }
            // The time is stored for every accepted tap whatever the validation result. A tap at
            // 20000 ms sets the tag, and taps before 20500 ms are ignored without updating it.
            clickedView.setTag(clickLimitId, System.currentTimeMillis());
        }
    }
}
