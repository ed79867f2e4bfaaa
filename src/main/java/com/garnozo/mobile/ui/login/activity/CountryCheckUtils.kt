/*
 * The country check of the register and forget-password forms, split unchanged out of the merged
 * app.util.AppUtils (whose other helpers belong to other chains): an empty country value shows the
 * "please select country" toast and gives null; any other value is returned as it is.
 */
package com.garnozo.mobile.ui.login.activity

import com.garnozo.mobile.R
import com.pelridor.xchat_framework.util.util.SingleToastUtil

object CountryCheckUtils {
        @JvmStatic
        fun checkCountrySelected(country: String): String? {
            // An empty string shows the please_select_country toast with duration 0 and returns
            // null. Any non-empty string, even one made only of spaces, is returned unchanged.
            if (country.isEmpty()) {
                SingleToastUtil.showToast(R.string.please_select_country, 0)
                return null
            }
            return country
        }
}
