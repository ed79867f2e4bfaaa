/*
 * The two country-list sources CountryUtils reads: the list saved in DemoCache by the last
 * download (null when none is saved), and the backend's /client/country list, which is saved for
 * next time when it arrives. A failed request gives null.
 */
package com.garnozo.mobile.utils

import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil

fun loadLocalCountryList(): List<CountryInfo>? = DemoCache.readCountryInfo().takeIf { it.isNotEmpty() }

suspend fun requestCountry(): List<CountryInfo>? {
    val result = runCatching {
        RxNet.create(ServerApi::class.java).getCountryList(CommonParamUtil.getDefaultParam())
    }.getOrNull()
    val list = result?.takeIf { it.isSuccess }?.data ?: return null
    DemoCache.saveCountryInfo(list)
    return list
}
