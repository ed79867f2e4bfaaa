/*
 * Handles the register button on the registration screen. A tap accepted by the 500 ms throttle,
 * kept as a Long tag on the button under view_click_limit, runs a chain of checks. The country
 * short name and code come from countryInfoLiveData, and each is passed through
 * CountryCheckUtils.checkCountrySelected. Then it requires a non-empty phone, a non-empty verification code
 * and a password of at least 6 characters. Only when all of these pass does it show a loading
 * dialog and call the view model's register.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;


public final class RegisterClickListener2 implements View.OnClickListener {

    public final DrawableTextView registerButton;
    public final RegisterActivity activity;

    public RegisterClickListener2(DrawableTextView drawableTextView, RegisterActivity registerActivity) {
        this.registerButton = drawableTextView;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickLimitKey = R.id.view_click_limit;
        View clickedView = this.registerButton;
        Object tag = clickedView.getTag(clickLimitKey);
        String validPassword = null;
        Long l = tag instanceof Long ? (Long) tag : null;
        // An absent tag becomes 0, so a first tap always passes, while a tap 499 ms after the last
        // accepted one is dropped.
        long longValue = l != null ? l.longValue() : 0;
        if (System.currentTimeMillis() - longValue >= 500) {
            RegisterActivity activity = this.activity;
            CountryInfo countryInfo = activity.countryInfoLiveData.getValue();
            // If the country data is null at any step, or checkCountrySelected returns null, the
            // click ends with no further action in this method.
            if (countryInfo != null) {
                String countryShort = countryInfo.getCountryShort();
                if (countryShort != null) {
                    // The value returned by checkCountrySelected, not the raw short name, is what
                    // is later sent to register; the same holds for the code below.
                    String selectedShort = CountryCheckUtils.checkCountrySelected(countryShort);
                    if (selectedShort != null) {
                        CountryInfo countryInfo2 = activity.countryInfoLiveData.getValue();
                        if (countryInfo2 != null) {
                            String countryCode = countryInfo2.getCountryCode();
                            if (countryCode != null) {
                                String selectedCode = CountryCheckUtils.checkCountrySelected(countryCode);
                                if (selectedCode != null) {
                                    String phone = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().phoneEdit);
                                    // Each empty field shows its own toast and is set to null so
                                    // the following steps are skipped. Only the first failing
                                    // field is reported.
                                    if (phone == null || phone.length() == 0) {
                                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                                        phone = null;
                                    }
                                    if (phone != null) {
                                        String verifyCode = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().codeEdit);
                                        if (verifyCode == null || verifyCode.length() == 0) {
                                            SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_input_verify_code, 0);
                                            verifyCode = null;
                                        }
                                        if (verifyCode != null) {
                                            String password = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().pwdEdit);
                                            if (password != null) {
                                                // Example: a five-character password fails and shows
                                                // register_check_password, while a six-character one
                                                // passes.
                                                if (password.length() != 0 && password.length() >= 6) {
                                                    validPassword = password;
                                                }
                                            }
                                            if (validPassword == null) {
                                                SingleToastUtil.showToast(com.garnozo.mobile.R.string.register_check_password, 0);
                                            }
                                            if (validPassword != null) {
                                                activity.getDialogManager().showLoadingDialog();
                                                activity.getViewModel().checkSms(1, selectedShort, selectedCode, phone, verifyCode);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The tap time is stored even when a check failed, so any retry within 500 ms is
            // ignored.
            clickedView.setTag(clickLimitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
