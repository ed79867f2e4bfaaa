/*
 * Implements UrlDecoder for image URLs and holds companion helpers for a background token request
 * and the device id.
 */
package com.garnozo.mobile.utils

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.http_image.util.DeviceUuidFactory
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.DESUtils
import decoder.UrlDecoder
import android.util.ArrayMap
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TuringUtils : UrlDecoder {
    companion object {
        var initialized = false
        /**
         * 发送图灵初始化请求
         */

        fun sendTuringToken() {
            // Launched in GlobalScope, so it is not tied to any screen; exceptions are only
            // printed through the handler.
            GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
                e.printStackTrace()
            }) {
                sendTuringTokenRequest()
            }
        }

        /**
         * Posts the device id with the default parameters to the risk-shield endpoint; a success
         * marks the token as sent.
         */
        private suspend fun sendTuringTokenRequest() {
            val params = ArrayMap<String, String>()
            params.putAll(CommonParamUtil.getDefaultParam())
            params["deviceId"] = getDeviceUuid()
            val result = RxNet.create(ServerApi::class.java).getTuringShield(params)
            initialized = result.isSuccess
        }

        /**
         * 获取 deviceUuid，失败时生成一个新的 uuid
         */

        fun getDeviceUuid(): String {
            // If reading the device id throws, the failure is logged and generatorUuid supplies
            // the value instead.
            return try {
                DeviceUuidFactory.getDeviceId(BasicConfig.appContext)
            } catch (e: java.lang.Exception) {
                LogUtil.d("Turing", "get androidId is fail[$e]")
                DeviceUuidFactory.generatorUuid(BasicConfig.appContext)
            }
        }
    }

    override fun decryptUrl(url: String): String {
        // Any decryption failure returns the input unchanged, so plain URLs pass through.
        return try {
            DESUtils.DESAndBase64DecryptByCar(url)
        } catch (e: java.lang.Exception) {
            url
        }

    }

    override fun buildImageUrl(width: Int, height: Int, url: String): String {
        val imgUrlStr = StringBuilder(url)
        // The host match ignores case, and URLs on any other host are returned without change.
        if (url.contains("https://res.media.example/", true).not()) {
            return url
        }
        // Parameters are joined with '|': a matching a.png at 100x50 gets
        // ?imageslim|imageView2/0/w/100/h/50/format/webp appended. A URL that already has '?' gets
        // no ?imageslim, and a zero or negative size drops the w/h part.
        if (!url.contains("?")) {
            imgUrlStr.append("?imageslim")
        }
        if (width > 0 && height > 0) {
            imgUrlStr.append("|imageView2/0/w/$width/h/$height/format/webp")
        } else {
            imgUrlStr.append("|imageView2/0/format/webp")
        }
        return imgUrlStr.toString().also {
            LogUtil.d("SvgaUrlDecoder", "old=$url new=$it")
        }
    }
}
