/*
 * Applies a value to the forgot-password screen according to the type given at construction. Type
 * 0 fills in the country name, dialing code and flag from a CountryInfo. Type 1 shows or hides the
 * loading dialog, and any other type sets the toggle's selected state.
 */
package com.garnozo.mobile.ui.login.activity

import com.pelridor.xchat_core.home.CountryInfo
import image.ImageLoadOption
import image.ImageLoadUtils

class ForgetPasswordCallback(
    private val activity: ForgetPasswordActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast is nullable, so a null value is accepted here and the safe calls below
                // give null for the name and flag.
                val countryInfo = value as CountryInfo?
                activity.binding.tvCountryName.text = countryInfo?.getCountryNameStr(activity)
                activity.binding.tvCountryCode.text = countryInfo?.countryCode?.let { "+$it" } ?: ""
                ImageLoadUtils.loadUrlInto(activity.binding.ivNationalFlag, countryInfo?.countryIcon, ImageLoadOption.FLAG)
            }
            1 -> {
                // This cast is non-nullable, so a null value throws instead of being treated as
                // false.
                val isP = value as Boolean
                if (isP) {
                    activity.dialogManager.showLoading()
                } else {
                    activity.dialogManager.dismissDialog()
                }
            }
            else -> {
                val selected = value as Boolean
                activity.binding.toggleView.isSelected = selected
            }
        }
    }
}
