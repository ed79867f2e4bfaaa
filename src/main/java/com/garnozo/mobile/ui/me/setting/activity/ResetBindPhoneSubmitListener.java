/*
 * Handles the submit button of the reset-bind-phone screen. After a 500 ms repeat-click guard, it
 * checks the selected country's short name, then its dialing code, then the phone and code fields.
 * Only when all of these pass does it show a progress dialog and ask the view model to check the
 * verification code. Each failed check shows one toast and ends the chain, so the user sees at
 * most one message per click.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

import com.google.android.gms.internal.measurement.a_2;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class ResetBindPhoneSubmitListener implements View.OnClickListener {
    public final DrawableTextView button;
    public final ResetBindPhoneActivity activity;

    public ResetBindPhoneSubmitListener(DrawableTextView button,
                                        ResetBindPhoneActivity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawableTextView button = this.button;
        // The last accepted click time is kept as a Long tag on the button itself under
        // view_click_limit; a missing or non-Long tag counts as 0, so the first click always
        // passes.
        Object tag = button.getTag(R.id.view_click_limit);
        Long oldTime = tag instanceof Long ? (Long) tag : null;
        long time = oldTime != null ? oldTime.longValue() : 0;
        // Example: after a click accepted at 10000 ms, a click at 10300 ms gives 300 < 500 and is
        // dropped without touching the tag, while one at 10500 ms passes.
        if (System.currentTimeMillis() - time >= 500) {
            ResetBindPhoneActivity activity = this.activity;
            CountryInfo info = activity.getSelectedCountryData().getValue();
            String countryShort = info != null ? info.getCountryShort() : null;
            // A null CountryInfo or null short name fails silently with no toast; only an empty
            // string triggers the please_select_country message.
            if (countryShort != null && countryShort.length() == 0) {
                SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                countryShort = null;
            }
            if (countryShort != null) {
                CountryInfo info2 = activity.getSelectedCountryData().getValue();
                String countryCode = info2 != null ? info2.getCountryCode() : null;
                if (countryCode != null && countryCode.length() == 0) {
                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                    countryCode = null;
                }
                if (countryCode != null) {
                    String phone = a_2.textOf(activity.getBinding().phoneEdit);
                    boolean isEmpty = phone == null || phone.length() == 0;
                    if (isEmpty) {
                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                        phone = null;
                    }
                    if (phone != null) {
                        String code = a_2.textOf(activity.getBinding().codeEdit);
                        boolean isEmpty2 = code == null || code.length() == 0;
                        String validCode = null;
                        if (isEmpty2) {
                            SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_input_verify_code, 0);
                            code = null;
                        }
                        if (code != null) {
                            validCode = code;
                        }
                        if (validCode != null) {
                            activity.getDialogManager().showProgress();
                            // The constant 4 matches the one the send-code listener on this screen
                            // passes to sendSms.
                            activity.getViewModel().checkSms(4, countryShort, countryCode, phone, code);
                        }
                    }
                }
            }
            // Runs on every accepted click, whether or not validation passed, so a failed attempt
            // also restarts the 500 ms window.
            button.setTag(R.id.view_click_limit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
