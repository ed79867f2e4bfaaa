/*
 * Country search of SelectCountryActivity, run by its Debouncer: an empty query shows the whole
 * list again, any other query shows the countries whose name, code or short code contains it. This
 * is the country-search case (15) of the shared GetCodeClickListener, kept with the country picker.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Context
import com.garnozo.mobile.R

/**
 * [id] 15 filters; [first] is the query, [second] the SelectCountryActivity.
 */
class CountrySearchLambda(
    val id: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {

    override fun invoke() {
        when (id) {
            15 -> {
                val charSequence = first as String?
                val selectCountryActivity = second as SelectCountryActivity?
                if (charSequence == null || charSequence.length == 0) {
                    (selectCountryActivity as SelectCountryActivity).loadCountryList()
                } else {
                    // Keeps a country if its localized name, country code or short code contains
                    // the query, ignoring case. For example, the query "ch" keeps any name
                    // containing "CH" in any case. If countryList is null, filtered is null and
                    // handleLoadResult gets null along with the no-data text.
                    val filtered = (selectCountryActivity as SelectCountryActivity).countryList?.filter { countryModel ->
                        val safeCountryName = countryModel?.getCountryNameStr((selectCountryActivity as Context)) ?: ""
                        val countryId = countryModel?.getCountryCode() ?: ""
                        (safeCountryName.contains(charSequence, ignoreCase = true)
                                || countryId.contains(charSequence, ignoreCase = true)
                                || ((countryModel?.getCountryShortCode()?.contains(charSequence, ignoreCase = true) == true)))
                    }
                    selectCountryActivity.handleLoadResult(selectCountryActivity.getString(R.string.no_list_data), 0, filtered)
                }
            }
        }
    }
}
