/*
 * Reacts to values pushed to the registration screen, and the type chosen at construction decides
 * which view the value drives. Type 0 takes a CountryInfo and fills in the country name, dialling
 * code and flag image. Type 1 takes a Boolean that shows or dismisses the progress dialog. Any
 * other type takes a Boolean for the selected state of tvSelected. Every branch returns
 * Unit.INSTANCE.
 */
package com.garnozo.mobile.ui.login.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelridor.xchat_core.home.CountryInfo;

import image.ImageLoadUtils;
import image.Normal;
import kotlin.Unit;

public final class RegisterStateObserver implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final RegisterActivity activity;

    public RegisterStateObserver(RegisterActivity registerActivity, int i) {
        this.type = i;
        this.activity = registerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RegisterActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                CountryInfo countryInfo = (CountryInfo) obj;
                int initFlag = RegisterActivity.INIT_FLAG;
                // A null CountryInfo sets the name to null and passes a null icon to
                // ImageLoadUtils.
                activity.getBinding().countryText.setText(countryInfo != null ? countryInfo.getCountryNameStr(activity) : null);
                TextView textView = activity.getBinding().phoneCountryCodeText;
                String countryCode;
                if (countryInfo != null) {
                    countryCode = countryInfo.getCountryCode();
                } else {
                    countryCode = null;
                }
                // The dialling code is prefixed with a plus sign, so a code of 44 is shown as +44.
                textView.setText(countryCode != null ? "+" + countryCode : null);
                ImageView ivFlag = activity.getBinding().nationalFlag;
                ImageLoadUtils.loadImage(ivFlag, countryInfo != null ? countryInfo.getCountryIcon() : null, Normal.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int initFlag = RegisterActivity.INIT_FLAG;
                // The value is unboxed here and in the default branch, so a null Boolean would
                // throw a NullPointerException.
                if (bool.booleanValue()) {
                    activity.getDialogManager().showProgressDialog();
                } else {
                    activity.getDialogManager().dismissDialog();
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int initFlag = RegisterActivity.INIT_FLAG;
                activity.getBinding().savePwdText.setSelected(bool);
                return Unit.INSTANCE;
            }
        }
    }
}
