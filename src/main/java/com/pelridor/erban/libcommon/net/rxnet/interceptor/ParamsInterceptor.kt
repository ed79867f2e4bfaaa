/*
 * Rewrites requests that carry parameters and reworks their responses. The GET query parameters,
 * or the fields of a non-empty form POST, are gathered with any configured extras into an encoded
 * query string that is passed to JniUtils.b. For a POST, that result replaces the body as a single
 * "ed" field. The same raw values, sorted by key and joined with a "t" timestamp, are hashed by
 * md5 into the "sn" header. The response body is read once and, when its JSON has an "ed" key,
 * replaced by the output of JniUtils.a.
 */
package com.pelridor.erban.libcommon.net.rxnet.interceptor

import android.text.TextUtils
import com.garnozo.ndklib.JniUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.json.Json
import netconfig.ParamsConfig
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.TreeMap
import kotlin.LazyThreadSafetyMode
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Encrypts request parameters into an "ed" field, signs them with "t"/"sn" headers
 * and decrypts the "ed" field of the response.
 **/
class ParamsInterceptor(private val params: ParamsConfig?) : BaseInterceptor() {

    private val md5Digest = MessageDigest.getInstance("MD5")



    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes, 32 characters long, or
     * an empty string for null or empty input. Each byte is masked to 0..255 and zero-padded, so
     * 0x0A becomes "0a" rather than "a".
     */
    @Synchronized
    private fun md5(cleartext: String?): String {
        if (cleartext.isNullOrEmpty()) {
            return ""
        }

        val clearTextArray = cleartext.toByteArray()
        if (clearTextArray.isEmpty()) {
            return ""
        }

        md5Digest.update(clearTextArray)
        val digest = md5Digest.digest()

        return StringBuilder(digest.size * 2).apply {
            digest.forEach {
                var hexString = Integer.toHexString(it.toInt() and 0xFF)
                if (hexString.length == 1) {
                    hexString = "0$hexString"
                }
                this.append(hexString)
            }
        }.toString()
    }

    /**
     * Joins path, parameter string and raw response text into one debug entry under the
     * "print_request" tag.
     */
    private fun logRequestDetails(path: String, requestParams: String, responseText: String) {
        val pathLog = "路径：$path\n"
        val paramsLog = "参数：$requestParams\n"
        val responseLog = "返回：$responseText"

        LogUtil.d("print_request", pathLog + paramsLog + responseLog)
    }

