/*
 * Handles the submit button of the reset-password screen behind a 500 ms repeat-click guard stored
 * on the button's tag. It checks the country short name, dialing code, phone and verification code
 * in that order, then compares the new and confirmation passwords. Only after all of that does it
 * show a progress dialog and ask the view model to check the code. The first failing check shows
 * its message and ends the click.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.view.View;

import com.google.android.gms.internal.measurement.a_2;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class ResetPwdSubmitListener implements View.OnClickListener {
    public final DrawableTextView button;
    public final ResetPwdActivity activity;

    public ResetPwdSubmitListener(DrawableTextView button,
                                  ResetPwdActivity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawableTextView button = this.button;
        // A missing tag reads as time 0, so the first click passes; after a click accepted at 5000
        // ms, one at 5499 ms is dropped and one at 5500 ms passes.
        Object tag = button.getTag(R.id.view_click_limit);
        Long oldTime = tag instanceof Long ? (Long) tag : null;
        long time = oldTime != null ? oldTime.longValue() : 0;
        if (System.currentTimeMillis() - time >= 500) {
            ResetPwdActivity activity = this.activity;
            CountryInfo info = activity.getSelectedCountry().getValue();
            String countryShort = info != null ? info.getCountryShort() : null;
            // Only an empty short name or code raises please_select_country; a null country ends
            // the chain silently.
            if (countryShort != null && countryShort.length() == 0) {
                SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                countryShort = null;
            }
            if (countryShort != null) {
                CountryInfo info2 = activity.getSelectedCountry().getValue();
                String countryCode = info2 != null ? info2.getCountryCode() : null;
                if (countryCode != null && countryCode.length() == 0) {
                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_select_country, 0);
                    countryCode = null;
                }
                if (countryCode != null) {
                    String phone = a_2.textOf(activity.getBinding().phoneInput);
                    boolean isEmpty = phone == null || phone.length() == 0;
                    if (isEmpty) {
                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                        phone = null;
                    }
                    if (phone != null) {
                        String code = a_2.textOf(activity.getBinding().codeInput);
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
                            String newPwd = a_2.textOf(activity.getBinding().newPasswordInput);
                            String configPwd = a_2.textOf(activity.getBinding().confirmPasswordInput);
                            // Any empty password or a mismatch shows two_passwords_are_different;
                            // for example "abc1" and "abc2" differ and stop here, while matching
                            // non-empty values proceed. The passwords are compared here but not
                            // passed to checkSms.
                            if (newPwd.length() == 0 || configPwd.length() == 0 || !newPwd.equals(configPwd)) {
                                activity.toast(com.garnozo.mobile.R.string.two_passwords_are_different);
                            } else {
                                activity.getDialogManager().showProgress();
                                // The constant 5 matches the one the send-code listener on this
                                // screen uses.
                                activity.getViewModel().checkSms(5, countryShort, countryCode, phone, code);
                            }
                        }
                    }
                }
            }
            // Set after every accepted click, including ones that failed a check, so a retry waits
            // another 500 ms.
            button.setTag(R.id.view_click_limit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
