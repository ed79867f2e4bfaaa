/*
 * Reads the local country list first and calls requestCountry only when that yields null, so an
 * empty list is returned as is.
 */
package com.garnozo.mobile.utils

import com.pelridor.xchat_core.home.CountryInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CountryUtils {

    suspend fun loadCountryList(): List<CountryInfo?>? {
        val list = withContext(Dispatchers.IO) {
            loadLocalCountryList()
        }
        return list ?: withContext(Dispatchers.IO) {
            requestCountry()
        }
    }
}
