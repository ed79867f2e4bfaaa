/*
 * A Function1 whose index decides how the argument is handled for PasswordLoginActivity. Index 0
 * passes a SaveAccountBean to onAccountSelected. Index 1 shows a CountryInfo's name, dialing code
 * and flag. Any other index sets the selected state of tvSavePwd. Each branch casts the argument
 * to the type it expects and returns Unit.
 */
package com.garnozo.mobile.ui.login.activity;

import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.utils.SaveAccountBean;

import app.function.Function1;
import image.ImageLoadUtils;
import image.Normal;

public final class PasswordLoginCallback implements Function1{
    public final int index;
    public final PasswordLoginActivity activity;
    
    public PasswordLoginCallback(PasswordLoginActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PasswordLoginActivity activity = this.activity;
        switch (this.index) {
            case 0:
                activity.onAccountSelected((SaveAccountBean) it);
                return unit;
            case 1:
                {
                    CountryInfo countryInfo = (CountryInfo) it;
                    activity.getBinding().tvCountry.setText(countryInfo.getCountryName());
                    // The country code gets a plus sign in front, so a code of "44" displays as
                    // "+44".
                    activity.getBinding().tvPhoneCountyCode.setText("+" + countryInfo.getCountryCode());
                    ImageLoadUtils.loadUrlInto(activity.getBinding().ivNationalFlag, countryInfo.getCountryIcon(), Normal.INSTANCE);
                    return unit;
                }
            default:
                {
                    // setSelected unboxes this Boolean, so the argument must be non-null, or a
                    // NullPointerException is thrown.
                    Boolean selected = (Boolean) it;
                    activity.getBinding().tvSavePwd.setSelected(selected);
                    return unit;
                }
        }
    }
}
