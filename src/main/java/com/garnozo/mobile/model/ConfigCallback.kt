/*
 * Answer to the client configuration request. The configuration is saved; when its country version
 * differs from the saved one, the country list is fetched and saved with the user's default country,
 * and the version is saved once a list arrives. When its theme version differs from the saved theme
 * data's, the theme configuration is fetched and saved first. Either way the model then picks the
 * current theme from the saved data.
 */
package com.garnozo.mobile.model

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.home.AppThemeBean
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.initial.ClientConfigure
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.qualerix.library_utils.log.LogUtil

class ConfigCallback(private val model: AppInitModel) : HttpRequestCallBack<ClientConfigure>() {

    override fun onSuccess(message: String?, response: ClientConfigure?) {
        if (response == null) return
        DemoCache.saveClientConfigure(response)
        if (DemoCache.readCountryVersionInfo() != response.countryVersion) {
            val countryListCallback = CountryListCallback(model)
            model.getRequest(UriProvider.getCountryList(), model.defaultParams, object : HttpRequestCallBack<List<CountryInfo>>() {
                override fun onSuccess(message: String?, list: List<CountryInfo>?) {
                    countryListCallback.onSuccess(message, list)
                    if (!list.isNullOrEmpty()) DemoCache.saveCountryVersionInfo(response.countryVersion)
                }

                override fun onFailure(code: Int, msg: String?) {
                    countryListCallback.onFailure(code, msg)
                }
            })
        }
        if (DemoCache.readThemeData()?.themeConfigVersion == response.themeConfigVersion) {
            model.selectCurrentTheme()
            return
        }
        model.getRequest(UriProvider.getThemeConfigUrl(), CommonParamUtil.getDefaultParam(), ThemeConfigCallback(model))
    }

    override fun onFailure(code: Int, msg: String?) {
        LogUtil.i(msg)
    }

    /** Saves a fetched theme configuration and lets the model pick the current theme from it. */
    class ThemeConfigCallback(private val model: AppInitModel) : HttpRequestCallBack<AppThemeBean>() {
        override fun onSuccess(message: String?, response: AppThemeBean?) {
            if (response != null) DemoCache.saveThemeData(response)
            model.selectCurrentTheme()
        }

        override fun onFailure(code: Int, msg: String?) {
            LogUtil.i(msg)
            model.selectCurrentTheme()
        }
    }

    /** Saves a fetched country list with the user's default country; a failure still saves the default. */
    class CountryListCallback(private val model: AppInitModel) : HttpRequestCallBack<List<CountryInfo>>() {
        override fun onSuccess(message: String?, response: List<CountryInfo>?) {
            if (response.isNullOrEmpty()) return
            DemoCache.saveCountryInfo(response)
            model.saveUserDefaultCountry()
        }

        override fun onFailure(code: Int, msg: String?) {
            model.saveUserDefaultCountry()
        }
    }
}
