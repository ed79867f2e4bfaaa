/*
 * Validates the reset-password form and, when it passes, shows a progress dialog and calls
 * submitVerification with type 2. Checks run in order: country short name, country code, phone,
 * SMS code, then new password. Both country values go through CountryCheckUtils.checkCountrySelected, and a
 * null result from it ends the click. The phone, code and password failures each show their own
 * toast. The same 500 ms tag throttle as the other submit listener guards entry, and the tag is
 * restamped after any click that passed it.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;


public final class ForgetPasswordSubmitClickListener implements View.OnClickListener{
    public final DrawableTextView submitButton;
    public final ForgetPasswordActivity activity;
    
    public ForgetPasswordSubmitClickListener(DrawableTextView submitButton, ForgetPasswordActivity activity){
        this.submitButton = submitButton;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        int id = R.id.view_click_limit;
        Object tag = this.submitButton.getTag(id);
        Long lastTime = tag instanceof Long ? (Long)tag : null;
        // A missing tag reads as 0, so the first tap passes. An early return leaves the stored
        // time untouched, so rapid taps do not push the window forward.
        long l = lastTime != null ? lastTime.longValue() : 0L;
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - l < 500L) return;
        ForgetPasswordActivity activity = this.activity;

        CountryInfo info = activity.countryInfoLiveData.getValue();
        if (info != null) {
            String shortName = info.getCountryShort();
            if (shortName != null) {
                // The value returned by the check is what gets sent, not the raw getCountryShort
                // result. A null from the check stops the flow with no toast from this listener.
                String countryShort = CountryCheckUtils.checkCountrySelected(shortName);
                if (countryShort != null) {
                    CountryInfo codeInfo = activity.countryInfoLiveData.getValue();
                    if (codeInfo != null) {
                        String code = codeInfo.getCountryCode();
                        if (code != null) {
                            String countryCode = CountryCheckUtils.checkCountrySelected(code);
                            if (countryCode != null) {
                                String phoneNumber = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().phoneEdit);
                                if (phoneNumber == null || phoneNumber.length() == 0) {
                                    SingleToastUtil.showToast(com.garnozo.mobile.R.string.input_phone, 0);
                                    phoneNumber = null;
                                }
                                if (phoneNumber != null) {
                                    String smsCode = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().codeEdit);
                                    if (smsCode == null || smsCode.length() == 0) {
                                        SingleToastUtil.showToast(com.garnozo.mobile.R.string.please_input_verify_code, 0);
                                        smsCode = null;
                                    }
                                    if (smsCode != null) {
                                        String newPwd = com.google.android.gms.internal.measurement.a_2.textOf(activity.getBinding().pwdEdit);
                                        // Anything shorter than 6 characters is rejected with the
                                        // register_check_password toast. For example, "abc12" (5
                                        // characters) fails and "abc123" passes. Null and empty
                                        // input fall into the same branch.
                                        if (newPwd == null || newPwd.length() == 0 || newPwd.length() < 6) {
                                            SingleToastUtil.showToast(com.garnozo.mobile.R.string.register_check_password, 0);
                                            newPwd = null;
                                        }
                                        if (newPwd != null) {
                                            activity.getDialogManager().showProgressDialog();
                                            // Type 2 sets this call apart from the
                                            // verification-login submit, which passes 1 to the
                                            // same view model method.
                                            activity.getViewModel().checkSms(2, countryShort, countryCode, phoneNumber, smsCode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by every click that passed the throttle, whether or not validation succeeded.
        this.submitButton.setTag(id, Long.valueOf(System.currentTimeMillis()));
    }
}
