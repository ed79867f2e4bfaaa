/*
 * One-argument callback whose index picks its job. Index 0 shows a CountryInfo's name, dial code
 * and flag on the verification login screen. Any other index treats the argument as a Boolean that
 * shows or dismisses the progress dialog. It returns Unit in every case.
 */
package com.garnozo.mobile.ui.login.activity;

import com.pelridor.xchat_core.home.CountryInfo;

import app.function.Function1;

import image.ImageLoadUtils;
import image.Normal;

import kotlin.Unit;

public final class VerificationLoginCallback implements Function1 {
    public final int index;
    public final VerificationLoginActivity activity;

    public VerificationLoginCallback(VerificationLoginActivity verificationLoginActivity, int i) {
        this.index = i;
        this.activity = verificationLoginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The argument may be null; each view then receives null instead of a country
                // value.
                CountryInfo info = (CountryInfo) obj;
                int stableFlag = VerificationLoginActivity.STABLE_FLAG;
                this.activity.getBinding().tvCountry.setText(info != null ? info.getCountryNameStr(this.activity) : null);
                // Example: a dial code of 44 is shown as +44.
                this.activity.getBinding().tvPhoneCountyCode.setText(info != null ? "+" + info.getCountryCode() : null);
                ImageLoadUtils.loadUrlInto(this.activity.getBinding().nationalFlag, info != null ? info.getCountryIcon() : null, Normal.INSTANCE);
                break;
            default:
                // A null argument throws NullPointerException on unboxing, and a non-Boolean
                // argument throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int stableFlagValue = VerificationLoginActivity.STABLE_FLAG;
                // true shows the progress dialog; false dismisses whatever dialog the manager
                // currently holds.
                if (booleanValue) {
                    this.activity.getDialogManager().showProgressDialog();
                } else {
                    this.activity.getDialogManager().dismissDialog();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
