/*
 * A single callback type serves BinderPhoneActivity in two roles chosen by type: 0 shows a
 * selected country, and any other value toggles the loading dialog from a Boolean. invoke always
 * returns Unit.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import com.pelridor.xchat_core.home.CountryInfo;
import image.ImageLoadUtils;
import image.Normal;

public final class BinderPhoneCallback implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final BinderPhoneActivity activity;

    public BinderPhoneCallback(BinderPhoneActivity binderPhoneActivity, int i) {
        this.type = i;
        this.activity = binderPhoneActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BinderPhoneActivity binderActivity = this.activity;
        switch (this.type) {
            case 0: {
                CountryInfo country = (CountryInfo) obj;
                int defaultValue = BinderPhoneActivity.DEFAULT_VALUE;
                // A null country sets a null name and passes a null icon URL to ImageLoadUtils.
                binderActivity.getBinding().countryNameText.setText(country != null ? country.getCountryNameStr(binderActivity) : null);
                binderActivity.getBinding().countryCodeText.setText(country != null ? "+" + country.getCountryCode() : null);
                ImageLoadUtils.loadUrlInto(binderActivity.getBinding().countryIconView, country != null ? country.getCountryIcon() : null, Normal.INSTANCE);
                return unit;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int defaultValue = BinderPhoneActivity.DEFAULT_VALUE;
                // true shows the loading dialog and false dismisses the manager's current dialog.
                // The argument must be a non-null Boolean because it is unboxed here.
                if (bool) {
                    binderActivity.getDialogManager().showLoadingDialog();
                } else {
                    binderActivity.getDialogManager().dismissDialog();
                }
                return unit;
            }
        }
    }
}
