/*
 * Reads the local country list first and calls requestCountry only when that yields null, so an
 * empty list is returned as is.
 */
package com.garnozo.mobile.utils

import kotlinx.coroutines.n0_2
import kotlinx.coroutines.withContext

object CountryUtils {

    suspend fun loadCountryList(): List<CountryBean?>? {
        val list = withContext(n0_2.c) {
            loadLocalCountryList()
        }
        return list ?: withContext(n0_2.c) {
            requestCountry()
        }
    }
}