    override fun doIntercept(chain: Interceptor.Chain): Response {
        val originalRequest  = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val url = originalRequest.url
        val urlPrefix = if (url.isHttps) {
            "https://"
        } else {
            "http://"
        }
        // Keeps only scheme, host and path, dropping the port and query string; the value is used
        // solely for logging.
        val requestUrl = urlPrefix + url.toUrl().host + url.toUrl().path

        var paramsStr = ""

        // Holds the unencoded values for signing, ordered by the keys' natural string order. A
        // repeated key keeps only its last value, while the query string keeps every occurrence.
        val treeMap = TreeMap<String, String> { a, b ->
            a.compareTo(b)
        }

        LogUtil.i("ParamsInterceptor", "requestUrl : $requestUrl")

        var realUrl: HttpUrl? = null
        if (originalRequest.method.equals("GET", true)) {
            val httpUrlBuilder: HttpUrl.Builder = url.newBuilder()
            realUrl = httpUrlBuilder.build()

            // 获取到所有的key
            val stringBuilder = StringBuilder()
            for (key in realUrl.queryParameterNames) {
                // 先移除所有的参数
                httpUrlBuilder.removeAllQueryParameters(key)
                val encode = URLEncoder.encode(realUrl.queryParameter(key) ?: "", "utf-8")
                treeMap[key] = realUrl.queryParameter(key) ?: ""
                stringBuilder.append(key)
                    .append("=")
                    .append(encode).append("&")
            }


            // Extras are added after the request's own parameters, so an extra with the same key
            // overrides it in the signing map.
            this.params?.extras?.takeIf { it.size > 0 }?.forEach {
                // 拼接上动态参数
                val encode = URLEncoder.encode(it.value, "utf-8")
                treeMap[it.key] = it.value
                stringBuilder.append(it.key)
                    .append("=")
                    .append(encode)
                    .append("&")

            }

            // Drops the trailing "&". With no query parameters and no extras the string stays
            // empty, and the request later passes through unchanged.
            paramsStr = if (stringBuilder.isEmpty()) "" else stringBuilder.substring(0, stringBuilder.length - 1)

            LogUtil.d("ParamsInterceptor","paramsStr : $paramsStr")

            val encrypt = JniUtils.b(BasicConfig.INSTANCE.appContext, paramsStr)

            LogUtil.d("ParamsInterceptor","encryptAes : $encrypt")

            httpUrlBuilder.addQueryParameter("ed", encrypt)

        } else {
            var postBody = ""
            val post = originalRequest.body

            if (post == null) {
                paramsStr = ""
            } else {
                 LogUtil.d("ParamsInterceptor","post params contentLength : ${post.contentLength()}")
                 LogUtil.d("ParamsInterceptor","post params contentType : ${post.contentType()}")

                // Only a form body with content is rewritten. Any other POST body, or a null one,
                // leaves paramsStr empty and is sent as is without signing.
                if (post.contentLength() > 0 && post is FormBody) {
                    val formBody = post
                    val stringBuilder = StringBuilder()
                    for (i in 0 until formBody.size) {
                        val key = formBody.name(i)
                        val encode: String = URLEncoder.encode(formBody.value(i), "utf-8")
                        treeMap[key] = formBody.value(i)
                        stringBuilder.append(key)
                            .append("=")
                            .append(encode).append("&")
                    }

                    params?.extras?.takeIf { it.size > 0 }?.forEach {
                        // 拼接上动态参数
                        val encode = URLEncoder.encode(it.value, "utf-8")
                        treeMap[it.key] = it.value
                        stringBuilder.append(it.key)
                            .append("=")
                            .append(encode)
                            .append("&")

                    }

                    // No empty check is needed here: a positive content length means at least one
                    // field was appended, so the string ends in "&".
                    paramsStr =
                        stringBuilder.substring(0, stringBuilder.length - 1)

                    val encrypt = JniUtils.b(BasicConfig.INSTANCE.appContext, paramsStr)

                    LogUtil.d("ParamsInterceptor","encryptAes : $encrypt")

                    postBody = encrypt

                    val newBody = FormBody.Builder().add("ed", postBody).build()

                    requestBuilder.post(newBody)
                } else {
                    LogUtil.d("ParamsInterceptor","post params contentType : $post")
                }
            }

        }


        // Requests with nothing to sign skip the t/sn headers and the response handling entirely.
        if (paramsStr.isEmpty()) {
            return chain.proceed(originalRequest.newBuilder().build())
        }

        val timestampStr = System.currentTimeMillis().toString()
        // Added after the parameters, so a parameter named "t" is overwritten by the timestamp.
        treeMap["t"] = timestampStr

        val s = StringBuilder()
        // Concatenates the pairs with no separator. For example, {b=2, a=1} with t=123 gives
        // "a=1b=2t=123", and the JniUtils.getDk value is appended to that before hashing.
        treeMap.forEach { (key, value) ->
            s.append(key).append("=").append(value)
        }

        // logged before the signing key is appended so the key stays out of the log
        val signParams = s.toString()

        s.append(JniUtils.getDk(BasicConfig.INSTANCE.appContext))

        LogUtil.d("ParamsInterceptor", "signBuilder : $signParams")

        // The signature is the first 7 hex characters of the 32-character digest.
        val sn = md5(s.toString()).take(7)

        LogUtil.d("ParamsInterceptor", "sn : $sn")

        requestBuilder.addHeader("t", timestampStr)
        requestBuilder.addHeader("sn", sn)

        val response  = chain.proceed(requestBuilder.build())
        val responseBody:ResponseBody


        val responseData = response.body
        val json: Json
        if (responseData == null) {
            LogUtil.i("ParamsInterceptor", "decryptAes response body is empty.")
            responseBody =  "".toResponseBody("application/json;charset=UTF-8".toMediaType())
        }else{
            // string() consumes and closes the original body, so every path below must supply a
            // replacement body.
            val responseString = responseData.string()

            if(TextUtils.isEmpty(responseString)) {
                LogUtil.i("ParamsInterceptor", "decryptAes response body str is empty.")
                // An empty body returns early with a fresh empty JSON body, skipping the request
                // log.
                return response.newBuilder().body("".toResponseBody("application/json;charset=UTF-8".toMediaType())).build()
            }

            json = Json.parse(responseString)

            // Only the "ed" value is passed to JniUtils.a, and its output becomes the whole body;
            // other fields of the response JSON are dropped.
            if (json.has("ed")) {
                val decrypt = JniUtils.a(
                        BasicConfig.INSTANCE.appContext, json.getString("ed")
                )
                LogUtil.d("ParamsInterceptor", "decryptAes : $decrypt")
                LogUtil.i("ParamsInterceptor", "response body have ed : $responseString")
                logRequestDetails(requestUrl, paramsStr, responseString)
                responseBody = decrypt.toResponseBody("application/json;charset=UTF-8".toMediaType())
            } else {
                LogUtil.d("ParamsInterceptor", "decryptAes response parse is empty or not contain ed key.")
                LogUtil.i("ParamsInterceptor", "response body no ed : $responseString")
                logRequestDetails(requestUrl, paramsStr, responseString)
                // Without "ed" the text is rewrapped unchanged, since the original stream can no
                // longer be read.
                responseBody = responseString.toResponseBody("application/json;charset=UTF-8".toMediaType())
            }

        }
        return response.newBuilder().body(responseBody).build()
    }

    companion object {
        private val DEFAULT_RESPONSE_BODY: ResponseBody by lazy(LazyThreadSafetyMode.NONE) {
            "".toResponseBody("application/json;charset=UTF-8".toMediaType())
        }
    }
}
