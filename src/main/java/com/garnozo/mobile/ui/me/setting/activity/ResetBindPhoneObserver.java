/*
 * Reacts to values pushed from the reset-bind-phone screen. The mode is fixed at construction and
 * picks one of two jobs: paint the selected country into the screen's country name, dialing-code
 * and flag views, or show and hide the loading dialog. The instance holds only the mode and the
 * activity, so all state it touches lives in the activity's binding and dialog manager. Every call
 * returns Unit.INSTANCE.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.widget.TextView;

import com.pelridor.xchat_core.home.CountryInfo;

import image.ImageLoadUtils;
import image.Normal;
import kotlin.Unit;

public final class ResetBindPhoneObserver implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ResetBindPhoneActivity activity;

    public ResetBindPhoneObserver(ResetBindPhoneActivity activity,
                                  int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ResetBindPhoneActivity activity = this.activity;
        // Mode 0 expects a CountryInfo, which may be null; every other mode expects a Boolean, so
        // each mode must be paired with a source of the matching type.
        switch (mode) {
            case 0:
                CountryInfo it = (CountryInfo) value;
                int ignoredValue = ResetBindPhoneActivity.DEFAULT_VALUE;
                TextView textView = activity.getBinding().tvCountry;
                textView.setText(it != null ? it.getCountryNameStr(activity) : null);
                activity.getBinding().tvPhoneCountyCode.setText(it != null ? "+" + it.getCountryCode() : null);
                ImageLoadUtils.loadUrlInto(activity.getBinding().ivNationalFlag, it != null ? it.getCountryIcon() : null, Normal.INSTANCE);
                break;
            default:
                Boolean loading = (Boolean) value;
                int ignoredState = ResetBindPhoneActivity.DEFAULT_VALUE;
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
