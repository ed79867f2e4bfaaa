/*
 * Receives values for the reset-password screen. Depending on the mode fixed at construction, it
 * either writes the chosen country's name, dialing code and flag into the binding's country views
 * or toggles the loading dialog. It keeps no state of its own beyond the mode and the activity,
 * and returns Unit.INSTANCE for every input.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.widget.TextView;

import com.pelridor.xchat_core.home.CountryInfo;

import image.ImageLoadUtils;
import image.Normal;
import kotlin.Unit;

public final class ResetPwdObserver implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ResetPwdActivity activity;

    public ResetPwdObserver(ResetPwdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ResetPwdActivity activity = this.activity;
        // Mode 0 casts the input to CountryInfo and tolerates null; other modes cast it to
        // Boolean.
        switch (mode) {
            case 0:
                CountryInfo it = (CountryInfo) value;
                int ignoredValue = ResetPwdActivity.DEFAULT_STATE;
                TextView textView = activity.getBinding().tvCountry;
                textView.setText(it != null ? it.getCountryNameStr(activity) : null);
                activity.getBinding().tvPhoneCountyCode.setText(it != null ? "+" + it.getCountryCode() : null);
                ImageLoadUtils.loadUrlInto(activity.getBinding().ivNationalFlag, it != null ? it.getCountryIcon() : null, Normal.INSTANCE);
                break;
            default:
                Boolean loading = (Boolean) value;
                int ignoredState = ResetPwdActivity.DEFAULT_STATE;
                if (loading) {
                    activity.getDialogManager().showLoading();
                } else {
                    activity.getDialogManager().dismissDialog();
                }
                break;
        }
        return unit;
    }
}
