/*
 * Gives model classes shared helpers for reaching the server through the OkHttpManager singleton
 * and for seeding a default country. Identity comes from the auth core: currentUserId and
 * defaultParams read it on every access, so their results follow whoever is logged in. Requests go
 * either through callback overloads, which hand the callback straight to the manager, or through
 * suspend variants that wrap the same calls and turn both callback outcomes into a ServiceResult.
 * The country helpers share the DemoCache store, and building the default country also saves it
 * there.
 */
package com.pelridor.xchat_core.manager

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

open class BaseMvpModel {
    /**
     * Read through the auth core on each access, so it never holds on to a previous user's id.
     */
    val currentUserId: Long
        get() = CoreManager.getCore(IAuthCore::class.java).currentUid

    val defaultParams: MutableMap<String, String>
        get() {
            val params= CommonParamUtil.getDefaultParam().apply {
                put("uid",
                    CoreManager.getCore(IAuthCore::class.java).currentUid.toString())
                put("ticket",
                    CoreManager.getCore(IAuthCore::class.java).ticket)
            }.toMutableMap()
            return params
        }

    @Deprecated("")
    fun getRequest(url: String, paramMap: MutableMap<String, String>, callBack: MyCallBack<*>) {
        OkHttpManager.getInstance().getRequest(url, paramMap, callBack)
    }

    fun getRequest(url: String, paramMap: Map<String, String>,
                   callBack: HttpRequestCallBack<*>) {
        OkHttpManager.getInstance().getRequest(url, paramMap, callBack)
    }

    /**
     * Reified so the callback parses the response into [T].
     */
    suspend inline fun <reified T> getRequestSuspend(url: String, paramMap: Map<String, String>): ServiceResult<T> {
        // Suspends until one of the callback methods resumes it. A server failure comes back as an
        // error result carrying the code and message rather than as a thrown exception.
        val result = suspendCancellableCoroutine<ServiceResult<T>> {
            OkHttpManager.getInstance().getRequest(url, paramMap,
                object : HttpRequestCallBack<T>() {
                    override fun onSuccess(message: String, response: T) {
                        it.resume(ServiceResult.success(response))
                    }
                    override fun onFailure(code: Int, msg: String) {
                        it.resume(ServiceResult.error(ApiFailThrowable(code, msg)))
                    }
                }
            )
        }
        return result
    }

    @Deprecated("")
    fun postRequest(url: String, paramMap: MutableMap<String, String>, callBack: MyCallBack<*>) {
        OkHttpManager.getInstance().doPostRequest(url, paramMap, callBack)
    }

    /**
     * Makes the same manager call as the deprecated overload, but takes a read-only map and an
     * HttpRequestCallBack.
     */
    fun postRequest(url: String, paramMap: Map<String, String>,
                    callBack: HttpRequestCallBack<*>) {
        OkHttpManager.getInstance().doPostRequest(url, paramMap, callBack)
    }

    suspend inline fun <reified T> postRequestSuspend(url: String, paramMap: Map<String, String>): ServiceResult<T> {
        // Mirrors getRequestSuspend, but sends the request through doPostRequest.
        val result = suspendCancellableCoroutine<ServiceResult<T>>{
            OkHttpManager.getInstance().doPostRequest(url, paramMap,
                object : HttpRequestCallBack<T>() {
                    override fun onSuccess(message: String, response: T) {
                        it.resume(ServiceResult.success(response))
                    }
                    override fun onFailure(code: Int, msg: String) {
                        it.resume(ServiceResult.error(ApiFailThrowable(code, msg)))
                    }
                }
            )
        }
        return result
    }


    fun saveUserDefaultCountry() {
        val selectCountry = DemoCache.readSelectCountryInfo()
        // Fills in the default only when nothing is stored, so a country the user already picked
        // is kept.
        if(selectCountry == null){
            buildDefaultCountryInfo()
        }
    }

    /**
     * Always saves before returning, which overwrites any stored selection. saveUserDefaultCountry
     * relies on this save and ignores the returned value.
     */
    fun buildDefaultCountryInfo(): CountryInfo {
        val countryInfo = CountryInfo()
        countryInfo.countryName = " Indonesia"
        countryInfo.countryNameAr = "إندونيسيا"
        countryInfo.countryNameCn = "印尼"
        countryInfo.countryNameVi = "Indonesia"
        countryInfo.countryIcon = "https://res.flagcdn.example/country/flag/1/ic_Indonesia.png"
        countryInfo.countryShort = "ID"
        countryInfo.countryCode = "62"
        DemoCache.saveSelectCountryInfo(countryInfo)
        return countryInfo
    }

}
